/*
 * Holds two RequestLoader commands for the add-city list screen, each built in the constructor
 * around a callback that receives this view model, so the callbacks can act on it when the
 * commands run.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.RequestLoader;
import app.home.listeners.OpenAddCityCallback;
import app.home.listeners.OpenSearchCityCallback;

@Deprecated
public class AddCityListViewModel extends BaseViewModel {

    public RequestLoader cityListLoader;
    public RequestLoader locationLoader;

    public AddCityListViewModel(@NonNull Application application) {
        super(application);
        cityListLoader = new RequestLoader<>(new OpenSearchCityCallback(this));
        locationLoader = new RequestLoader<>(new OpenAddCityCallback(this));
    }

}
