package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * Its layout binds no member beyond BaseViewModel's.
 */
public class LifeServiceDetailsViewModel extends BaseViewModel {
    public LifeServiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
