/*
 * Maps the hour picker's 1-based value to a 0-based index into the morning or evening list, stores
 * that hour, then refreshes the minute picker. Example: value 4 in evening mode gives index 3 and
 * hour 21, which limits minutes to 00.
 */
package ui.dialog;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * 小时选择变更监听器
 */
public class HourChangeListener implements NumberPicker.OnValueChangeListener {

    public final TimePickerPopup owner;

    public HourChangeListener(TimePickerPopup owner) {
        this.owner = owner;
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        owner.hourIndex = newVal - 1;
        if (owner.isMorning) {
            owner.hour = owner.morningHours[owner.hourIndex];
        } else {
            owner.hour = owner.eveningHours[owner.hourIndex];
        }

        owner.updateMinutePicker();
    }
}
