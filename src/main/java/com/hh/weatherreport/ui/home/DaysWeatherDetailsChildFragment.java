/*
 * Each day page of the details pager shows a horizontal list backed by
 * DaysWeatherHourChartAdapter. initView gives the bound RecyclerView a horizontal
 * LinearLayoutManager and attaches an adapter built from the activity and two null arguments;
 * initData does nothing.
 */
package com.hh.weatherreport.ui.home;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.FragmentDaysWeatherDetailsChildBinding;
import com.hh.weatherreport.ui.daysweather.DaysWeatherHourChartAdapter;
import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmFragment;

public class DaysWeatherDetailsChildFragment extends MvvmFragment {
    public DaysWeatherHourChartAdapter hourAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_days_weather_details_child;
    }

    @Override
    public void initView(View view) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Horizontal orientation makes the list's items scroll sideways rather than down.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((FragmentDaysWeatherDetailsChildBinding) binding).recyclerView.setLayoutManager(layoutManager);
        hourAdapter = new DaysWeatherHourChartAdapter(getActivity(), null, null);
        ((FragmentDaysWeatherDetailsChildBinding) binding).recyclerView.setAdapter(hourAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public boolean isLazyLoad() {
        return false;
    }

    @Override
    public BaseViewModel createViewModel() {
        return createViewModel(DaysWeatherDetailsChildViewModel.class);
    }

    @Override
    public int getPageType() {
        return 7;
    }
}
