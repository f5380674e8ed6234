/*
 * Copies each new value of the day picker into the dialog's day field, which the confirm listener
 * reads later.
 */
package ui.dialog;

import com.shawnlin.numberpicker.NumberPicker;

public final class LunarDayChangeListener implements NumberPicker.OnValueChangeListener {
    public final LunarTimeDialog timeDialog;

    @Override
    public final void onValueChange(NumberPicker numberPicker, int oldVal, int newVal) {
        this.timeDialog.day = newVal;
    }

    public LunarDayChangeListener(LunarTimeDialog LunarTimeDialog) {
        this.timeDialog = LunarTimeDialog;
    }
}
