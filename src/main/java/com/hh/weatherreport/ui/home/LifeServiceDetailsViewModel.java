package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * Its layout binds the back icon to BaseViewModel's loadingEvent, which the activity sets.
 */
public class LifeServiceDetailsViewModel extends BaseViewModel {
    /**
     * Adds no members; the page uses only what BaseViewModel already offers.
     */
    public LifeServiceDetailsViewModel(@NonNull Application application) {
        super(application);
    }
}
