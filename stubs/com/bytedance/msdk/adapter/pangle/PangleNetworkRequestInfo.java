// Stand-in for the GroMore ad SDK: Pangle request info for a splash load (no ad ever loads).
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {
    public PangleNetworkRequestInfo(String appId, String slotId) {
    }
}
