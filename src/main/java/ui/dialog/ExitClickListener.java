/*
 * Handles the exit button of the exit dialog: reports an event through CommonUtils, finishes the
 * activity held by the AgreeCallback, and ends the process.
 */
package ui.dialog;

import android.view.View;

import common.util.CommonUtils;
import com.hh.weatherreport.MyApplication;
import presenter.contract.ContractMarkerB;

public final class ExitClickListener implements View.OnClickListener {
    public final AppStartExitDialog exitDialog;
    public final ContractMarkerB callback;

    @Override
    public final void onClick(View view) {
        CommonUtils.reportEvent(this.exitDialog.context, "00005");
        ((MyApplication.StartCallbacks.AgreeCallback) this.callback).activity.finish();
        // System.exit(0) ends the whole process right after finish(), so nothing after this line
        // runs.
        System.exit(0);
    }

    public ExitClickListener(AppStartExitDialog appStartExitDialog, ContractMarkerB contractMarkerB) {
        this.exitDialog = appStartExitDialog;
        this.callback = contractMarkerB;
    }
}
