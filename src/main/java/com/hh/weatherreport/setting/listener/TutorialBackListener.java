/*
 * Back button handler for WidgetTutorialActivity that sends the click through onBackPressed, like
 * a press of the system back key.
 */
package com.hh.weatherreport.setting.listener;

import android.view.View;

import com.hh.weatherreport.ui.setting.WidgetTutorialActivity;

public final class TutorialBackListener implements View.OnClickListener {

    public final WidgetTutorialActivity activity;

    public TutorialBackListener(WidgetTutorialActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.onBackPressed();
    }
}
