/*
 * Handles the decline button of the start dialog by closing it and showing the exit dialog held by
 * the start dialog. The exit dialog's layout and Dialog are built only on the first decline and
 * reused after that. Its two button listeners are replaced on every tap so they carry the current
 * callback.
 */
package ui.dialog;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;
import presenter.contract.ContractMarkerB;

public final class AppStartExitClickListener implements View.OnClickListener {
    public final AppStartDialog startDialog;
    public final ContractMarkerB callback;

    @Override
    public final void onClick(View view) {
        AppStartDialog appStartDialog = this.startDialog;
        ContractMarkerB contractMarkerB = this.callback;
        appStartDialog.dialog.dismiss();
        AppStartExitDialog appStartExitDialog = appStartDialog.holder;
        // A null dialog marks the first decline. Binding and dialog are assigned together here, so
        // later taps can use the binding without rebuilding it.
        if (appStartExitDialog.dialog == null) {
            appStartExitDialog.binding = DataBindingUtil.inflate(LayoutInflater.from(appStartExitDialog.context), R.layout.dialog_app_start_exit, null, false);
            appStartExitDialog.dialog = new Dialog(appStartExitDialog.context);
            appStartExitDialog.dialog.setContentView(appStartExitDialog.binding.getRoot());
            appStartExitDialog.dialog.setCanceledOnTouchOutside(false);
            appStartExitDialog.dialog.setCancelable(false);
            AppStartDialog.addAgreementLinks(appStartExitDialog.context, appStartExitDialog.binding.secondText, appStartExitDialog.context.getString(R.string.text_bottom));
        }
        // firstText accepts the agreement; thirdText exits the app.
        appStartExitDialog.binding.firstText.setOnClickListener(new ConfirmClickListener(appStartExitDialog, contractMarkerB));
        appStartExitDialog.binding.thirdText.setOnClickListener(new ExitClickListener(appStartExitDialog, contractMarkerB));
        appStartExitDialog.dialog.show();
        // Window attributes are changed after show(): no background drawable, full width, and
        // height fitted to content. getWindow() may return null, hence the check.
        Window window = appStartExitDialog.dialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(null);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
    }

    public AppStartExitClickListener(AppStartDialog appStartDialog, ContractMarkerB contractMarkerB) {
        this.startDialog = appStartDialog;
        this.callback = contractMarkerB;
    }
}
