/*
 * Click handler that turns notification time off in NotifyTimeActivity by calling
 * setTimeEnabled(false); NotifyTimeOnClickListener does the same with true.
 */
package com.hh.weatherreport.setting.listener;

import android.view.View;

import com.hh.weatherreport.ui.setting.NotifyTimeActivity;

public final class NotifyTimeOffClickListener implements View.OnClickListener {

    public final NotifyTimeActivity activity;

    public NotifyTimeOffClickListener(NotifyTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setTimeEnabled(false);
    }
}
