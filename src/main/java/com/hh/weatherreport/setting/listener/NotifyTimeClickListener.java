/*
 * Opens NotifyTimeActivity from the setting fragment.
 */
package com.hh.weatherreport.setting.listener;

import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.setting.NotifyTimeActivity;
import com.hh.weatherreport.ui.setting.SettingFragment;

/**
 * 通知时间点击监听器
 */
public class NotifyTimeClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public NotifyTimeClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws IllegalStateException when the fragment is detached, so this must
        // run only while it is attached.
        fragment.startActivity(new Intent(fragment.requireActivity(), NotifyTimeActivity.class));
    }
}
