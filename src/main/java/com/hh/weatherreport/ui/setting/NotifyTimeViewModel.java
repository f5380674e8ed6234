package com.hh.weatherreport.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * The push-time screen binds only BaseViewModel.isOpen (its switch row), which no action sets.
 */
public class NotifyTimeViewModel extends BaseViewModel {
    /**
     * Adds nothing to BaseViewModel; only the Application is passed on.
     */
    public NotifyTimeViewModel(@NonNull Application application) {
        super(application);
    }
}
