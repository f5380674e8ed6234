/*
 * Receives the result of a logout request: onSuccess shows a toast confirming the logout on the
 * About Us activity, and onError takes no action for any error.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.ui.mine.AboutUsActivity;
import app.net.DataCallback;
import common.util.CommonUtils;

public class LogoutCallback implements DataCallback {
    public final AboutUsActivity activity;

    public LogoutCallback(AboutUsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object data) {
        CommonUtils.showToast(this.activity, "注销成功");
    }

    @Override
    public void onError(String errMsg, String errType, String errCode) {
    }
}
