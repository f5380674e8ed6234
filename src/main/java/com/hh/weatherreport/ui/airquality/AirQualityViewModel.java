/*
 * Holds the air-quality screen's state as LiveData: city, monitoring sites and hourly forecast.
 * loadHourlyForecast asks WeatherRepository for 48 hourly entries of the current city, turns each
 * JSON element into a HourWeatherInfo and publishes the list. dataLoader wraps an
 * OpenRankActivityAction built with this view model.
 */
package com.hh.weatherreport.ui.airquality;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.bean.AirQualitySiteInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.calsalix.basemvvm.base.BaseViewModel;

import java.util.ArrayList;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;
import network.api.WeatherRepository;
import app.net.DataCallback;
import app.weather.ui.airquality.OpenRankActivityAction;

import org.json.JSONArray;
import org.json.JSONException;

public class AirQualityViewModel extends BaseViewModel {

    public AirQualityViewModel(@NonNull final Application application) {
        super(application);
    }

    public MutableLiveData<MyCityInfo> city = new MutableLiveData<>();//城市信息
    public MutableLiveData<ArrayList<AirQualitySiteInfo>> sites = new MutableLiveData<>();//监测站点数据
    public MutableLiveData<ArrayList<HourWeatherInfo>> hourlyForecast = new MutableLiveData<>();//逐小时数据

    public RequestLoader dataLoader = new RequestLoader<>(new OpenRankActivityAction(this));


    public void loadHourlyForecast() {
        // With no city no request is made and hourlyForecast keeps its previous value.
        if (city.getValue() == null) {
            return;
        }
        WeatherRepository.getHourlyWeather(city.getValue(), 48, new DataCallback() {
            @Override
            public void onSuccess(final Object o) {
                JSONArray jsonArray = (JSONArray) o;
                final ArrayList<HourWeatherInfo> hourList = new ArrayList<>();
                // A null array publishes nothing; an empty array publishes an empty list.
                if (null != jsonArray) {

                    for (int i = 0; i < jsonArray.length(); i++) {
                        try {
                            // An element is dropped when its text is empty, fromJson returns null
                            // or get throws, and the others are kept: 48 elements with 2 bad ones
                            // give 46 entries.
                            if (!TextUtils.isEmpty(jsonArray.get(i).toString())) {
                                HourWeatherInfo info = CommonUtils.fromJson(jsonArray.get(i).toString(), HourWeatherInfo.class);
                                if (info != null) {
                                    hourList.add(info);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                    // LiveData.setValue must run on the main thread; it throws if called from
                    // another thread.
                    hourlyForecast.setValue(hourList);
                }
            }

            // Errors leave hourlyForecast unchanged, so observers see no update.
            @Override
            public void onError(final String message, final String code, final String detail) {

            }
        });

    }
}
