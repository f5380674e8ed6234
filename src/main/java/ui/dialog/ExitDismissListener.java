/*
 * Runs whenever the home exit dialog is dismissed and finishes the activity only while shouldExit
 * is still true. The close and continue buttons clear the flag before dismissing; the exit button
 * does not, so dismissing through it ends the activity. The listener must be a
 * MainActivityListener to reach that activity.
 */
package ui.dialog;

import android.content.DialogInterface;

import app.callback.MainActivityListener;
import com.umeng.analytics.MobclickAgent;

public final class ExitDismissListener implements DialogInterface.OnDismissListener {
    public final HomeExitDialog exitDialog;
    public final HomeExitDialog.ReadyListener readyListener;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        HomeExitDialog homeExitDialog = this.exitDialog;
        HomeExitDialog.ReadyListener readyListener = this.readyListener;
        if (homeExitDialog.shouldExit) {
            MobclickAgent.onEvent(homeExitDialog.context, "exitdialog_exit");
            ((MainActivityListener) readyListener).activity.finish();
        }
    }

    public ExitDismissListener(HomeExitDialog homeExitDialog, HomeExitDialog.ReadyListener readyListener) {
        this.exitDialog = homeExitDialog;
        this.readyListener = readyListener;
    }
}
