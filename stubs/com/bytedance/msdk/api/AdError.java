// Stand-in for the GroMore ad SDK: the error every load answers with (no ad ever loads).
package com.bytedance.msdk.api;

public class AdError {
    public int code;
    public String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
