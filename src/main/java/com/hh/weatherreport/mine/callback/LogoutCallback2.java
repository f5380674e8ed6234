/*
 * After a successful logout it clears both caches and the stored token, then starts a new login
 * whose LoginCallback writes a fresh token and user id for the same fragment.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.app.LocalCache;
import com.hh.weatherreport.app.UserCache;
import network.api.WeatherRepository;
import app.net.DataCallback;
import com.hh.weatherreport.ui.mine.MineFragment;
import app.weather.AppPrefs;
import common.util.CommonUtils;

public class LogoutCallback2 implements DataCallback {
    public final MineFragment fragment;
    public LogoutCallback2(MineFragment mineFragment) {
        this.fragment=mineFragment;
    }

    @Override
    public void onSuccess(Object data) {
        //清除本地数据和token后重新登录
        LocalCache.instance.clear();
        UserCache.instance.clear();
        // The token is reset before login is sent, so LoginCallback's setToken is the last write
        // to it.
        AppPrefs.setToken(fragment.getActivity(), null);
        WeatherRepository.login(new LoginCallback(fragment));
    }

    @Override
    public void onError(String code, String msg, String subMsg) {
        CommonUtils.showToast(fragment.getActivity(),msg);
    }
}
