/*
 * Holds the search text as an observable string that the layout binding and the activity read;
 * searchCommand wraps an action with an empty body.
 */
package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calsalix.basemvvm.base.BaseViewModel;

import app.mvvm.base.binding.command.RequestLoader;

public class SearchCityViewModel extends BaseViewModel {
    public ObservableField<String> keyword = new ObservableField<>();

    public SearchCityViewModel(@NonNull Application application) {
        super(application);
    }

    public RequestLoader searchCommand = new RequestLoader<>(() -> {
    });
}
