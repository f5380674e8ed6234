/*
 * Adds nothing to BaseViewModel; its constructor only passes the Application to the base class.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

public class ChooseCityViewModel extends BaseViewModel {
    public ChooseCityViewModel(@NonNull Application application) {
        super(application);
    }
}
