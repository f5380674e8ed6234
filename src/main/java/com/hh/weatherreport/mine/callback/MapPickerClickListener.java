/*
 * Opens the map address chooser on click when location permission is already held. Otherwise it
 * requests coarse and fine location through backgroundPermissionLauncher, so the outcome arrives
 * at the callback that launcher was registered with rather than here.
 */
package com.hh.weatherreport.mine.callback;

import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;

public final class MapPickerClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public MapPickerClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.hasLocationPermission()) {
            fragment.startActivity(new Intent(fragment.getActivity(), MapChooseAddressActivity.class));
        } else {
            fragment.backgroundPermissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"});
        }
    }
}
