// Stand-in for the Baidu search SDK: suggests places of the app's city data (CityData) on the main thread.
package com.baidu.mapapi.search.sug;

import android.app.ActivityThread;
import android.os.Handler;
import android.os.Looper;

import com.baidu.location.CityData;
import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Searches the app's own city data, not Baidu's online suggestion service; the listener still gets
 * the result later, on the main thread.
 */
public class SuggestionSearch {
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        List<SuggestionResult.SuggestionInfo> found = new ArrayList<>();
        for (CityData.Place place : CityData.search(ActivityThread.currentApplication(), option.city, option.keyword, false)) {
            SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
            info.key = place.name();
            info.city = place.city;
            info.district = place.district;
            info.pt = new LatLng(place.lat, place.lon);
            found.add(info);
        }
        SuggestionResult result = new SuggestionResult(found);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }
}
