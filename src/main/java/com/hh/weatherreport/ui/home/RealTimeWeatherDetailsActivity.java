/*
 * Reads every value it shows from the launching Intent's extras in initView and pushes them into
 * the bound views. Nothing is fetched here. The only thing handed to the view model is the back
 * command.
 */
package com.hh.weatherreport.ui.home;

import android.content.Intent;
import android.view.View;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.databinding.ActivityRealTimeDetailsBinding;

import java.util.ArrayList;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * Today's details, opened by OpenTodayDetailsAction with the home page's data: the air card, the
 * details grid, the two-hour rain chart and the weather and dressing tips.
 */
public class RealTimeWeatherDetailsActivity extends MvvmActivity<ActivityRealTimeDetailsBinding, RealTimeWeatherDetailsViewModel> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_real_time_details;
    }

    @Override
    public int getBindingVariable() {
        return 18;
    }

    @Override
    public RealTimeWeatherDetailsViewModel createViewModel() {
        return createViewModel(RealTimeWeatherDetailsViewModel.class);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void initView() {
        // The command is assigned before any view is filled, so the back icon goes through
        // onBackPressed, the same path as the system back key.
        viewModel.command = new RequestLoader<>(this::onBackPressed);
        Intent intent = getIntent();
        // Both the city and the hour-list extras must be present. A missing city throws at its
        // first dereference, and a missing hour list throws at the size check.
        MyCityInfo city = (MyCityInfo) intent.getSerializableExtra("city");
        ArrayList<HourWeatherInfo> hours = (ArrayList<HourWeatherInfo>) intent.getSerializableExtra("hourWeatherInfos");
        binding.cityName.setText(city.getAddressName());
        binding.locationIcon.setVisibility(city.isLocation() ? View.VISIBLE : View.GONE);
        binding.realtimeAir.setData((RealtimeResultData) intent.getSerializableExtra("realtime"));
        // The grid gets the day data first. When the hour list has at least one entry, the first
        // hour is passed afterwards. An empty list leaves the grid with only the day data.
        binding.realtimeData.setData((DayWeatherInfo) intent.getSerializableExtra("todayWeatherInfo"));
        if (hours.size() > 0) {
            binding.realtimeData.setData(hours.get(0));
        }
        binding.rainfallForecast.setData(hours);
        binding.marqueeText.setText(intent.getStringExtra("weatherTip"));
        binding.publishTimeText.setText(intent.getStringExtra("dressingTip"));
    }
}
