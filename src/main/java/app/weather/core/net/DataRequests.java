package app.weather.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Cache of weather request results; cleared when the user signs in anew.
 */
public class DataRequests {
    /**
     * Static and unsynchronized; entries stay until cleared or the process ends.
     */
    public static final Map<String, Object> store = new HashMap<>();
}
