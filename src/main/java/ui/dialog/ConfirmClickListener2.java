/*
 * Confirm-button listener. If a TimeSelectListener is set, it builds the time with
 * StringUtils.concat from the hour plus a colon, the minute and ":00", and reports it. The popup
 * is dismissed whether or not a listener is set.
 */
package ui.dialog;

import android.view.View;
import android.widget.PopupWindow;

import common.text.StringUtils;

/**
 * 确定按钮点击监听
 */
public class ConfirmClickListener2 implements View.OnClickListener {

    public final TimePickerPopup owner;

    public ConfirmClickListener2(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.listener != null) {
            String selectedTime = StringUtils.concat(new StringBuilder().append(owner.hour).append(":"), owner.minute, ":00");
            owner.listener.onTimeSelected(selectedTime);
        }
        PopupWindow popupWindow = owner.popupWindow;
        // The null check guards the dismiss, although the constructor always creates popupWindow.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
