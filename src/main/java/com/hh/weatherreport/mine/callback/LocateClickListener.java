/*
 * Starts locating on click when the fragment already holds location permission. Otherwise it asks
 * for coarse and fine location together through permissionLauncher, and the launcher's result
 * callback decides what follows.
 */
package com.hh.weatherreport.mine.callback;

import android.view.View;

import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;

public final class LocateClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public LocateClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (fragment.hasLocationPermission()) {
            fragment.startLocating();
        } else {
            fragment.permissionLauncher.launch(new String[]{"android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION"});
        }
    }
}
