/*
 * Adds nothing to BaseViewModel; DaysWeatherDetailsChildFragment's createViewModel requests this
 * class, and the constructor only forwards the Application.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class DaysWeatherDetailsChildViewModel extends BaseViewModel {
    public DaysWeatherDetailsChildViewModel(@NonNull Application application) {
        super(application);
    }
}
