/*
 * Answers a MessageDialog location prompt for AddCityListFragment2: confirming opens the system
 * location-source settings screen, and cancelling does nothing.
 */
package app.home.listeners;

import android.content.Intent;
import android.provider.Settings;

import com.hh.weatherreport.ui.home.AddCityListFragment2;

import ui.dialog.MessageDialog;

/**
 * Dialog callback that opens the system location settings for AddCityListFragment2.
 */
public class LocationSettingsCallback implements MessageDialog.LocationDialogCallback {
    public final AddCityListFragment2 fragment;

    public LocationSettingsCallback(final AddCityListFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        // Started through the fragment, so the fragment must be attached; a detached fragment
        // throws IllegalStateException.
        this.fragment.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
    }

    @Override
    public void onCancel() {
    }
}
