/*
 * Handles the result of the location permission request on the add-city screen. It first closes
 * any permission tip popup. It then checks coarse and fine location permission itself and does not
 * read the result map. With both permissions granted, it starts the activity's location helper,
 * first prompting with a MessageDialog if GPS is off. Otherwise it shows a toast asking the user
 * to add a city by hand. Each branch logs an analytics event.
 */
package app.home.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.content.ContextCompat;

import ui.dialog.LocationPermissionTipPopup;
import ui.dialog.MessageDialog;
import com.hh.weatherreport.ui.home.AddCityActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public final class AddCityLocationResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final AddCityActivity activity;

    @Override
    public final void onActivityResult(Map<String, Boolean> result) {
        final LocationPermissionTipPopup tipPopup = activity.permissionDialog;
        if (tipPopup != null) {
            tipPopup.dismiss();
            // With this field cleared, LocationTipPopupTask finds no dialog and shows nothing.
            this.activity.permissionDialog = null;
        }
        if (ContextCompat.checkSelfPermission(activity.self, "android.permission" +
                ".ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this.activity.self, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            // The GPS prompt does not hold anything back: the helper starts whether or not the
            // settings dialog was shown.
            if (!((LocationManager) this.activity.self.getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                new MessageDialog(activity.self, "打开定位开关以获取位置信息。", new LocationSettingsCallback2(this.activity));
            }
            this.activity.locationHelper.start();
            MobclickAgent.onEvent(this.activity.getContext(), "allow_location_when_use");
        } else {
            common.util.CommonUtils.showToast(activity.self, "请手动添加城市");
            MobclickAgent.onEvent(this.activity.getContext(), "reject_location");
        }
    }

    public AddCityLocationResultCallback(AddCityActivity addCityActivity) {
        activity = addCityActivity;
    }
}
