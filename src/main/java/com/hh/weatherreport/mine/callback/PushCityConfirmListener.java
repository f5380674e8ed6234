/*
 * Confirms a switch of push city. When pushCityIndex marks a pending choice, it shows the located
 * city's weather, toasts the new city name and logs an analytics event. It then clears the pending
 * state and hides the confirm layout.
 */
package com.hh.weatherreport.mine.callback;

import android.app.Activity;
import android.view.View;

import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import presenter.contract.WeatherView;
import common.util.CommonUtils;
import common.text.StringUtils;
import com.umeng.analytics.MobclickAgent;

public final class PushCityConfirmListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public PushCityConfirmListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = fragment.pushCityIndex;
        // -1 means no choice is pending, so a click then does nothing.
        if (i != -1) {
            WeatherView callback = fragment.callback;
            if (callback != null) {
                callback.showCityWeather(fragment.locationCity);
            }
            Activity activity = fragment.getActivity();
            StringBuilder message = StringUtils.builderOf("推送城市切换为：");
            message.append(fragment.locationCity.getAddressName());
            CommonUtils.showToast(activity, message.toString());
            MobclickAgent.onEvent(fragment.getActivity(), "change_push_city");
            // The index is reset before the adapter call, so setSelectedPosition receives -1 and
            // no row stays marked as the pending push city.
            fragment.pushCityIndex = -1;
            fragment.binding.pushCityLayout.setVisibility(View.GONE);
            fragment.cityAdapter.setSelectedPosition(fragment.pushCityIndex);
        }
    }
}
