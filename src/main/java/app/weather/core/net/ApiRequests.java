package app.weather.core.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Relative URLs of the app server's GET requests (the base URL is the string resource
 * api_base_url); store caches results and is cleared when the user signs in anew.
 */
public class ApiRequests {
    /**
     * A static plain HashMap: entries live as long as the process, and it is not synchronized for
     * use across threads.
     */
    public static final Map<String, Object> store = new HashMap<>();
    public static final ApiRequests instance = new ApiRequests();

    public static ApiRequests getInstance() {
        return instance;
    }

    public String configUrl(int type) {
        // type goes straight into the query, e.g. 3 gives system/getSwitch?type=3.
        return "system/getSwitch?type=" + type;
    }

    /** The server finds the user by id or by the token issued at sign-in. */
    public String userInfoUrl(String token) {
        return "user/getInfo?userId=" + token;
    }
}
