/*
 * On the cancel button, calls onCancel if a callback was given, then dismisses the permission
 * dialog in every case.
 */
package ui.dialog;

import android.view.View;

public class PermissionCancelClickListener implements View.OnClickListener {

    public final PermissionDialog permissionDialog;

    public PermissionCancelClickListener(PermissionDialog permissionDialog) {
        this.permissionDialog = permissionDialog;
    }

    @Override
    public void onClick(View v) {
        if (null != permissionDialog.callback) {
            permissionDialog.callback.onCancel();
        }
        permissionDialog.dialog.dismiss();
    }
}
