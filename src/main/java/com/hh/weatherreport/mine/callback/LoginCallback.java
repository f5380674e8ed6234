/*
 * Handles the login reply: parses the JSON string into LoginInfo, stores its token in AppPrefs and
 * its user id on MyApplication, then asks for that user's info, passing the same fragment on to
 * UserInfoLoginCallback.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.MyApplication;
import network.api.WeatherRepository;
import app.net.DataCallback;
import com.hh.weatherreport.bean.LoginInfo;
import com.hh.weatherreport.ui.mine.MineFragment;
import app.weather.AppPrefs;
import common.util.CommonUtils;

public class LoginCallback implements DataCallback {
    public final MineFragment fragment;

    public LoginCallback(MineFragment mineFragment) {
        this.fragment=mineFragment;
    }

    @Override
    public void onSuccess(Object data) {
        String str= (String) data;
        // A null payload skips the storing and the follow-up request, so no saved state changes.
        if(str!=null){
            LoginInfo bean=CommonUtils.fromJson(str,LoginInfo.class);
            //保存token
            AppPrefs.setToken(MyApplication.getInstance(), bean.getAuthorization());
            //保存用户id
            MyApplication.setUserId(bean.getUserId());
            // Reads the id back from the field just set above, so setUserId must run first.
            WeatherRepository.getUserInfo(MyApplication.userId,new UserInfoLoginCallback(fragment));
        }
    }

    @Override
    public void onError(String code, String msg, String subMsg) {
        // The code and messages are ignored; every failure shows the same network hint.
        CommonUtils.showToast(fragment.getActivity(),"请先检查网络");
    }
}
