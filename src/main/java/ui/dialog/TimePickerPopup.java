/*
 * Shows a time picker at the bottom of the screen as soon as it is constructed, and dims the
 * activity behind it. The picker offers whole and half hours within a morning window (06 to 09) or
 * an evening window (18 to 21). Both pickers use 1-based values that index the string arrays.
 * Their listeners write the choice back into the public hour, minute and hourIndex fields, and
 * ConfirmClickListener2 reads those fields to report the time. The last hour of each window allows
 * only :00.
 */
package ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.hh.weatherreport.R;
import com.shawnlin.numberpicker.NumberPicker;

import common.util.CommonUtils;

public class TimePickerPopup {

    public TimeSelectListener listener;

    public Context context;
    public View anchorView;

    public PopupWindow popupWindow;

    public NumberPicker hourNumberPicker;
    public NumberPicker minuteNumberPicker;

    /**
     * Defaults give 06:00 when time is empty or has no colon.
     */
    public String hour = "06";
    public String minute = "00";
    public boolean isMorning = true;
    /**
     * 0-based position of hour in the active list. The picker shows it plus one.
     */
    public int hourIndex = 0;
    /**
     * The morning and evening lists must stay the same length: the constructor loop and
     * MinuteChangeListener both use morningHours.length for either list.
     */
    public String[] morningHours = {"06", "07", "08", "09"};
    public String[] eveningHours = {"18", "19", "20", "21"};
    public String[] minuteOptions = {"00", "30"};

    public TimePickerPopup(Context context, boolean isMorning, String time, View anchorView, TimeSelectListener listener) {
        this.context = context;
        this.anchorView = anchorView;
        this.isMorning = isMorning;
        if (!TextUtils.isEmpty(time)) {
            // Only the first two parts are used, so "07:30" and "07:30:00" both give hour 07 and
            // minute 30. An hour outside the window leaves hourIndex at 0.
            String[] parts = time.split(":");
            if (parts != null && parts.length >= 2) {
                hour = parts[0];
                minute = parts[1];

                for (int i = 0; i < morningHours.length; i++) {
                    // 判断上午时间
                    if (isMorning && morningHours[i].equals(hour)) {
                        hourIndex = i;
                        break;
                    }

                    // 判断下午时间
                    if (!isMorning && eveningHours[i].equals(hour)) {
                        hourIndex = i;
                        break;
                    }
                }

            }
        }
        this.listener = listener;

        popupWindow = new PopupWindow(this.context);
        popupWindow.setWidth(CommonUtils.getScreenWidth(context));
        View view = LayoutInflater.from(context).inflate(R.layout.popup_time_picker, null);

        // Both pickers must be assigned before updateMinutePicker runs below.
        hourNumberPicker = view.findViewById(R.id.no_hour);
        minuteNumberPicker = view.findViewById(R.id.no_minute);

        hourNumberPicker.setOnValueChangedListener(new HourChangeListener(this));
        minuteNumberPicker.setOnValueChangedListener(new MinuteChangeListener(this));


        hourNumberPicker.setDisplayedValues(this.isMorning ? morningHours : eveningHours);
        hourNumberPicker.setMaxValue(this.isMorning ? morningHours.length : eveningHours.length);
        // Converts the 0-based index to the picker's 1-based value, e.g. index 2 becomes 3.
        hourNumberPicker.setValue(hourIndex + 1);
        // Matches the minute picker to the starting hour, e.g. a start of 21:30 forces minute to
        // 00.
        updateMinutePicker();
        // 确定按钮
        view.findViewById(R.id.tv_confirm).setOnClickListener(new ConfirmClickListener2(this));

        // 透明度恢复监听器
        popupWindow.setOnDismissListener(new PopupAlphaResetListener2(this));

        // 关闭按钮
        view.findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        popupWindow.setContentView(view);
        popupWindow.setAnimationStyle(R.style.popup_dialog_style);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(context.getDrawable(R.color.transparent));
        popupWindow.showAtLocation(anchorView, Gravity.BOTTOM, 0, 0);
        // context must be an Activity, or this cast throws after the popup is already showing.
        Window window = ((Activity) context).getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 0.5f;
        window.setAttributes(lp);
    }

    /**
     * 更新分钟选择器
     */
    public final void updateMinutePicker() {
        // 09 and 21 are the last hours of each window: minute is forced to 00 and the picker is
        // cut down to that one entry. The value is set to 1 first so it already lies inside the
        // one-entry range set next.
        if ("09".equals(hour) || "21".equals(hour)) {
            minute = "00";
            minuteNumberPicker.setValue(1);
            minuteNumberPicker.setDisplayedValues(new String[]{"00"});
            minuteNumberPicker.setMaxValue(1);
        } else {
            minuteNumberPicker.setDisplayedValues(minuteOptions);
            minuteNumberPicker.setMaxValue(minuteOptions.length);
            // Value 1 stands for 00 and 2 for 30, so any minute other than 00 is shown as 30.
            if ("00".equals(minute)) {
                minuteNumberPicker.setValue(1);
            } else {
                minuteNumberPicker.setValue(2);
            }
        }
    }

    /**
     * Receives the time string built by ConfirmClickListener2 when the user confirms.
     */
    public interface TimeSelectListener {
        void onTimeSelected(String time);
    }

}
