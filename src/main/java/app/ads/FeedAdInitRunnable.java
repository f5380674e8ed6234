/*
 * When run, builds a FeedAdManager for the owner, using owner.population as the Activity and a
 * load callback tied to viewList, stores it on the owner, then requests ads for slotId.
 */
package app.ads;

import android.app.Activity;

import java.util.List;

public class FeedAdInitRunnable implements Runnable {
    public final List viewList;
    public final String slotId;
    public final ExitCallback owner;

    public FeedAdInitRunnable(ExitCallback owner, List viewList, String slotId) {
        this.owner = owner;
        this.viewList = viewList;
        this.slotId = slotId;
    }

    @Override // java.lang.Runnable
    public void run() {
        this.owner.feedAdManager = new FeedAdManager((Activity) this.owner.population, this.slotId, new FeedAdLoadCallback(this.owner, this.viewList));
        this.owner.feedAdManager.loadAd(this.slotId, 3, 2);
    }
}
