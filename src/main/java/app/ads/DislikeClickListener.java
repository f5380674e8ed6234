/*
 * Handles clicks on an ad's dislike button. A click shows the ad's dislike dialog and attaches a
 * DislikeSelectCallback that empties targetView when a reason is picked. With a null dialog,
 * clicks do nothing.
 */
package app.ads;

import android.view.View;

import com.bytedance.msdk.api.v2.GMAdDislike;

public class DislikeClickListener implements View.OnClickListener {
    public final GMAdDislike dislikeDialog;
    public final View targetView;
    public final ExitCallback exitCallback;

    public DislikeClickListener(ExitCallback exitCallback,GMAdDislike dislikeDialog, View targetView) {
        this.exitCallback =exitCallback;
        this.dislikeDialog = dislikeDialog;
        this.targetView = targetView;
    }

    @Override
    public void onClick(View view) {
        if (dislikeDialog == null) return;
        dislikeDialog.showDislikeDialog();
        dislikeDialog.setDislikeCallback(new DislikeSelectCallback(this));
    }
}
