/*
 * Starts a location request for the search city screen and stores the returned client on the
 * activity. It builds a new SearchCityLocationListener for the same activity instead of reusing
 * the task it holds.
 */
package app.home.listeners;

import app.weather.WeatherUtils;

public final class SearchCityLoadRunnable implements Runnable {
    public final SearchCityLocationListener task;

    @Override
    public final void run() {
        // 开始定位
        task.activity.locationClient = WeatherUtils.startLocation(new SearchCityLocationListener(task.activity));
    }

    public SearchCityLoadRunnable(SearchCityLocationListener task) {
        this.task = task;
    }
}
