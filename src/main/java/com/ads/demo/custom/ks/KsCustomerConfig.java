/*
 * Connects the KsAdSDK network SDK to the mediation framework as a custom adapter configuration.
 * It reports the adapter version and the network SDK version, and starts the network SDK off the
 * calling thread. Init success is signalled only when KsAdSDK.init returns without throwing.
 */
package com.ads.demo.custom.ks;

import android.content.Context;
import android.util.Log;

import com.bytedance.msdk.api.v2.ad.custom.bean.GMCustomInitConfig;
import com.bytedance.msdk.api.v2.ad.custom.init.GMCustomAdapterConfiguration;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;

import java.util.Map;

import lib.core.util.thread.ThreadUtils;

public class KsCustomerConfig extends GMCustomAdapterConfiguration {
    private static final String TAG = "TMediationSDK_DEMO_" + KsCustomerConfig.class.getSimpleName();

    @Override
    public String getAdapterSdkVersion() {
        return "1.0.0";
    }

    @Override
    public String getNetworkSdkVersion() {
        return KsAdSDK.getSDKVersion();
    }

    /**
     * Parses a price string into a double. Any failure, such as a null or non-numeric string, is
     * printed and yields 0. For example, "12.5" gives 12.5 and "abc" gives 0.0.
     */
    public static double getEPCM(String price) {
        try {
            return Double.parseDouble(price);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0f;
    }

    @Override
    public void initializeADN(Context context, GMCustomInitConfig config, Map<String, Object> extras) {
        Log.d(TAG, "initializeADN: " + config.getAppId());
        // Init runs on the shared work executor, so this method returns at once. Success is
        // reported only after KsAdSDK.init returns; an exception is logged and no init callback is
        // made.
        Runnable runnable = () -> {
            try {

                // The app ID comes from the mediation config, and the app name is the host package
                // name.
                SdkConfig sdkConfig = new SdkConfig.Builder()
                        .appId(config.getAppId())
                        .appName(context.getPackageName())
                        .showNotification(true)
                        .build();
                KsAdSDK.init(context, sdkConfig);
                callInitSuccess();
            } catch (Exception e) {
                Log.e(TAG, "initializeADN: ", e);
            }
        };
        ThreadUtils.workExecutor.execute(runnable);
    }

}
