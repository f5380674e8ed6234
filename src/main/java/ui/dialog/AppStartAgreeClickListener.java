/*
 * Handles the agree button of the start dialog: announces the click on EventBus, reports an event
 * through CommonUtils, tells the start callback the user agreed, and closes the dialog.
 */
package ui.dialog;

import android.view.View;

import common.util.CommonUtils;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.EB_ClickEvent;
import presenter.contract.ContractMarkerB;

import org.greenrobot.eventbus.EventBus;

public final class AppStartAgreeClickListener implements View.OnClickListener {
    public final AppStartDialog startDialog;
    public final ContractMarkerB callback;

    @Override
    public final void onClick(View view) {
        AppStartDialog appStartDialog = this.startDialog;
        ContractMarkerB contractMarkerB = this.callback;
        EventBus.getDefault().post(new EB_ClickEvent(true));
        CommonUtils.reportEvent(appStartDialog.context, "00004");
        appStartDialog.binding.agreementCheck.isSelected();
        ((MyApplication.StartCallbacks.AgreeCallback) contractMarkerB).onAgree();
        appStartDialog.dialog.dismiss();
    }

    public AppStartAgreeClickListener(AppStartDialog appStartDialog, ContractMarkerB contractMarkerB) {
        this.startDialog = appStartDialog;
        this.callback = contractMarkerB;
    }
}
