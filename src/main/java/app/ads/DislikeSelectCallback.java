/*
 * Receives the dislike dialog's outcome for the listener it was built with. Choosing any reason
 * empties that listener's targetView, which must be a ViewGroup for the cast to succeed; showing,
 * cancelling and refusing do nothing.
 */
package app.ads;

import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMDislikeCallback;

public class DislikeSelectCallback implements GMDislikeCallback {
    public final DislikeClickListener clickListener;

    public DislikeSelectCallback(DislikeClickListener dislikeClickListener){
        clickListener = dislikeClickListener;
    }
    @Override
    public void onShow() {
    }

    @Override
    public void onSelected(int position, String value) {
        ViewGroup group = (ViewGroup) clickListener.targetView;
        if (group != null) {
            group.removeAllViews();
        }
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefuse() {
    }
}
