/*
 * Close-button listener that dismisses the owner's popup. PopupAlphaResetListener2 then restores
 * the activity's full alpha.
 */
package ui.dialog;

import android.view.View;

/**
 * 关闭按钮点击监听器
 */
public class CloseClickListener implements View.OnClickListener {

    public final TimePickerPopup owner;

    public CloseClickListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.popupWindow.dismiss();
    }
}
