/*
 * Retries after a failed fix by starting a new location request with a fresh
 * AddCityLocationListener. The returned client is stored on the fragment in place of the old one.
 */
package app.home.listeners;

import app.weather.WeatherUtils;
import com.hh.weatherreport.ui.home.AddCityListFragment;

public final class LocationRestartTask implements Runnable {
    public final AddCityLocationListener listener;

    @Override
    public final void run() {
        final AddCityListFragment fragment = this.listener.fragment;
        final int DEFAULT_POSITION = AddCityListFragment.DEFAULT_POSITION;
        fragment.locationClient = WeatherUtils.startLocation(new AddCityLocationListener(fragment));
    }

    public LocationRestartTask(AddCityLocationListener al) {
        listener = al;
    }
}
