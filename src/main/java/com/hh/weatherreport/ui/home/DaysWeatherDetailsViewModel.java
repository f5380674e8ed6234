/*
 * Adds nothing to BaseViewModel; DaysWeatherDetailsActivity's createViewModel requests it, and the
 * constructor only forwards the Application.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class DaysWeatherDetailsViewModel extends BaseViewModel {
    public DaysWeatherDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
