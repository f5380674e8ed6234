// Stand-in for the Baidu location SDK: one fix per start() from Android's LocationManager, named from the app's city data.
package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * start() delivers one fix on the main thread: the last known GPS, else network, location of Android's
 * LocationManager, named by the nearest place of the app's city data (CityData); without a fix, a failed one.
 */
public class LocationClient {
    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable delivery = this::deliver;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    /**
     * One fix per start() here, while the real client can keep locating at the option's scan span.
     */
    public void start() {
        handler.post(delivery);
    }

    public void stop() {
        handler.removeCallbacks(delivery);
    }

    private void deliver() {
        BDLocation result = locate();
        for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
            listener.onReceiveLocation(result);
        }
    }

    private BDLocation locate() {
        BDLocation result = new BDLocation();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location fix = null;
        try {
            fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (fix == null) {
                fix = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (SecurityException e) {
            // no location permission: a failed fix
        }
        if (fix == null) {
            return result;
        }
        // These are raw WGS84 values, not converted to the set coordinate type as the real SDK
        // does.
        result.latitude = fix.getLatitude();
        result.longitude = fix.getLongitude();
        CityData.Place place = CityData.nearest(context, fix.getLatitude(), fix.getLongitude());
        if (place != null) {
            result.province = place.province;
            result.city = place.city;
            result.district = place.district;
            result.addrStr = place.province + place.city + (place.district == null ? "" : place.district);
            result.poiList = Collections.singletonList(new Poi(place.name()));
        }
        return result;
    }
}
