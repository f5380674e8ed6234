package app.weather.core.ad;

import android.content.Context;
import android.graphics.Rect;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashMinWindowListener;

import java.lang.ref.SoftReference;

import common.util.CommonUtils;

/**
 * Keeps the splash ad and the sizes that its small floating window (after the splash) uses.
 */
public class MinWindowManager {
    /**
     * Created eagerly when the class loads, so getInstance never returns null.
     */
    public static final MinWindowManager instance = new MinWindowManager();

    public boolean minWindowStarted = false;
    /**
     * The soft reference lets the ad be collected under memory pressure, after which get returns
     * null.
     */
    public SoftReference<GMSplashAd> splashAdRef;
    public Rect windowRect = new Rect();
    public GMSplashMinWindowListener windowCallback;
    public int minWindowWidth;
    public int minWindowHeight;
    public int decorWidth;
    public int decorHeight;
    // 0 = left side, 1 = right side
    public int side = 1;
    public int margin;
    public int marginBottom;
    public int animDuration = 300;
    public int[] splashLocation = new int[2];

    public static MinWindowManager getInstance() {
        return instance;
    }

    /** Sizes of the small window in px, from dp values. */
    public void prepare(Context context) {
        // dp values are converted against the current density, e.g. 90 dp is 270 px at density 3;
        // call again if the density may differ.
        minWindowWidth = CommonUtils.dp2px(context, 90);
        minWindowHeight = CommonUtils.dp2px(context, 160);
        margin = CommonUtils.dp2px(context, 16);
        marginBottom = CommonUtils.dp2px(context, 100);
    }
}
