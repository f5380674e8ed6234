/*
 * Opens WidgetTutorialActivity from AppWidgetActivity, building the Intent with the activity's
 * context field and starting it on the activity itself.
 */
package com.hh.weatherreport.setting.listener;

import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.setting.AppWidgetActivity;
import com.hh.weatherreport.ui.setting.WidgetTutorialActivity;

public final class WidgetTutorialClickListener implements View.OnClickListener {

    public final AppWidgetActivity activity;

    public WidgetTutorialClickListener(AppWidgetActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        this.activity.startActivity(new Intent(this.activity.context, WidgetTutorialActivity.class));
    }
}
