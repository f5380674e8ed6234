package com.hh.weatherreport.ui.setting;

import android.text.TextUtils;

import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.BR;
import com.hh.weatherreport.MyApplication;
import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.NotifyTimeBean;
import com.hh.weatherreport.bean.UserInfo;
import com.hh.weatherreport.bean.UserPushInfo;
import com.hh.weatherreport.databinding.ActivityNotifyTimeBinding;
import com.hh.weatherreport.setting.listener.NotifyTimeOffClickListener;
import com.hh.weatherreport.setting.listener.NotifyTimeOnClickListener;

import java.util.ArrayList;

import app.net.DataCallback;
import app.weather.AppPrefs;
import network.api.WeatherRepository;
import ui.dialog.TimePickerPopup;

/**
 * Push times: the morning (06–09) and evening (18–21) rows open the time picker, the on/off buttons
 * turn timed push on or off; every change is sent to the server with the push city. The screen opens
 * with the user's push settings from user/getInfo.
 */
public class NotifyTimeActivity extends MvvmActivity<ActivityNotifyTimeBinding, NotifyTimeViewModel> {
    /**
     * Kept in HH:mm:ss form; refreshTimeText shows the first five characters, so "07:00:00" shows
     * "07:00".
     */
    public static final String DEFAULT_AM_TIME = "07:00:00";
    public static final String DEFAULT_PM_TIME = "19:00:00";

    public String amTime = DEFAULT_AM_TIME;
    public String pmTime = DEFAULT_PM_TIME;
    /**
     * One switch for both slots: it is sent as both the morning and the evening switch.
     */
    public boolean timeEnabled = true;

    /** Writes the picked time into the morning or evening slot, shows it and sends it. */
    public static class TimeSelectCallback implements TimePickerPopup.TimeSelectListener {
        public final NotifyTimeActivity activity;
        public final boolean isMorning;

        public TimeSelectCallback(NotifyTimeActivity activity, boolean isMorning) {
            this.activity = activity;
            this.isMorning = isMorning;
        }

        @Override
        public void onTimeSelected(String time) {
            // 按上午/下午写入所选时间
            if (isMorning) {
                activity.amTime = time;
            } else {
                activity.pmTime = time;
            }
            activity.refreshTimeText();
            // Sent right after each pick, with no callback passed for the answer.
            NotifyTimeActivity.updateNotifyTime(activity);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_notify_time;
    }

    @Override
    public int getBindingVariable() {
        return BR.notifyTimeViewModel;
    }

    @Override
    public NotifyTimeViewModel getViewModel() {
        return createViewModel(NotifyTimeViewModel.class);
    }

    @Override
    public void initView() {
        binding.backImage.setOnClickListener(v -> finish());
        // The popup gets the slot's current time, and the callback writes the pick back into the
        // same slot (true marks the morning one).
        binding.morningLayout.setOnClickListener(v -> new TimePickerPopup(this, true, amTime, binding.morningLayout, new TimeSelectCallback(this, true)));
        binding.afternoonLayout.setOnClickListener(v -> new TimePickerPopup(this, false, pmTime, binding.afternoonLayout, new TimeSelectCallback(this, false)));
        // The evening and night rows are the on and off buttons (see refreshTimeText), not time
        // slots.
        binding.eveningLayout.setOnClickListener(new NotifyTimeOnClickListener(this));
        binding.nightLayout.setOnClickListener(new NotifyTimeOffClickListener(this));
        // Shows the stored settings at once, then again when user/getInfo returns. On error the
        // stored ones stay on screen.
        showPushSettings();
        WeatherRepository.fetchUserInfo(MyApplication.getUserInfo().getUserId(), new DataCallback() {
            @Override
            public void onSuccess(Object data) {
                // Stored on the application, so savedPushTimes and pushCity read the fresh push
                // info.
                MyApplication.setUserInfo((UserInfo) data);
                showPushSettings();
            }

            @Override
            public void onError(String errMsg, String errType, String errCode) {
            }
        });
    }

    /** Shows the stored push settings of the user, or the defaults when there are none. */
    public void showPushSettings() {
        NotifyTimeBean saved = savedPushTimes();
        amTime = saved.amTime;
        pmTime = saved.pmTime;
        // Only the morning switch is read, since one switch stands for both slots on this screen.
        timeEnabled = saved.amSwitch;
        refreshTimeText();
    }

    /** Shows both times as HH:mm and which of on/off is chosen. */
    public void refreshTimeText() {
        // substring(0, 5) needs at least five characters. "HH:mm:ss" and "HH:mm" both give
        // "HH:mm".
        binding.hintText.setText(amTime.substring(0, 5));
        binding.summaryText.setText(pmTime.substring(0, 5));
        binding.eveningLayout.setSelected(timeEnabled);
        binding.nightLayout.setSelected(!timeEnabled);
    }

    public void setTimeEnabled(boolean enabled) {
        timeEnabled = enabled;
        refreshTimeText();
        updateNotifyTime(this);
    }

    /** Sends the screen's push times and switch with the push city. */
    public static void updateNotifyTime(NotifyTimeActivity activity) {
        // pushCity returns null when the user has no push city, no selected city and no saved
        // city.
        WeatherRepository.updatePushSettings(pushCity(activity),
                new NotifyTimeBean(activity.timeEnabled, activity.timeEnabled, activity.amTime, activity.pmTime), null);
    }

    /** The user's push times and switch from user/getInfo; defaults (on, 07:00/19:00) when none are stored. */
    public static NotifyTimeBean savedPushTimes() {
        UserPushInfo info = MyApplication.getUserInfo().getPushInfo();
        // If either time is missing, the whole stored set is dropped, the switches included, and
        // the defaults are used.
        if (info == null || TextUtils.isEmpty(info.getMorningPushTime()) || TextUtils.isEmpty(info.getEveningPushTime())) {
            return new NotifyTimeBean(true, true, DEFAULT_AM_TIME, DEFAULT_PM_TIME);
        }
        return new NotifyTimeBean(info.isMorningPushEnabled(), info.isEveningPushEnabled(), info.getMorningPushTime(), info.getEveningPushTime());
    }

    /** The push city of the user's settings, else the selected city, else the first saved city (null when none). */
    public static MyCityInfo pushCity(android.content.Context context) {
        UserPushInfo info = MyApplication.getUserInfo().getPushInfo();
        if (info != null && !TextUtils.isEmpty(info.getCity())) {
            MyCityInfo city = new MyCityInfo();
            city.setCity(info.getCity());
            city.setDistrict(info.getDistrict());
            // The name shown is the district, or the city when there is no district.
            city.setAddressName(TextUtils.isEmpty(info.getDistrict()) ? info.getCity() : info.getDistrict());
            // The coordinates are stored as text. Double.parseDouble throws on a null or
            // non-numeric value.
            city.setLat(Double.parseDouble(info.getLocationLat()));
            city.setLon(Double.parseDouble(info.getLocationLng()));
            return city;
        }
        MyCityInfo selected = AppPrefs.getSelectedCity(context);
        if (selected != null) {
            return selected;
        }
        ArrayList<MyCityInfo> cities = AppPrefs.getCityList(context);
        return cities == null || cities.isEmpty() ? null : cities.get(0);
    }
}
