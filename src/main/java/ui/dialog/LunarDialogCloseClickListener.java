/*
 * Closes the date picker dialog without passing on a date; the picked values stay in the dialog's
 * fields.
 */
package ui.dialog;

import android.view.View;

public final class LunarDialogCloseClickListener implements View.OnClickListener {
    public final LunarTimeDialog timeDialog;

    @Override
    public final void onClick(View view) {
        this.timeDialog.dialog.dismiss();
    }

    public LunarDialogCloseClickListener(LunarTimeDialog LunarTimeDialog) {
        this.timeDialog = LunarTimeDialog;
    }
}
