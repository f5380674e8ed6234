/*
 * Handles the confirm button of the date picker dialog: closes the dialog and moves the lunar
 * activity's pager to the chosen date.
 */
package ui.dialog;

import android.view.View;

import app.home.listeners.LunarResultListener;
import com.hh.weatherreport.ui.home.LunarActivity;

public final class LunarConfirmClickListener implements View.OnClickListener {
    public final LunarTimeDialog timeDialog;
    public final LunarTimeDialog.LunarResultCallback resultCallback;

    @Override
    public final void onClick(View view) {
        LunarTimeDialog LunarTimeDialog = this.timeDialog;
        LunarTimeDialog.LunarResultCallback lunarResultCallback = this.resultCallback;
        LunarTimeDialog.dialog.dismiss();
        // The date comes from the dialog fields that the three picker listeners keep current.
        // Month stays one-based, as the dialog stores it.
        final int year = LunarTimeDialog.year;
        final int month = LunarTimeDialog.month;
        final int day = LunarTimeDialog.day;
        // The callback must be a LunarResultListener; its activity supplies the page adapter and
        // the view pager.
        final LunarActivity activity = ((LunarResultListener) lunarResultCallback).activity;
        activity.pageAdapter.setPageDate(activity.binding.viewPager, year, month, day);
    }

    public LunarConfirmClickListener(LunarTimeDialog LunarTimeDialog, LunarTimeDialog.LunarResultCallback lunarResultCallback) {
        this.timeDialog = LunarTimeDialog;
        this.resultCallback = lunarResultCallback;
    }
}
