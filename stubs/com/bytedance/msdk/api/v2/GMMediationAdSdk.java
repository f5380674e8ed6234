// Stand-in for the GroMore ad SDK: the ad config never loads, so no ad ever loads.
package com.bytedance.msdk.api.v2;

public class GMMediationAdSdk {
    public static boolean configLoadSuccess() {
        return false;
    }

    /**
     * The callback is ignored, while the real SDK calls back once its config loads.
     */
    public static void registerConfigCallback(GMSettingConfigCallback callback) {
    }

    public static void unregisterConfigCallback(GMSettingConfigCallback callback) {
    }
}
