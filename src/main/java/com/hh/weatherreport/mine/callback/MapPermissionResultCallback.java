/*
 * Handles the permission result for the map picker by re-checking the fragment's location
 * permission rather than reading the result map.
 */
package com.hh.weatherreport.mine.callback;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import ui.dialog.PermissionDialog;

import java.util.Map;

public class MapPermissionResultCallback implements ActivityResultCallback {
    public final ChooseNotifyCityListFragment fragment;

    public MapPermissionResultCallback(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Object result) {
        Map map = (Map) result;
        int i = ChooseNotifyCityListFragment.DEFAULT_FLAG;
        // A detached fragment has no activity to start from or to host a dialog, so the result is
        // dropped.
        if (this.fragment.getActivity() == null) return;
        // With permission the map address chooser opens; without it, a PermissionDialog is
        // constructed for the activity.
        if (fragment.hasLocationPermission()) {
            this.fragment.startActivity(new Intent(this.fragment.getActivity(), MapChooseAddressActivity.class));
        } else {
            new PermissionDialog(this.fragment.getActivity(), null);
        }
    }
}
