// Stand-in for the Baidu search SDK: searches the app's city data (CityData) and answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.CityData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchInCity(PoiCitySearchOption option) {
        return answer(CityData.search(ActivityThread.currentApplication(), option.city, option.keyword, option.cityLimit));
    }

    /** The places of the city data within the radius, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        return answer(CityData.nearby(ActivityThread.currentApplication(), option.location.latitude, option.location.longitude, option.radius));
    }

    private boolean answer(List<CityData.Place> places) {
        List<PoiInfo> found = new ArrayList<>();
        for (CityData.Place place : places) {
            PoiInfo info = new PoiInfo();
            info.name = place.name();
            info.province = place.province;
            info.city = place.city;
            info.location = new LatLng(place.lat, place.lon);
            found.add(info);
        }
        PoiResult result = new PoiResult(found.isEmpty() ? null : found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetPoiResult(result);
            }
        });
        // Always true in this stub, whether or not anything matched.
        return true;
    }

    /**
     * An answer that was already posted and runs after this finds no listener and is dropped.
     */
    public void destroy() {
        listener = null;
    }
}
