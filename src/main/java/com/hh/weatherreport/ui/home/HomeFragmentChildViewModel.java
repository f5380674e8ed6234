/*
 * Holds one city's weather for a child page. Once cityLive is set, the three load methods fetch
 * daily, hourly and realtime data through WeatherRepository and post the results to LiveData. Each
 * callback, on success or error, ends with onRequestFinished, which raises pendingRequests by one.
 * A load with no city returns at once and adds nothing to the count. The RequestLoader commands
 * pass clicks on to their action classes.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.calsalix.basemvvm.base.BaseViewModel;

import java.util.ArrayList;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;
import network.api.WeatherRepository;
import app.net.DataCallback;
import app.home.listeners.OpenTodayDetailsAction;
import app.home.listeners.SelectTodayTabAction;
import app.home.listeners.ShowDaysChartAction;

import org.json.JSONArray;
import org.json.JSONException;

public class HomeFragmentChildViewModel extends BaseViewModel {

    public MutableLiveData<Integer> modeLive = new MutableLiveData<>(1);
    public MutableLiveData<MyCityInfo> cityLive = new MutableLiveData<>();
    public MutableLiveData<RealtimeResultData> realtimeLive = new MutableLiveData<>();
    public MutableLiveData<ArrayList<DayWeatherInfo>> dailyForecastLive = new MutableLiveData<>();
    public MutableLiveData<ArrayList<HourWeatherInfo>> hourlyForecastLive = new MutableLiveData<>();
    /**
     * Counts finished requests: it starts at 0 and each callback adds one, and nothing in this
     * class lowers it.
     */
    public final MutableLiveData<Integer> pendingRequests = new MutableLiveData<>(0);
    public RequestLoader firstTabCommand = new RequestLoader<>(new ShowDaysChartAction(this));
    public RequestLoader secondTabCommand = new RequestLoader<>(new SelectTodayTabAction(this));
    public String tempKey = null;
    public String tempValue = null;
    public RequestLoader contentClickCommand = new RequestLoader<>(new OpenTodayDetailsAction(this));

    public HomeFragmentChildViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Static so the anonymous callbacks can pass their owning view model. It locks on that model
     * so two callbacks cannot read the same count, and treats a null value as 0. setValue requires
     * the main thread.
     */
    public static void onRequestFinished(HomeFragmentChildViewModel viewModel) {
        synchronized (viewModel) {
            Integer current = viewModel.pendingRequests.getValue();
            if (current == null) {
                current = 0;
            }
            viewModel.pendingRequests.setValue(current + 1);
        }
    }

    /**
     * Without a city in cityLive this returns before any request, so the count does not change.
     */
    public void loadDailyForecast() {
        MyCityInfo city = cityLive.getValue();
        if (city == null) {
            return;
        }

        Log.v("mTAG", "HomeFragmentChildViewModel => get15Days: caiyun/daily");
        WeatherRepository.getDailyList(cityLive.getValue(), new DataCallback() {
            @Override
            public void onError(String errorCode, String msg, String traceId) {
                //请求结束
                HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object earlyInfos) {
                try {
                    // Empties the list the LiveData still holds, in place, before the new list
                    // replaces it; observers holding the old list see it empty.
                    if (dailyForecastLive.getValue() != null) {
                        dailyForecastLive.getValue().clear();
                    }
                    JSONArray jsonArray = (JSONArray) earlyInfos;
                    ArrayList<DayWeatherInfo> dayInfos = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                // Entries whose string form is empty are skipped, entries that
                                // fromJson returns as null are dropped, and a JSONException only
                                // logs and moves to the next entry.
                                if (TextUtils.isEmpty(jsonArray.get(i) + "")) {
                                    continue;
                                }
                                DayWeatherInfo dayInfo = CommonUtils.fromJson(jsonArray.get(i).toString(), DayWeatherInfo.class);
                                if (dayInfo != null) {
                                    dayInfos.add(dayInfo);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // Published only for a non-null array; a null response leaves the emptied
                        // old list in place, and the finally block still counts the request.
                        dailyForecastLive.setValue(dayInfos);
                    }
                } finally {
                    //请求结束
                    HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

    public void loadHourlyForecast() {
        MyCityInfo city = cityLive.getValue();
        if (city == null) {
            return;
        }

        // Requests 24 hourly entries; the parsing mirrors loadDailyForecast.
        WeatherRepository.getHourlyWeather(cityLive.getValue(), 24, new DataCallback() {
            @Override
            public void onError(String errorCode, String msg, String traceId) {
                //请求结束
                HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object earlyInfos) {
                try {
                    if (hourlyForecastLive.getValue() != null) {
                        hourlyForecastLive.getValue().clear();
                    }
                    JSONArray jsonArray = (JSONArray) earlyInfos;
                    ArrayList<HourWeatherInfo> hourlyForecast = new ArrayList<>();
                    if (jsonArray != null) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            try {
                                if (TextUtils.isEmpty(jsonArray.get(i) + "")) {
                                    continue;
                                }
                                HourWeatherInfo info = CommonUtils.fromJson(jsonArray.get(i).toString(), HourWeatherInfo.class);
                                if (info != null) {
                                    hourlyForecast.add(info);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        hourlyForecastLive.setValue(hourlyForecast);
                    }
                } finally {
                    //请求结束
                    HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

    public void loadRealtimeWeather() {
        MyCityInfo city = cityLive.getValue();
        if (city == null) {
            return;
        }

        WeatherRepository.getRealtime(cityLive.getValue(), new DataCallback() {
            @Override
            public void onError(String errorCode, String msg, String traceId) {
                //请求结束
                HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
            }

            @Override
            public void onSuccess(Object result) {
                try {
                    RealtimeResultData data = (RealtimeResultData) result;
                    // A null result publishes nothing but, through finally, still counts as
                    // finished.
                    if (data == null) {
                        return;
                    }
                    realtimeLive.setValue(data);
                } finally {
                    //请求结束
                    HomeFragmentChildViewModel.onRequestFinished(HomeFragmentChildViewModel.this);
                }
            }
        });
    }

}
