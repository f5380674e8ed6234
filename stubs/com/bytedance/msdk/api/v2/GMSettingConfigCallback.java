// Stand-in for the GroMore ad SDK: called when the ad config has loaded (it never does here).
package com.bytedance.msdk.api.v2;

public interface GMSettingConfigCallback {
    void configLoad();
}
