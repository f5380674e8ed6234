/*
 * On a successful user-info request, it stores the UserInfo in MyApplication and posts an
 * EB_HomeTicket event with 4, today's date as yyyy-MM-dd and an empty HomeTicketBean. It then
 * updates the view model's billSummary text; errors are ignored.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.bean.EB_HomeTicket;
import com.hh.weatherreport.bean.HomeTicketBean;
import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.ui.mine.MineFragment;
import app.net.DataCallback;
import common.text.StringUtils;

import java.text.SimpleDateFormat;

public class UserInfoLoginCallback implements DataCallback {
    public final MineFragment fragment;

    public UserInfoLoginCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object data) {
        MyApplication.setUserInfo((UserInfo) data);
        org.greenrobot.eventbus.EventBus.getDefault().post(new EB_HomeTicket(4, StringUtils.formatNow(new SimpleDateFormat("yyyy-MM-dd")), new HomeTicketBean()));
        // The day count is read back from MyApplication after it was set above; a count of 12
        // gives the summary 已经记账12天啦！
        this.fragment.getViewModel().
            billSummary.setValue(StringUtils.builderOf("已经记账").
            append(MyApplication.getUserInfo().getBillDayCount()).append("天啦！").toString());
    }

    @Override
    public void onError(String errMsg, String errType, String errCode) {
    }
}
