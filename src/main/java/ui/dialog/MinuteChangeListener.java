/*
 * Stores the minute for the 1-based picker value. When the last hour, index 3 (09 or 21), is
 * selected, nothing changes and minute stays at the 00 that updateMinutePicker set.
 */
package ui.dialog;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * 分钟选择变更监听器
 */
public class MinuteChangeListener implements NumberPicker.OnValueChangeListener {

    public final TimePickerPopup owner;

    public MinuteChangeListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (owner.hourIndex != owner.morningHours.length - 1) {
            owner.minute = owner.minuteOptions[newVal - 1];
        }
    }
}
