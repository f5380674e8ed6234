/*
 * Holds a page's city and matched day as LiveData for the bound layout and views; the child
 * fragment writes both in initView and reads cityData back when binding the calendar strip.
 */
package com.hh.weatherreport.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.calsalix.basemvvm.base.BaseViewModel;

public class DaysWeatherChildFragmentViewModel extends BaseViewModel {

    public MutableLiveData<MyCityInfo> cityData = new MutableLiveData<>();
    public MutableLiveData<DayWeatherInfo> dayWeatherData = new MutableLiveData<>();

    public DaysWeatherChildFragmentViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
    }
}
