/*
 * Asks the add-city activity for location permission when it lacks it; if the permission is
 * already held, running this does nothing.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityActivity;

public final class AddCityRetryTask implements Runnable {
    public final AddCityActivity activity;

    @Override
    public final void run() {
        final int FIRST_POSITION = AddCityActivity.FIRST_POSITION;
        if (!activity.hasLocationPermission()) {
            activity.requestLocationPermission();
        }
    }

    public AddCityRetryTask(AddCityActivity addCityActivity) {
        activity = addCityActivity;
    }
}
