/*
 * Handles the accept button of the exit dialog the same way the start dialog's agree button does:
 * EventBus click event, event report, onAgree on the callback, then dismissal of the exit dialog.
 */
package ui.dialog;

import android.view.View;

import common.util.CommonUtils;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.EB_ClickEvent;
import presenter.contract.ContractMarkerB;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmClickListener implements View.OnClickListener {
    public final AppStartExitDialog exitDialog;
    public final ContractMarkerB callback;

    @Override
    public final void onClick(View view) {
        AppStartExitDialog appStartExitDialog = this.exitDialog;
        ContractMarkerB contractMarkerB = this.callback;
        EventBus.getDefault().post(new EB_ClickEvent(true));
        CommonUtils.reportEvent(appStartExitDialog.context, "00004");
        ((MyApplication.StartCallbacks.AgreeCallback) contractMarkerB).onAgree();
        appStartExitDialog.dialog.dismiss();
    }

    public ConfirmClickListener(AppStartExitDialog appStartExitDialog, ContractMarkerB contractMarkerB) {
        this.exitDialog = appStartExitDialog;
        this.callback = contractMarkerB;
    }
}
