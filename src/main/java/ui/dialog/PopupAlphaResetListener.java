/*
 * Restores the host window's alpha to fully opaque when the call-phone popup closes.
 */
package ui.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class PopupAlphaResetListener implements PopupWindow.OnDismissListener {

    public final CallPhonePopup holder;

    public PopupAlphaResetListener(CallPhonePopup holder) {
        this.holder = holder;
    }

    @Override
    public void onDismiss() {
        // The holder's context must be an Activity; otherwise this cast throws ClassCastException.
        Window window = ((Activity) holder.context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        window.setAttributes(lp);
    }
}
