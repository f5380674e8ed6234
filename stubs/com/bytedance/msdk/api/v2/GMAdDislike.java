// Stand-in for the GroMore ad SDK: an ad's dislike dialog (never handed out: no ad ever loads).
package com.bytedance.msdk.api.v2;

public interface GMAdDislike {
    void showDislikeDialog();

    void setDislikeCallback(GMDislikeCallback callback);
}
