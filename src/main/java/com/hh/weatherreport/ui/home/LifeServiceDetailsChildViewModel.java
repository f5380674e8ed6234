package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * Its layout binds no member beyond BaseViewModel's.
 */
public class LifeServiceDetailsChildViewModel extends BaseViewModel {
    public LifeServiceDetailsChildViewModel(@NonNull Application application) {
        super(application);
    }
}
