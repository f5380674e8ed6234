/*
 * Click handler that turns notification time on in NotifyTimeActivity by calling
 * setTimeEnabled(true); it pairs with NotifyTimeOffClickListener.
 */
package com.hh.weatherreport.setting.listener;

import android.view.View;

import com.hh.weatherreport.ui.setting.NotifyTimeActivity;

public final class NotifyTimeOnClickListener implements View.OnClickListener {

    public final NotifyTimeActivity activity;

    public NotifyTimeOnClickListener(NotifyTimeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.setTimeEnabled(true);
    }
}
