/*
 * Opens the lunar date dialog through the activity's scrollHelper, preselecting the date already
 * chosen or else today. A new result listener bound to the activity receives the choice.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.LunarActivity;
import ui.dialog.LunarTimeDialog;

public final class LunarDateClickListener implements View.OnClickListener {
    public final LunarActivity activity;

    @Override
    public final void onClick(View v) {
        LunarActivity a = activity;
        // 创建回调对象
        LunarTimeDialog.LunarResultCallback callback = new LunarResultListener(a);

        // With nothing chosen yet, the device calendar supplies today's date; its zero-based MONTH
        // gets plus one, e.g. January becomes 1, matching the one-based month in lunarData.
        if (a.lunarData == null) {
            // 显示对话框，使用今天的日期
            java.util.Calendar calendar = java.util.Calendar.getInstance();
            a.scrollHelper.show(
                    calendar.get(java.util.Calendar.YEAR),
                    calendar.get(java.util.Calendar.MONTH) + 1,
                    calendar.get(java.util.Calendar.DAY_OF_MONTH),
                    callback
            );
        } else {
            // 显示对话框，回显已选择的日期
            a.scrollHelper.show(
                    a.lunarData.year,
                    a.lunarData.month,
                    a.lunarData.day,
                    callback
            );
        }
    }

    public LunarDateClickListener(LunarActivity activity) {
        this.activity = activity;
    }
}
