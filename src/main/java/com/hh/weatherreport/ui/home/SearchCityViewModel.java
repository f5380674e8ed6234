package com.hh.weatherreport.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.calsalix.basemvvm.base.BaseViewModel;

import k.r.a.c.b.b;

public class SearchCityViewModel extends BaseViewModel {
    /**
     * Search text, bound to the input field. The activity reads it to decide whether to search.
     */
    public ObservableField<String> keyword = new ObservableField<>();

    public SearchCityViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Command bound from the layout. Its action does nothing.
     */
    public b searchCommand = new b(() -> {
    });
}
