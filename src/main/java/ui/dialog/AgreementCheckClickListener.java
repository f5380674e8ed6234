/*
 * Toggles the selected state of the start dialog's agreement check view on each tap, after
 * announcing the click on the default EventBus; it reaches the view through the held
 * AppStartDialog's binding, so show() must already have run.
 */
package ui.dialog;

import android.view.View;

import com.hh.weatherreport.bean.EB_ClickEvent;

import org.greenrobot.eventbus.EventBus;

public final class AgreementCheckClickListener implements View.OnClickListener {
    public final AppStartDialog startDialog;

    @Override
    public final void onClick(View view) {
        AppStartDialog appStartDialog = this.startDialog;
        EventBus.getDefault().post(new EB_ClickEvent(true));
        appStartDialog.binding.agreementCheck.setSelected(!appStartDialog.binding.agreementCheck.isSelected());
    }

    public AgreementCheckClickListener(AppStartDialog appStartDialog) {
        this.startDialog = appStartDialog;
    }
}
