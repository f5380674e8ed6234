/*
 * Finishes the splash ad's shrink-to-small-window animation. When the animation ends, the splash
 * view is detached and reset to normal scale and position. It is then wrapped in a frame sized to
 * the helper's minimum-window width and height and placed in the parent at a translated spot.
 * Finally the splash ad is told the min-window animation finished. The start, cancel and repeat
 * callbacks change nothing on screen.
 */
package app.ads;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;

import java.util.Objects;

import app.callback.SplashDelayCallback;
import common.util.CommonUtils;

public class SplashShrinkListener implements Animator.AnimatorListener {
    public final FrameLayout layout;
    public final SplashMinWindowHelper.DelayedCallback listener;
    /**
     * Two-element x/y offset added to the start point when the small window is positioned.
     */
    public final int[] location;
    public final SplashMinWindowHelper splashAd;
    public final float startX;
    public final float startY;
    public final View view;
    public final ViewGroup parent;

    public SplashShrinkListener(SplashMinWindowHelper helper, SplashMinWindowHelper.DelayedCallback delayedCallback, View view, ViewGroup viewGroup, float f, int[] iArr, float f2, FrameLayout frameLayout) {
        this.splashAd = helper;
        this.listener = delayedCallback;
        this.view = view;
        this.parent = viewGroup;
        this.startX = f;
        this.location = iArr;
        this.startY = f2;
        this.layout = frameLayout;
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationEnd(Animator animator) {
        View view = this.view;
        CommonUtils.removeFromParent(view);
        // Scale and offset are cleared so the view fills the small frame unscaled.
        view.setScaleX(1.0f);
        view.setScaleY(1.0f);
        view.setX(0.0f);
        view.setY(0.0f);
        int[] iArr = new int[2];
        ViewGroup viewGroup = this.parent;
        // Subtracting the parent's on-screen position makes the translation relative to the
        // parent.
        viewGroup.getLocationOnScreen(iArr);
        float f = this.startX;
        float f2 = iArr[0];
        int[] iArr2 = this.location;
        // Example: startX 900, parent at screen x 0 and location[0] 30 give translationX 930. The
        // same formula with index 1 gives the y value.
        float f3 = (f - f2) + iArr2[0];
        float f4 = (this.startY - iArr[1]) + iArr2[1];
        FrameLayout frameLayout = this.layout;
        frameLayout.addView(view, -1, -1);
        SplashMinWindowHelper helper = this.splashAd;
        // The frame's size comes from the helper, while the view inside it matches the frame.
        ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(helper.minWindowWidth, helper.minWindowHeight);
        viewGroup.addView(frameLayout, layoutParams);
        frameLayout.setTranslationX(f3);
        frameLayout.setTranslationY(f4);
        SplashMinWindowHelper.DelayedCallback delayedCallback = this.listener;
        if (delayedCallback != null) {
            // The callback must be a SplashDelayCallback. Its owner's splash ad may be null, and
            // then nothing is signalled.
            GMSplashAd gmSplashAd = ((SplashDelayCallback) delayedCallback).owner.splashAd;
            if (gmSplashAd != null) {
                gmSplashAd.splashMinWindowAnimationFinish();
            }
        }
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public void onAnimationStart(Animator animator) {
        SplashMinWindowHelper.DelayedCallback delayedCallback = this.listener;
        if (delayedCallback != null) {
            int i = this.splashAd.animationDuration;
            Objects.requireNonNull((SplashDelayCallback) delayedCallback);
        }
    }
}
