/*
 * Animates the attached layout on the lunar screen. Each frame sets its size to the activity's
 * cached item size and moves its left and bottom margins from the base values toward base plus
 * delta. After the last frame it releases the activity's animator reference.
 */
package app.home.listeners;

import android.animation.ValueAnimator;
import android.view.ViewGroup;

import com.hh.weatherreport.ui.home.LunarActivity;

public final class LunarAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final LunarActivity activity;
    public final int[] deltaMargins;
    public final int[] baseMargins;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        LunarActivity a = activity;

        // The animator must produce Float values; they serve as progress, where 0 is the base
        // position and 1 the full delta.
        float fraction = (float) animation.getAnimatedValue();

        // 通过MarginLayoutParams拉伸和移动附加布局

        ViewGroup.LayoutParams params = a.binding.attachedLayout.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;

            // 根据动画进度计算中间值
            int left = (int) (baseMargins[0] + (deltaMargins[0] * fraction));
            // Linear interpolation truncated to int, with index 0 for left and 1 for bottom, e.g.
            // base 100, delta 40, fraction 0.5 gives 120.
            int bottom = (int) (baseMargins[1] + (deltaMargins[1] * fraction));

            // 设置尺寸和边距
            mlp.width = a.cachedWidth;
            mlp.height = a.cachedHeight;
            mlp.leftMargin = left;
            mlp.bottomMargin = bottom;

            a.binding.attachedLayout.setLayoutParams(mlp);
        }

        // 动画结束
        if (fraction >= 1) {
            // Released only once the fraction reaches 1 or more.
            a.animator = null;
        }
    }

    public LunarAnimationListener(LunarActivity activity, int[] deltaMargins, int[] baseMargins) {
        this.activity = activity;
        this.deltaMargins = deltaMargins;
        this.baseMargins = baseMargins;
    }
}
