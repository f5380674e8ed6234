/*
 * Back button handler for AppWidgetActivity that sends the click through onBackPressed, so it acts
 * like the system back key.
 */
package com.hh.weatherreport.setting.listener;

import android.view.View;

import com.hh.weatherreport.ui.setting.AppWidgetActivity;

public final class AppWidgetBackListener implements View.OnClickListener {

    public final AppWidgetActivity activity;

    public AppWidgetBackListener(AppWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
