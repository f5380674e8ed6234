/*
 * With location permission already granted, a click starts AddCityListFragment's location lookup.
 * Without it, the click asks for coarse and fine location through locationPermissionLauncher and
 * logs a show_location_dialog analytics event.
 */
package app.home.listeners;

import android.Manifest;
import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * Click listener that starts location retrieval or requests location permission from AddCityListFragment.
 */
public final class LocationPermissionClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public LocationPermissionClickListener(final AddCityListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.hasLocationPermission()) {
            this.fragment.startLocation();
        } else {
            // Both permissions are requested together; the launcher's result callback, not this
            // listener, handles the user's answer.
            this.fragment.locationPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION});
            MobclickAgent.onEvent(this.fragment.getContext(), "show_location_dialog");
        }
    }
}
