/*
 * Holds a single RequestLoader, addEvent, built in the constructor around an AddCitySearchCallback
 * that is handed this view model.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.RequestLoader;
import app.home.listeners.AddCitySearchCallback;

public class AddCityViewModel extends BaseViewModel {
    public RequestLoader addEvent;
    public AddCityViewModel(@NonNull Application application) {
        super(application);
        addEvent = new RequestLoader<>(new AddCitySearchCallback(this));
    }
}
