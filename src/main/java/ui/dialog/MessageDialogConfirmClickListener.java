/*
 * On the confirm button, calls onConfirm on the dialog's callback before dismissing, so the
 * callback runs while the dialog is still open.
 */
package ui.dialog;

import android.view.View;

public class MessageDialogConfirmClickListener implements View.OnClickListener {

    public final MessageDialog messageDialog;

    public MessageDialogConfirmClickListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.callback.onConfirm();
        messageDialog.dialog.dismiss();
    }
}
