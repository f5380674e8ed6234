/*
 * When run, calls owner.initAdLoader for the view and slot, then requests ads for slotId through
 * owner.feedAdManager, which must be non-null once initAdLoader returns.
 */
package app.ads;

import android.widget.FrameLayout;

public class FeedAdRetryRunnable implements Runnable {
    public final String slotId;
    public final ExitCallback owner;
    public final FrameLayout view;

    public FeedAdRetryRunnable(ExitCallback owner, FrameLayout view, String slotId) {
        this.owner = owner;
        this.view = view;
        this.slotId = slotId;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.initAdLoader(this.view, this.slotId);
        this.owner.feedAdManager.loadAd(this.slotId, 1, 2);
    }
}
