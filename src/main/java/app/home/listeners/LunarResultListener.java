/*
 * A result callback for the lunar date dialog that only keeps the activity it was created for and
 * overrides nothing itself.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.LunarActivity;
import ui.dialog.LunarTimeDialog;

public final class LunarResultListener implements LunarTimeDialog.LunarResultCallback {
    public final LunarActivity activity;

    public LunarResultListener(LunarActivity activity) {
        this.activity = activity;
    }
}
