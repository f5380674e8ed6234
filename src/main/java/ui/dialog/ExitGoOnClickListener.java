/*
 * Handles the continue button of the home exit dialog. Clearing shouldExit before dismiss() keeps
 * ExitDismissListener from finishing the activity, and the choice is logged through MobclickAgent.
 */
package ui.dialog;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

public final class ExitGoOnClickListener implements View.OnClickListener {
    public final HomeExitDialog exitDialog;

    @Override
    public final void onClick(View view) {
        HomeExitDialog homeExitDialog = this.exitDialog;
        homeExitDialog.shouldExit = false;
        MobclickAgent.onEvent(homeExitDialog.context, "exitdialog_goon");
        homeExitDialog.dialog.dismiss();
    }

    public ExitGoOnClickListener(HomeExitDialog homeExitDialog) {
        this.exitDialog = homeExitDialog;
    }
}
