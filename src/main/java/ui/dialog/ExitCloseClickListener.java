/*
 * Closes the home exit dialog from its close icon without leaving the app. shouldExit is cleared
 * before dismiss(), so ExitDismissListener does not finish the activity, and the choice is logged
 * through MobclickAgent.
 */
package ui.dialog;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

public final class ExitCloseClickListener implements View.OnClickListener {
    public final HomeExitDialog exitDialog;

    @Override
    public final void onClick(View view) {
        HomeExitDialog homeExitDialog = this.exitDialog;
        homeExitDialog.shouldExit = false;
        MobclickAgent.onEvent(homeExitDialog.context, "exitdialog_close");
        homeExitDialog.dialog.dismiss();
    }

    public ExitCloseClickListener(HomeExitDialog homeExitDialog) {
        this.exitDialog = homeExitDialog;
    }
}
