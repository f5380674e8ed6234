/*
 * With location permission, a click opens MapChooseAddressActivity from AddCityListFragment.
 * Without it, the click requests coarse and fine location through settingsPermissionLauncher and
 * logs a show_location_dialog event.
 */
package app.home.listeners;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * Click listener that opens the map-based location picker or requests location permission.
 */
public final class MapChooseAddressClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public MapChooseAddressClickListener(final AddCityListFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(final View view) {
        if (this.fragment.hasLocationPermission()) {
            // The intent takes getActivity() as its context, so this path relies on the fragment
            // being attached.
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MapChooseAddressActivity.class));
        } else {
            // This launcher is separate from locationPermissionLauncher, so the answer for the map
            // picker reaches its own result callback.
            this.fragment.settingsPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION});
            MobclickAgent.onEvent(this.fragment.getContext(), "show_location_dialog");
        }
    }
}
