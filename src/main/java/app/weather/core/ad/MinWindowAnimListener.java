/*
 * When the splash shrink animation ends, the splash view is moved into the given FrameLayout,
 * sized as the manager's small window and placed at the target position inside parent; the splash
 * ad is then told the small-window animation finished.
 */
package app.weather.core.ad;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import app.weather.core.splash.MinWindowAnimCallback;
import common.util.CommonUtils;

/**
 * Ends the splash shrink animation by moving the splash view into a small floating window at the
 * target screen position (the splash screen's version of app.ads.SplashShrinkListener).
 */
public class MinWindowAnimListener implements Animator.AnimatorListener {
    public final MinWindowManager manager;
    public final MinWindowAnimCallback callback;
    public final View view;
    public final ViewGroup parent;
    public final float startX;
    public final int[] location;
    public final float startY;
    public final FrameLayout layout;

    public MinWindowAnimListener(MinWindowManager manager, MinWindowAnimCallback callback, View view, ViewGroup parent, float startX, int[] location, float startY, FrameLayout layout) {
        this.manager = manager;
        this.callback = callback;
        this.view = view;
        this.parent = parent;
        this.startX = startX;
        this.location = location;
        this.startY = startY;
        this.layout = layout;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The view is detached and its animated scale and offsets reset, so it fills the small
        // window at full size.
        CommonUtils.removeFromParent(view);
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setX(0.0f);
        view.setY(0.0f);
        // The parent's screen position turns the screen coordinates into offsets within parent.
        int[] parentLocation = new int[2];
        parent.getLocationOnScreen(parentLocation);
        layout.addView(view, -1, -1);
        parent.addView(layout, new FrameLayout.LayoutParams(manager.minWindowWidth, manager.minWindowHeight));
        // E.g. startX 700, parent at screen x 0, location[0] 20 gives translation 720.
        layout.setTranslationX(startX - parentLocation[0] + location[0]);
        layout.setTranslationY(startY - parentLocation[1] + location[1]);
        // Without a callback, or once the splash ad is gone, the finish notice is skipped.
        GMSplashAd splashAd = callback != null ? callback.owner.splashAd : null;
        if (splashAd != null) {
            splashAd.splashMinWindowAnimationFinish();
        }
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
