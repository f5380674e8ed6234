/*
 * Stores the new month and rebuilds the day list for it, so the day picker offers that month's own
 * length and weekdays.
 */
package ui.dialog;

import com.shawnlin.numberpicker.NumberPicker;

public final class LunarMonthChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimeDialog timeDialog;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        LunarTimeDialog LunarTimeDialog = this.timeDialog;
        LunarTimeDialog.month = newVal;
        LunarTimeDialog.refreshDays();
        // Read back after the range is rebuilt, so day always matches what the picker now holds.
        LunarTimeDialog.day = LunarTimeDialog.binding.pickerFirst.getValue();
    }

    public LunarMonthChangeListener(LunarTimeDialog LunarTimeDialog) {
        this.timeDialog = LunarTimeDialog;
    }
}
