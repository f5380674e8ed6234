/*
 * Dismiss listener for TimePickerPopup. It sets the host activity window's alpha back to 1.0,
 * undoing the 0.5 dimming applied when the popup was shown, however the popup was closed.
 * owner.context must be an Activity or the cast throws.
 */
package ui.dialog;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * 弹出框透明度恢复监听器
 */
public class PopupAlphaResetListener2 implements PopupWindow.OnDismissListener {

    public final TimePickerPopup owner;

    public PopupAlphaResetListener2(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        Activity activity = (Activity) owner.context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 恢复透明度
        params.alpha = 1.0f;
        window.setAttributes(params);
    }
}
