/*
 * A view model with no fields of its own; the constructor only passes the Application to
 * BaseViewModel.
 */
package com.hh.weatherreport.ui.mine;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

/**
 * The push-city screen binds no view-model member.
 */
public class NotifyChooseCityViewModel extends BaseViewModel {
    public NotifyChooseCityViewModel(@NonNull Application application) {
        super(application);
    }
}
