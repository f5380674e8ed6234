/*
 * Reacts to the ad SDK's dislike dialog for a feed ad: picking a reason clears the ad's container,
 * cancelling only logs, and refusal or showing does nothing.
 */
package app.ads;

import android.util.Log;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class FeedDislikeCallback implements GMDislikeCallback {
    public final ViewGroup view;
    public final ExitCallback owner;

    public FeedDislikeCallback(ExitCallback owner, ViewGroup view) {
        this.owner = owner;
        this.view = view;
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onSelected(int i, String str) {
        // A null container is allowed and simply means nothing is removed.
        ViewGroup viewGroup = this.view;
        if (viewGroup != null) {
            viewGroup.removeAllViews();
        }
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onCancel() {
        Log.d("FeedAdUtils", "dislike 点击了取消");
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onRefuse() {
    }

    @Override // com.bytedance.msdk.api.v2.GMDislikeCallback
    public void onShow() {
    }
}
