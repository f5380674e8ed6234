/*
 * Flips the notification switch on the setting page: the new state is shown on backIcon, saved as
 * service_notify in the JUZHEN_Account_DATA preferences, and announced by a local broadcast that
 * opens or closes the notification.
 */
package com.hh.weatherreport.setting.listener;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.hh.weatherreport.ui.setting.SettingFragment;
import com.umeng.analytics.MobclickAgent;

/**
 * 设置页通知开关的点击监听器
 */
public class NotifySwitchClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public NotifySwitchClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        Context ctx = fragment.getContext();
        if (ctx == null) return;
        // backIcon's selected flag holds the switch state, and the new value is its inverse; for
        // example, selected true gives enabled false.
        boolean enabled = !fragment.binding.backIcon.isSelected();
        fragment.binding.backIcon.setSelected(enabled);
        SharedPreferences sp = ctx.getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("service_notify", enabled);
        // commit writes synchronously, so the preference is stored before either broadcast is
        // sent.
        edit.commit();
        Intent intent;
        if (enabled) {
            intent = new Intent("com.hh.weatherreport.OPEN_NOTIFY");
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
        } else {
            intent = new Intent("com.hh.weatherreport.CLOSE_NOTIFY");
            LocalBroadcastManager.getInstance(ctx).sendBroadcast(intent);
            // Only switching off is logged to analytics.
            MobclickAgent.onEvent(fragment.getActivity(), "close_notify_switch");
        }
    }
}
