package ui.dialog;

import com.shawnlin.numberpicker.NumberPicker;

/**
 * A year change can alter February's length, so the days are rebuilt and the day is read back.
 */
public final class LunarYearChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimeDialog timeDialog;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        LunarTimeDialog LunarTimeDialog = this.timeDialog;
        LunarTimeDialog.year = newVal;
        LunarTimeDialog.refreshDays();
        // The picker may have clamped the day, for example 29 becomes 28 in a year that is not a
        // leap year.
        LunarTimeDialog.day = LunarTimeDialog.binding.pickerFirst.getValue();
    }

    public LunarYearChangeListener(LunarTimeDialog LunarTimeDialog) {
        this.timeDialog = LunarTimeDialog;
    }
}
