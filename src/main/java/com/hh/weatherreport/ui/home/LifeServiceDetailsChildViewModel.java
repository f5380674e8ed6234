/*
 * cityLiveData must hold a city before loadRealtimeData runs, because the request reads it. A
 * successful answer is unwrapped and posted to realtimeLiveData for the page to observe.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;

import app.net.DataCallback;
import network.api.WeatherRepository;

/**
 * One life-index page: the city it shows and that city's live weather.
 */
public class LifeServiceDetailsChildViewModel extends BaseViewModel {
    public MutableLiveData<MyCityInfo> cityLiveData = new MutableLiveData<>();
    public MutableLiveData<RealtimeWeatherInfo> realtimeLiveData = new MutableLiveData<>();

    public LifeServiceDetailsChildViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadRealtimeData() {
        WeatherRepository.getRealtime(cityLiveData.getValue(), new DataCallback() {
            @Override
            public void onSuccess(Object result) {
                // postValue works from any thread, so the callback needn't be on the main thread.
                // The result is cast to RealtimeResultData.
                realtimeLiveData.postValue(((RealtimeResultData) result).getRealtime());
            }

            @Override
            public void onError(String errorCode, String msg, String traceId) {
            }
        });
    }
}
