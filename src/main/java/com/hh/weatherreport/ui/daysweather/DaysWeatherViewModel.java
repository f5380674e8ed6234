/*
 * Holds the city shown on the days weather screen as LiveData, which DaysWeatherFragment2 sets
 * once it has resolved a city.
 */
package com.hh.weatherreport.ui.daysweather;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.bean.MyCityInfo;
import com.calsalix.basemvvm.base.BaseViewModel;

public class DaysWeatherViewModel extends BaseViewModel {

    /**
     * 当前城市
     */
    public MutableLiveData<MyCityInfo> cityLiveData = new MutableLiveData<>();

    public DaysWeatherViewModel(@NonNull Application application) {
        super(application);
        new MutableLiveData<>();
        new MutableLiveData<>();
    }


}
