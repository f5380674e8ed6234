/*
 * Handles the settings button: notifies the callback if one was given, opens the system details
 * page for this app, then dismisses the dialog.
 */
package ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

public class PermissionSettingsClickListener implements View.OnClickListener {

    public final PermissionDialog permissionDialog;

    public PermissionSettingsClickListener(PermissionDialog permissionDialog) {
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void onClick(View v) {
        if (null != permissionDialog.callback) {
            permissionDialog.callback.onSettings();
        }
        Context context = permissionDialog.context;
        // A package: URI with the app's own package name is what selects this app's page for
        // ACTION_APPLICATION_DETAILS_SETTINGS.
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageURI);
        context.startActivity(intent);
        permissionDialog.dialog.dismiss();
    }
}
