/*
 * On the cancel button, calls onCancel on the dialog's callback before dismissing, so the callback
 * runs while the dialog is still open.
 */
package ui.dialog;

import android.view.View;

public class MessageDialogCancelClickListener implements View.OnClickListener {

    public final MessageDialog messageDialog;

    public MessageDialogCancelClickListener(MessageDialog messageDialog) {
        this.messageDialog = messageDialog;
    }

    @Override
    public void onClick(View v) {
        messageDialog.callback.onCancel();
        messageDialog.dialog.dismiss();
    }
}
