/*
 * Receives location fixes from the Baidu location SDK for the notify-city fragment. A failed fix
 * schedules a fresh location start on the main thread after 500 ms. A good fix is turned, on the
 * UI thread, into a MyCityInfo marked as a located city, saved through AppPrefs and announced as
 * an EB_AddCity event.
 */
package com.hh.weatherreport.mine.callback;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import app.weather.AppPrefs;
import common.text.StringUtils;

import java.util.List;

/**
 * 定位SDK监听函数
 */
public class LocationReceiver extends BDAbstractLocationListener {
    public final ChooseNotifyCityListFragment fragment;

    public LocationReceiver(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceiveLocation(final BDLocation location) {
        // Any of these conditions sends the fix down the retry path, so a fix that has coordinates
        // but no city name is retried as well.
        if (location == null || location.getCity() == null
            || location.getLatitude() == Double.MIN_VALUE
            || location.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            // Retrying stops once the activity is gone or finishing, so a closed screen does not
            // keep restarting location.
            if (this.fragment.getActivity() != null && !this.fragment.getActivity().isFinishing()) {
                /**
                 * 定位失败时，500毫秒后重新定位
                 */
                new Handler(Looper.getMainLooper()).postDelayed(new StartLocationRunnable(this), 500);
            }
        } else {
            Log.v("mTAG", "定位成功");
            // The runnable below sets locationFailed to true, so fixes arriving after that return
            // here without adding the city again.
            if (this.fragment.locationFailed) {
                return;
            }
            // Without an activity there is no UI thread to post to and no context for AppPrefs.
            if (this.fragment.getActivity() == null) return;
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ChooseNotifyCityListFragment target = LocationReceiver.this.fragment;
                    /**
                     * 获取经纬度和地址信息成功时，不再重复定位
                     */
                    target.locating = false;
                    // Both flags are written on the UI thread before the city is built.
                    target.locationFailed = true;
                    Log.v("mTAG", "执行定位后续操作");
                    /**
                     * 获取区县信息，获取街道信息
                     */
                    MyCityInfo city = new MyCityInfo();
                    city.setProvince(location.getProvince());
                    city.setCity(location.getCity());
                    city.setDistrict(location.getDistrict());
                    city.setStreet(location.getStreet());
                    city.setLat(location.getLatitude());
                    city.setLon(location.getLongitude());
                    city.setLocation(true);
                    System.out.println(StringUtils.builderOf("详细地址:getBuildingName:").
                        append(location.getBuildingName()).toString());
                    System.out.println(StringUtils.builderOf("详细地址:getAddrStr:").
                        append(location.getAddrStr()).toString());
                    // The address string is the default name; the first POI's name replaces it
                    // only when a POI list exists and that name is non-empty.
                    city.setAddressName(location.getAddrStr());

                    /**
                     * 有周边POI时，用第一个POI的名称作为地址名
                     */
                    List<Poi> poiList = location.getPoiList();
                    if (poiList != null && poiList.size() > 0) {
                        if (!TextUtils.isEmpty(poiList.get(0).getName())) {
                            city.setAddressName(poiList.get(0).getName());
                        }
                    }

                    // Saving and then posting EB_AddCity makes the new city known both to the
                    // stored preferences and to event subscribers.
                    AppPrefs.addCity(LocationReceiver.this.fragment.getActivity(), city);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EB_AddCity(city));
                }
            });
        }
    }
}
