/*
 * Dismisses the home exit dialog with shouldExit left true, so ExitDismissListener then finishes
 * the activity.
 */
package ui.dialog;

import android.view.View;

public final class HomeExitCloseClickListener implements View.OnClickListener {
    public final HomeExitDialog exitDialog;

    @Override
    public final void onClick(View view) {
        this.exitDialog.dialog.dismiss();
    }

    public HomeExitCloseClickListener(HomeExitDialog homeExitDialog) {
        this.exitDialog = homeExitDialog;
    }
}
