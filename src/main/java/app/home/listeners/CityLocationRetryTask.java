/*
 * Runs on the main looper after a failed fix and starts a new location lookup for the same
 * AddCityListFragment2 with a fresh CityLocationListener, replacing the fragment's locationClient
 * with the returned client.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityListFragment2;

import app.weather.WeatherUtils;

/**
 * Restarts the location lookup of AddCityListFragment2 with a new CityLocationListener.
 */
public final class CityLocationRetryTask implements Runnable {
    public final CityLocationListener locationListener;

    public CityLocationRetryTask(final CityLocationListener locationListener) {
        this.locationListener = locationListener;
    }

    @Override
    public final void run() {
        final AddCityListFragment2 fragment = this.locationListener.fragment;
        fragment.locationClient = WeatherUtils.startLocation(new CityLocationListener(fragment));
    }
}
