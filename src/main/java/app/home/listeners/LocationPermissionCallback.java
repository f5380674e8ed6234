/*
 * Handles the permission result for the add-city list fragment. It ignores the result map and asks
 * the fragment whether it has location permission. If it does, locating starts; otherwise a
 * PermissionDialog is shown. Each branch logs an analytics event.
 */
package app.home.listeners;

import androidx.activity.result.ActivityResultCallback;

import ui.dialog.PermissionDialog;
import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class LocationPermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityListFragment fragment;

    public LocationPermissionCallback(AddCityListFragment af) {
        fragment = af;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        final int DEFAULT_POSITION = AddCityListFragment.DEFAULT_POSITION;
        if (fragment.hasLocationPermission()) {
            fragment.startLocation();
            MobclickAgent.onEvent(fragment.getContext(), "allow_location_when_use");
        } else {
            new PermissionDialog(fragment.getActivity(), null);
            MobclickAgent.onEvent(fragment.getContext(), "reject_location");
        }
    }
}
