package ui.dialog;

import android.view.View;
import android.widget.PopupWindow;

import com.hh.weatherreport.ui.setting.NotifyTimeActivity;
import com.hh.weatherreport.ui.setting.NotifyTimeActivity$TimeSelectCallback;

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
            NotifyTimeActivity$TimeSelectCallback callback = (NotifyTimeActivity$TimeSelectCallback) owner.listener;
            // 按上午/下午写入所选时间
            if (callback.val$a) {
                callback.this$0.amTime = selectedTime;
            } else {
                callback.this$0.pmTime = selectedTime;
            }
            NotifyTimeActivity activity = callback.this$0;
            activity.refreshTimeText();
            NotifyTimeActivity.updateNotifyTime(callback.this$0);
        }
        PopupWindow popupWindow = owner.popupWindow;
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}
