/*
 * Holds the activity and flags for one location session. start launches the client through
 * WeatherUtils with a LocationReceiver bound to this object, and stop releases it.
 */
package app.weather;

import androidx.fragment.app.FragmentActivity;

import com.baidu.location.LocationClient;

public class LocationService {
    public final FragmentActivity activity;
    public LocationClient client = null;
    public boolean started = false;
    public boolean locationDone = false;
    public LocationCallback callback = null;

    public LocationService(FragmentActivity activity) { this.activity = activity; }

    public void stop() {
        if (client != null) {
            client.stop();
            client = null;
        }
    }

    public void start() {
        // Guards against a second start; stop does not reset started.
        if (started) return;
        started = true;

        client = WeatherUtils.startLocation(new LocationReceiver(this));
    }

    public interface LocationCallback {
    }
}
