/*
 * Copies each animated value into the SwitchOption's progress and invalidates the view, so the
 * switch redraws on every animation frame.
 */
package app.lifeservice;

import android.animation.ValueAnimator;

import com.hh.weatherreport.widget.SwitchOption;

public final class SwitchAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public SwitchAnimationListener(SwitchOption switchOption) {
        this.switchOption = switchOption;
    }

    public final SwitchOption switchOption;

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Float values, as ValueAnimator.ofFloat does; any other type
        // fails this cast.
        switchOption.progress = (Float) valueAnimator.getAnimatedValue();
        switchOption.invalidate();
    }
}
