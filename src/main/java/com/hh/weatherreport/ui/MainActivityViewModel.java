package com.hh.weatherreport.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.hh.weatherreport.bean.DayHourWeatherData;

import java.util.ArrayList;
import java.util.HashMap;

import app.mvvm.base.binding.command.RequestLoader;

/**
 * The main screen: the selected tab (0 home, 1 15-day, 2 air quality, 3 settings), set by the four
 * tab buttons' loaders, and the day-hour weather of each city.
 */
public class MainActivityViewModel extends BaseViewModel {
    /**
     * Starts on MainActivity.DEFAULT_INDEX until one of the loaders below runs.
     */
    public final MutableLiveData<Integer> selectedTab = new MutableLiveData<>(MainActivity.DEFAULT_INDEX);
    /**
     * Holds no value until something sets it.
     */
    public final MutableLiveData<HashMap<String, ArrayList<DayHourWeatherData>>> dayHourWeatherData = new MutableLiveData<>();
    /**
     * Each loader sets one fixed index, 0 to 3 in field order, whatever its name says.
     */
    public final RequestLoader dayWeatherLoader = new RequestLoader<>(() -> selectedTab.setValue(0));
    public final RequestLoader hourWeatherLoader = new RequestLoader<>(() -> selectedTab.setValue(1));
    public final RequestLoader realtimeLoader = new RequestLoader<>(() -> selectedTab.setValue(2));
    public final RequestLoader dayHourWeatherLoader = new RequestLoader<>(() -> selectedTab.setValue(3));

    public MainActivityViewModel(@NonNull Application application) {
        super(application);
    }
}
