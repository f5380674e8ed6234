/*
 * Restarts location after a failed fix. It builds a new LocationReceiver for the same fragment,
 * starts location through WeatherUtils, and stores the returned client in the fragment's
 * locationClient, replacing the previous one.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import app.weather.WeatherUtils;

import java.util.Objects;

public final class StartLocationRunnable implements Runnable {
    public final LocationReceiver locationListener;

    public StartLocationRunnable(LocationReceiver locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void run() {
        ChooseNotifyCityListFragment fragment = this.locationListener.fragment;
        int i = ChooseNotifyCityListFragment.DEFAULT_FLAG;
        Objects.requireNonNull(fragment);
        fragment.locationClient = WeatherUtils.startLocation(new LocationReceiver(fragment));
    }
}
