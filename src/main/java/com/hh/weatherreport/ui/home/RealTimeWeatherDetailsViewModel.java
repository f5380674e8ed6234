package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * Its layout binds the back icon to command, which the activity sets.
 */
public class RealTimeWeatherDetailsViewModel extends BaseViewModel {
    /**
     * Null until the activity's initView assigns it.
     */
    public RequestLoader command;

    public RealTimeWeatherDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
