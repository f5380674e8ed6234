/*
 * Logs video-playback events of a feed ad under the same tag the feed ad listener uses. Each
 * callback except the progress update first requires the owning ExitCallback to be non-null and
 * then writes one debug line. Nothing is reported or changed elsewhere.
 */
package app.ads;

import android.util.Log;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;

import java.util.Objects;

public class FeedVideoListener implements GMVideoListener {
    /**
     * Only checked for null; none of its state is read.
     */
    public final ExitCallback owner;

    public FeedVideoListener(ExitCallback exitCallback) {
        this.owner = exitCallback;
    }

    /**
     * Progress ticks are ignored, which keeps the log to state changes.
     */
    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onProgressUpdate(long j, long j2) {
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onVideoCompleted() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onVideoCompleted");
    }

    /**
     * The error object is not logged, only the fact that playback failed.
     */
    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onVideoError(AdError adError) {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onVideoError");
        Objects.requireNonNull(this.owner);
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onVideoPause() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onVideoPause");
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onVideoResume() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onVideoResume");
    }

    @Override // com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener
    public void onVideoStart() {
        ExitCallback exitCallback = this.owner;
        Objects.requireNonNull(exitCallback);
        Log.d("FeedAdUtils", "onVideoStart");
    }
}
