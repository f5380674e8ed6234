/*
 * Stores the fetched UserInfo on MyApplication when the request succeeds; a failure leaves the
 * stored value as it was.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.MyApplication;
import app.net.DataCallback;
import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.ui.mine.NotifyChooseCityActivity;

public class UserInfoCallback implements DataCallback {
    public UserInfoCallback(NotifyChooseCityActivity activity) {

    }

    @Override
    public void onSuccess(Object data) {
        // The payload must already be a UserInfo object, unlike the JSON string LoginCallback
        // gets; any other type throws ClassCastException.
        UserInfo userInfo= (UserInfo) data;
        MyApplication.setUserInfo(userInfo);
    }

    @Override
    public void onError(String code, String msg, String subMsg) {

    }
}
