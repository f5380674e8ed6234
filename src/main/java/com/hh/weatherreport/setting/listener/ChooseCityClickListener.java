/*
 * Opens NotifyChooseCityActivity from the setting fragment.
 */
package com.hh.weatherreport.setting.listener;

import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.mine.NotifyChooseCityActivity;
import com.hh.weatherreport.ui.setting.SettingFragment;

/**
 * 通知设置选择城市的点击监听器
 */
public class ChooseCityClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public ChooseCityClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // requireActivity throws IllegalStateException if the fragment is not attached, unlike the
        // null check in AppWidgetOpenListener.
        fragment.startActivity(new Intent(fragment.requireActivity(), NotifyChooseCityActivity.class));
    }
}
