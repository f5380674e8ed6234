/*
 * Opens AppWidgetActivity from the setting fragment when clicked.
 */
package com.hh.weatherreport.setting.listener;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hh.weatherreport.ui.setting.AppWidgetActivity;
import com.hh.weatherreport.ui.setting.SettingFragment;

public final class AppWidgetOpenListener implements View.OnClickListener {

    public final SettingFragment fragment;

    public AppWidgetOpenListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        Fragment fragment = this.fragment;
        // getContext returns null once the fragment is detached; the click is then dropped instead
        // of building an Intent with no context.
        Context context = fragment.getContext();
        if (context == null) return;

        Intent intent = new Intent(context, AppWidgetActivity.class);
        fragment.startActivity(intent);
    }
}
