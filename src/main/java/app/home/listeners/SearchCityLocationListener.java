/*
 * Listens for location results during city search. A failed fix schedules SearchCityLoadRunnable
 * after 500 ms on the main thread while the activity is still alive. Any non-null result, failed
 * or not, sets the activity's city.
 */
package app.home.listeners;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.hh.weatherreport.ui.home.SearchCityActivity;

public class SearchCityLocationListener extends BDAbstractLocationListener {
    public final SearchCityActivity activity;

    public SearchCityLocationListener(SearchCityActivity sca) {
        super();
        activity = sca;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        if (location == null || location.getCity() == null || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            if (!activity.isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(new SearchCityLoadRunnable(this), 500L);
            }
        }

        // This also runs after the failure branch, so a fix with no city writes null into the
        // activity's city.
        if (location != null) {
            activity.city = location.getCity();
        }

    }
}
