/*
 * Takes a finished location fix and stops the location service. It turns the fix into a MyCityInfo
 * marked as the current location, saves it through AppPrefs and posts it as an EB_AddCity event.
 * When a callback is set, it also finishes the add-city screen.
 */
package app.weather;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.Poi;
import com.hh.weatherreport.bean.EB_AddCity;
import com.hh.weatherreport.bean.MyCityInfo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import app.home.listeners.AddCityResultCallback;

public final class LocationResultTask implements Runnable {
    public final LocationReceiver owner;
    public final BDLocation location;

    public LocationResultTask(LocationReceiver owner, BDLocation location) {
        this.owner = owner;
        this.location = location;
    }

    @Override
    public final void run() {
        LocationReceiver receiver = this.owner;
        LocationService service = receiver.helper;
        service.started = false;
        service.locationDone = true;
        service.stop();
        Log.v("mTAG", "执行定位后续操作");
        MyCityInfo info = new MyCityInfo();
        info.setProvince(location.getProvince());
        info.setCity(location.getCity());
        info.setDistrict(location.getDistrict());
        info.setStreet(location.getStreet());
        info.setLat(location.getLatitude());
        info.setLon(location.getLongitude());
        info.setLocation(true);
        System.out.println("详细地址:getBuildingName:" + location.getBuildingName());
        System.out.println("详细地址:getAddrStr:" + location.getAddrStr());
        // The full address string is the default name. If the first POI has a non-empty name, that
        // name replaces it, so a fix whose first POI is "Central Park" is saved under that name.
        info.setAddressName(location.getAddrStr());
        List<Poi> poiList = location.getPoiList();
        if (poiList != null && poiList.size() > 0) {
            Poi poi = poiList.get(0);
            if (!TextUtils.isEmpty(poi.getName())) {
                info.setAddressName(poi.getName());
            }
        }

        AppPrefs.addCity(receiver.helper.activity, info);
        EventBus.getDefault().post(new EB_AddCity(info));
        // The callback is cast to AddCityResultCallback, so it must be of that type. A null
        // callback leaves the activity open.
        LocationService.LocationCallback callback = receiver.helper.callback;
        if (callback != null) {
            ((AddCityResultCallback) callback).activity.finish();
        }

    }
}
