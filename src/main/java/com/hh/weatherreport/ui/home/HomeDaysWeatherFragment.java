/*
 * Loads the daily forecast for a city passed in the fragment's arguments. If whole data is already
 * cached it requests the daily list directly; otherwise it first fetches the whole data through
 * DaysWeatherDataCallback. A successful response is parsed from a JSON array into the shared days
 * list, and then a setup task is posted to the recycler. Page type 0 shows the day table with its
 * own layout manager, item callbacks and a tap-to-toggle container; other types hide the
 * container. The host activity must implement both WeatherView and WeatherPresenter, and
 * DayClickListener uses it to show the clicked day's date.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hh.weatherreport.R;
import com.hh.weatherreport.adapter.HomeDaysWeatherTableAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.databinding.FragmentHomeDaysWeatherBinding;

import java.util.ArrayList;

import common.util.CommonUtils;
import app.weather.core.contract.DayClickContract;
import presenter.contract.WeatherPresenter;
import presenter.contract.WeatherView;
import network.api.WeatherRepository;
import app.net.DataCallback;
import app.home.listeners.DaysWeatherDataCallback;
import app.home.listeners.HomeDaysLayoutManager;
import app.home.listeners.HomeDaysTableCallbackHolder;
import app.home.listeners.HomeDaysTableToggleListener;
import app.home.listeners.HomeDaysWeatherSetupTask;
import app.weather.WeatherUtils;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeDaysWeatherFragment extends Fragment {
    /**
     * Read from the "type" argument. 0 is the only value that shows the day table.
     */
    public int pageType = 0;
    public WeatherPresenter fragmentHost;
    /**
     * Created once in the constructor and refilled in place by each successful load, so the same
     * list object is kept.
     */
    public ArrayList<DayWeatherInfo> days;
    public HomeDaysWeatherTableAdapter tableAdapter = null;
    public WeatherView dateSelectHost;
    public FragmentHomeDaysWeatherBinding binding;
    public MyCityInfo city;
    public HomeDaysWeatherChartAdapter chartAdapter;

    public HomeDaysWeatherFragment() {
        days  = new ArrayList<>();
    }


    public void loadDaysData() {
        // Without a city no request is made and days stays as it was.
        if(city == null) return;
        Log.v("mTAG", "HomeFragmentChildViewModel => get15Days: caiyun/daily");
        WeatherRepository.getDailyList(city, new HomeDaysViews(this) {
            @Override
            public void onSuccess(Object data) {
                try {
                    if (days != null) {
                        days.clear();
                    }
                    // The response is expected to be a JSONArray. A null array leaves days empty,
                    // and entries that are blank, fail to parse to a DayWeatherInfo, or throw
                    // JSONException are skipped while the rest are still added.
                    JSONArray jsonArr = (JSONArray) data;
                    if (jsonArr != null) {
                        for (int i = 0; i < jsonArr.length(); i++) {
                            try {
                                if (!TextUtils.isEmpty(jsonArr.get(i).toString())) {
                                    DayWeatherInfo _day = CommonUtils.fromJson(jsonArr.get(i).toString(), DayWeatherInfo.class);
                                    if (_day != null) {
                                        days.add(_day);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                } finally {
                    // The setup task is posted in finally, so it is queued even if parsing throws
                    // partway. It is given this callback, which it reads the fragment from.
                    binding.daysRecycler.post(new HomeDaysWeatherSetupTask(this));
                }
            }

            @Override
            public void onError(String errId, String method, String error) {
            }
        });
    }

    /**
     * Compact mode shows "查看15日天气" (view 15-day weather) with the arrow at 0°. Expanded mode shows
     * "收起" (collapse) with the arrow turned to 180°.
     */
    public final void updateExpandButton(boolean compact) {
        if (compact) {
            binding.summaryText.setText("查看15日天气");
            binding.iconImage.setRotation(0);
        } else {
            binding.summaryText.setText("收起");
            binding.iconImage.setRotation(180);
        }
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The attaching context must implement both interfaces, otherwise these casts throw
        // ClassCastException.
        dateSelectHost = (WeatherView) context;
        fragmentHost = (WeatherPresenter) context;
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        binding = (FragmentHomeDaysWeatherBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home_days_weather, viewGroup, false);
        // With no arguments, pageType stays 0 and city stays null, so loadDaysData returns without
        // loading anything.
        if (getArguments() != null) {
            pageType = getArguments().getInt("type", 0);
            city = (MyCityInfo) getArguments().get("city");
        }
        tableAdapter = new HomeDaysWeatherTableAdapter(requireContext());
        Log.v("mTAG", "HomeDaysWeatherFragment => onCreateView: get15daysData");
        // The data load starts in onCreateView, before onViewCreated has attached the adapter.
        if(WeatherUtils.hasCachedWholeData(city)){
            loadDaysData();
        }else {
            WeatherRepository.fetchWholeData(city, new DaysWeatherDataCallback(this));
        }
        return binding.getRoot();
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);
        if (pageType == 0) {
            binding.daysContainer.setVisibility(View.VISIBLE);
            binding.daysRecycler.setLayoutManager(new HomeDaysLayoutManager(HomeDaysWeatherFragment.this, requireContext(), LinearLayoutManager.VERTICAL, false));
            binding.daysRecycler.setAdapter(tableAdapter);
            updateExpandButton(tableAdapter.compact);
        } else {
            binding.daysContainer.setVisibility(View.GONE);
        }
        //tableAdapter 回调设置
        if(tableAdapter != null) {
            tableAdapter.itemListener = new HomeDaysTableCallbackHolder(this);
        }

        binding.daysContainer.setOnClickListener(new HomeDaysTableToggleListener(this));
    }


    /** The days request's callback; the setup task it posts reads the fragment from it. */
    public abstract static class HomeDaysViews implements DataCallback {
        /**
         * Held so the posted setup task can get back to the fragment from the callback.
         */
        public final HomeDaysWeatherFragment fragment;

        public HomeDaysViews(HomeDaysWeatherFragment fragment) {
            this.fragment = fragment;
        }
    }

    public class DayClickListener implements DayClickContract {
        /**
         * The index must be within days, since it is looked up directly. Nothing is shown when no
         * host is attached.
         */
        public void onDayClick(int index) {
            if (dateSelectHost != null) {
                HomeDaysWeatherFragment.this.dateSelectHost.showMessage(
                        days.get(index).getDate());
            }
        }
    }
}
