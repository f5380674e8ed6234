/*
 * Holds the settings tab's switch states as LiveData, each false at start, and one RequestLoader
 * per tappable row. Each loader wraps a call object that is handed this view model, and the
 * wrapped class decides what a row does: notifyOnClickCommand runs OpenAboutUsCall, for example.
 * cache is the same LiveData object as switchChecked, not a copy, so a value set through either
 * name reaches views bound to the other.
 */
package com.hh.weatherreport.ui.setting;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.hh.weatherreport.setting.listener.OpenAboutUsCall;
import com.hh.weatherreport.setting.listener.OpenWebViewType0Call;
import com.hh.weatherreport.setting.listener.OpenWebViewType1Call;
import com.hh.weatherreport.setting.listener.SuggestionClickListener;
import com.hh.weatherreport.setting.listener.ToggleClickListener;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * The settings tab: the notify/cache switch states and the row commands.
 * ToggleClickListener flips switchChecked, which the layout shows as cache.
 */
public class SettingFragmentViewModel extends BaseViewModel {
    public final MutableLiveData<Boolean> notify = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> switchChecked = new MutableLiveData<>(false);
    public final MutableLiveData<Boolean> cache = switchChecked;
    public RequestLoader weatherOnClickCommand = new RequestLoader<>(new OpenWebViewType0Call(this));
    public RequestLoader pushOnClickCommand = new RequestLoader<>(new OpenWebViewType1Call(this));
    public RequestLoader cacheOnClickCommand = new RequestLoader<>(new ToggleClickListener(this));
    public RequestLoader notifyOnClickCommand = new RequestLoader<>(new OpenAboutUsCall(this));
    public RequestLoader languageOnClickCommand = new RequestLoader<>(new SuggestionClickListener(this));

    public SettingFragmentViewModel(@NonNull Application application) {
        super(application);
    }
}
