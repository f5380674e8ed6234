/*
 * Handles the permission result for the map picker path. It ignores the result map and asks the
 * fragment whether location permission is held. If it is, MapChooseAddressActivity opens; if not,
 * a PermissionDialog is shown. Both outcomes log the same event names as
 * LocationPermissionCallback.
 */
package app.home.listeners;

import android.content.Intent;

import androidx.activity.result.ActivityResultCallback;

import ui.dialog.PermissionDialog;
import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.hh.weatherreport.ui.home.MapChooseAddressActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class MapChooseLocationCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityListFragment fragment;

    public MapChooseLocationCallback(AddCityListFragment af) {
        fragment = af;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        final int DEFAULT_POSITION = AddCityListFragment.DEFAULT_POSITION;
        if (fragment.hasLocationPermission()) {
            fragment.startActivity(new Intent(fragment.getActivity(), MapChooseAddressActivity.class));
            MobclickAgent.onEvent(fragment.getContext(), "allow_location_when_use");
        } else {
            new PermissionDialog(fragment.getActivity(), null);
            MobclickAgent.onEvent(fragment.getContext(), "reject_location");
        }
    }
}
