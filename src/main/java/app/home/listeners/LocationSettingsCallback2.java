/*
 * Handles the two buttons of a location dialog. Confirming opens the system location-source
 * settings screen; cancelling finishes the activity through its self reference, so the user leaves
 * that screen.
 */
package app.home.listeners;

import android.content.Intent;
import android.provider.Settings;

import com.hh.weatherreport.ui.home.AddCityActivity;
import ui.dialog.MessageDialog;

public class LocationSettingsCallback2 implements MessageDialog.LocationDialogCallback {
    public final AddCityActivity activity;

    public LocationSettingsCallback2(AddCityActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        activity.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onCancel() {
        activity.self.finish();
    }
}
