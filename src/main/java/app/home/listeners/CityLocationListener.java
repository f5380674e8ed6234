/*
 * Handles a Baidu location result for AddCityListFragment2. A fix with a city is turned into a
 * MyCityInfo on the UI thread, saved through AppPrefs and announced as EB_AddCity on the EventBus.
 * A result without a city schedules a CityLocationRetryTask on the main looper after 500 ms. The
 * fragment's locationRunning flag is set inside the posted task, and fixes that find it set are
 * ignored.
 */
package app.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.ui.home.AddCityListFragment2;

import java.util.List;

import app.weather.AppPrefs;
import org.greenrobot.eventbus.EventBus;

/**
 * BDAbstractLocationListener that saves the first located city and emits an event for listeners;
 * on failure it retries after a short delay.
 */
public class CityLocationListener extends BDAbstractLocationListener {
    public final AddCityListFragment2 fragment;

    public CityLocationListener(final AddCityListFragment2 fragment) { this.fragment = fragment; }

    @Override
    public void onReceiveLocation(final BDLocation bdLocation) {
        if (bdLocation != null && bdLocation.getCity() != null) {
            Log.v("mTAG", "定位成功");
            // A fix is dropped when one has already been handled or the fragment is detached,
            // because getActivity() is needed both to post to the UI thread and to save the city.
            if (this.fragment.locationRunning || this.fragment.getActivity() == null) { ; }
            else {
                this.fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The flags change before anything is saved, so callbacks that check
                        // locationRunning after this point take the empty branch above.
                        fragment.locationRequested = false;
                        fragment.locationRunning = true;
                        Log.v("mTAG", "执行定位后续操作");
                        final MyCityInfo cityInfo = new MyCityInfo();
                        cityInfo.setProvince(bdLocation.getProvince());
                        cityInfo.setCity(bdLocation.getCity());
                        cityInfo.setDistrict(bdLocation.getDistrict());
                        cityInfo.setStreet(bdLocation.getStreet());
                        cityInfo.setLat(bdLocation.getLatitude());
                        cityInfo.setLon(bdLocation.getLongitude());
                        cityInfo.setLocation(true);
                        System.out.println("详细地址:getBuildingName:" + bdLocation.getBuildingName());
                        System.out.println("详细地址:getAddrStr:" + bdLocation.getAddrStr());
                        cityInfo.setAddressName(bdLocation.getAddrStr());
                        // The address name starts as the full address string and is replaced by
                        // the first POI's name only when the POI list is non-empty and that name
                        // is not empty.
                        List<Poi> poiList = bdLocation.getPoiList();
                        if (poiList != null && poiList.size() > 0) {
                            if (!TextUtils.isEmpty(poiList.get(0).getName())) {
                                cityInfo.setAddressName(poiList.get(0).getName());
                            }
                        }
                        AppPrefs.addCity(fragment.getActivity(), cityInfo);
                        EventBus.getDefault().post(new EB_AddCity(cityInfo));
                    }
                });
            }
        } else {
            Log.v("mTAG", "定位失败");
            // No retry once the fragment is detached or its activity is finishing, which ends the
            // chain of retries.
            if (this.fragment.getActivity() == null || this.fragment.getActivity().isFinishing()) { ; }
            else {
                final Handler handler = new Handler(Looper.getMainLooper());
                // Each failure callback schedules one retry 500 ms later, so a lookup that keeps
                // failing restarts for as long as the activity stays alive.
                handler.postDelayed(new CityLocationRetryTask(this), 500);
            }
        }
    }
}
