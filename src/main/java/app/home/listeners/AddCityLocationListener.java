/*
 * Handles Baidu location results for the add-city list fragment. A fix with no city, or with
 * latitude or longitude equal to Double.MIN_VALUE, counts as a failure. While the activity is
 * alive, a failure schedules LocationRestartTask, which starts a new request with a fresh
 * listener. A good fix is processed on the UI thread: the fragment's flags are updated, a
 * MyCityInfo marked as a location entry is built, stored through AppPrefs and then posted on
 * EventBus as EB_AddCity.
 */
package app.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import app.weather.AppPrefs;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.ui.home.AddCityListFragment;

import java.util.List;

public class AddCityLocationListener extends BDAbstractLocationListener {
    public final AddCityListFragment fragment;

    public AddCityLocationListener(AddCityListFragment acl) {
        fragment = acl;
    }


    /**
     * 接收异步返回的定位结果，参数是BDLocation类型参数。
     *
     * @param location New location.
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null city alone is enough to treat the fix as failed, even when the coordinates are
        // present.
        if (location == null || location.getCity() == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            // No retry is scheduled once the activity is gone or finishing, so the chain of
            // restarts ends with the screen.
            if (fragment.getActivity() == null || fragment.getActivity().isFinishing()) {
                return;
            }
            // Retries after 500 ms on the main thread.
            new Handler(Looper.getMainLooper()).postDelayed(new LocationRestartTask(this), 500L);
        } else {
            Log.v("mTAG", "定位成功");
            // The runnable below sets locationFailed to true, so any result that arrives after it
            // has run returns here and adds nothing.
            if (fragment.locationFailed || fragment.getActivity() == null) {
                return;
            }
            fragment.getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AddCityListFragment target = fragment;
                        // Both flags change before anything is saved: locating becomes false, and
                        // locationFailed becomes true, which is the flag the check above reads.
                        target.locating = false;
                        target.locationFailed = true;
                        Log.v("mTAG", "执行定位后续操作");
                        MyCityInfo myCityInfo = new MyCityInfo();
                        myCityInfo.setProvince(location.getProvince());
                        myCityInfo.setCity(location.getCity());
                        myCityInfo.setDistrict(location.getDistrict());
                        myCityInfo.setStreet(location.getStreet());
                        myCityInfo.setLat(location.getLatitude());
                        myCityInfo.setLon(location.getLongitude());
                        myCityInfo.setLocation(true);
                        StringBuilder stringBuilder = new StringBuilder("详细地址:getBuildingName:");
                        stringBuilder.append(location.getBuildingName());
                        System.out.println(stringBuilder.toString());
                        StringBuilder stringBuilder2 = new StringBuilder("详细地址:getAddrStr:");
                        stringBuilder2.append(location.getAddrStr());
                        System.out.println(stringBuilder2.toString());
                        // The address name starts as the full address string and is replaced by
                        // the first POI's name when that name is not empty.
                        myCityInfo.setAddressName(location.getAddrStr());
                        List poiList = location.getPoiList();
                        if (poiList != null && poiList.size() > 0 && !TextUtils.isEmpty(((Poi) poiList.get(0)).getName())) {
                            myCityInfo.setAddressName(((Poi) poiList.get(0)).getName());
                        }
                        // The city is stored before the event is posted.
                        AppPrefs.addCity(fragment.getActivity(), myCityInfo);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EB_AddCity(myCityInfo));
                    }
                });
        }
    }
}
