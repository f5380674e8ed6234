// Stand-in for the GroMore ad SDK: price info of a shown ad (never handed out: no ad ever loads).
package com.bytedance.msdk.api;

public interface GMAdEcpmInfo {
    String getPreEcpm();

    String getAdNetworkPlatformName();

    String getCustomAdNetworkPlatformName();
}
