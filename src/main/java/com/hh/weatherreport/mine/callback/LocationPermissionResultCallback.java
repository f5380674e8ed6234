/*
 * Handles the result of the location permission request by checking the fragment's permission
 * state again, not by reading the granted map it receives.
 */
package com.hh.weatherreport.mine.callback;

import androidx.activity.result.ActivityResultCallback;

import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import ui.dialog.PermissionDialog;

import java.util.Map;

public class LocationPermissionResultCallback implements ActivityResultCallback{
    public final ChooseNotifyCityListFragment fragment;

    public LocationPermissionResultCallback(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        int i = ChooseNotifyCityListFragment.DEFAULT_FLAG;
        // If permission is now held, locating starts. Otherwise a PermissionDialog is constructed
        // for the activity when the fragment still has one, and a detached fragment gets no
        // response.
        if (fragment.hasLocationPermission()) {
            this.fragment.startLocating();
        } else if (this.fragment.getActivity() != null) {
            new PermissionDialog(this.fragment.getActivity(), null);
        }
    }
}
