/*
 * Handles each fix from the Baidu location client. A failed fix schedules a new start 500 ms later
 * on the main thread while the activity is not finishing. A good fix is handed to the UI thread
 * unless the service already set locationDone.
 */
package app.weather;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;

public class LocationReceiver extends BDAbstractLocationListener {
    public final LocationService helper;

    public LocationReceiver(LocationService loc) { helper = loc; }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A missing city, or Double.MIN_VALUE in either coordinate, counts as a failed fix.
        if (location == null || location.getCity() == null
            || location.getLatitude() == Double.MIN_VALUE
            || location.getLongitude() == Double.MIN_VALUE) {
            Log.v("mTAG", "定位失败");
            if (!helper.activity.isFinishing()) {
                new Handler(Looper.getMainLooper()).postDelayed(new LocationStartTask(helper), 500);
            }
            return;
        }
        Log.v("mTAG", "定位成功");
        if (helper.locationDone) {
            return;
        }
        // 在主线程处理定位结果
        helper.activity.runOnUiThread(new LocationResultTask(this, location));
    }
}
