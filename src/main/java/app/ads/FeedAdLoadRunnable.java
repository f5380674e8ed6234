package app.ads;

import android.widget.FrameLayout;

/**
 * Re-creates the loader for this container, then requests 1 ad; the same steps as
 * FeedAdRetryRunnable.
 */
public class FeedAdLoadRunnable implements Runnable {
    public final String slotId;
    public final ExitCallback owner;
    public final FrameLayout view;

    public FeedAdLoadRunnable(ExitCallback owner, FrameLayout view, String slotId) {
        this.owner = owner;
        this.view = view;
        this.slotId = slotId;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.loadAd(this.view, this.slotId);
        // Depends on loadAd having set owner.adLoader, which is why it runs first.
        this.owner.adLoader.request(this.slotId, 1, 2);
    }
}
