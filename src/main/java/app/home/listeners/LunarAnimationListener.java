package app.home.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.hh.weatherreport.ui.home.LunarActivity;

/**
 * Animator listener that moves the attached layout by interpolating its left and bottom margins.
 */
public final class LunarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LunarActivity activity;
    public final int[] startMargins;
    public final int[] endMargins;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        LunarActivity a = activity;
        int[] startMargins = this.startMargins;
        int[] endMargins = this.endMargins;

        // The animated value has to be a Float. Any other animator value type throws here.
        float fraction = (float) animation.getAnimatedValue();

        // 通过MarginLayoutParams拉伸和移动附加布局

        ViewGroup.LayoutParams params = a.binding.attachedLayout.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;

            // 根据动画进度计算中间值
            int left = (int) (endMargins[0] + (startMargins[0] * fraction));
            int bottom = (int) (endMargins[1] + (startMargins[1] * fraction));

            // 设置尺寸和边距
            mlp.width = a.cachedWidth;
            // The size is reapplied on every frame from the values cached when the layout was
            // positioned.
            mlp.height = a.cachedHeight;
            mlp.leftMargin = left;
            mlp.bottomMargin = bottom;

            a.binding.attachedLayout.setLayoutParams(mlp);
        }

        // 动画结束
        if (fraction >= 1) {
            // Clears the activity's reference once the animation reaches its end.
            a.animator = null;
        }
    }

    public LunarAnimationListener(LunarActivity activity, int[] startMargins, int[] endMargins) {
        this.activity = activity;
        this.startMargins = startMargins;
        this.endMargins = endMargins;
    }
}
