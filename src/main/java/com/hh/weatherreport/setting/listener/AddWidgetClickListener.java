/*
 * Asks the launcher to pin the home-screen widget that matches the page shown in the setting
 * fragment's pager, after flagging the fragment and logging an analytics event.
 */
package com.hh.weatherreport.setting.listener;

import android.os.Build;
import android.view.View;

import com.hh.weatherreport.ui.setting.SettingFragment;
import com.hh.weatherreport.widget.WeatherAppWidget1;
import com.hh.weatherreport.widget.WeatherAppWidget2;
import com.hh.weatherreport.widget.WeatherAppWidget3;
import com.umeng.analytics.MobclickAgent;
import common.util.CommonUtils;

public class AddWidgetClickListener implements View.OnClickListener {
    public final SettingFragment fragment;

    public AddWidgetClickListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Set on every click, even below Android 8.0, where no pin request follows.
        fragment.awaitingWidgetAdd = true;
        MobclickAgent.onEvent(fragment.getActivity(), "setting_add_group_view");
        // Pinning uses the widget pin request added in Android 8.0 (O); older devices get no
        // feedback from this listener.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            Class<?> cls;
            // currentPage is updated by SettingPageChangeListener: 0 maps to WeatherAppWidget1, 1
            // to WeatherAppWidget2, and any other value, such as 2, to WeatherAppWidget3.
            switch (fragment.currentPage) {
                case 0: {
                    cls = WeatherAppWidget1.class;
                    break;
                }
                case 1: {
                    cls = WeatherAppWidget2.class;
                    break;
                }
                default: {
                    cls = WeatherAppWidget3.class;
                    break;
                }
            }
            CommonUtils.requestPinWidget(fragment.requireContext(), fragment.binding.getRoot(), cls);

        }
    }
}
