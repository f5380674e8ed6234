/*
 * Implements the location callback type but overrides nothing, only keeping the AddCityActivity it
 * was built for.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.AddCityActivity;
import app.weather.LocationService;

public final class AddCityResultCallback implements LocationService.LocationCallback {
    public final AddCityActivity activity;

    public AddCityResultCallback(AddCityActivity activity) {
        this.activity = activity;
    }
}
