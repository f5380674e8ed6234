/*
 * Keeps the attached layout on the lunar screen in step with the scroll view by shifting its
 * bottom margin by each vertical scroll change.
 */
package app.home.listeners;

import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.hh.weatherreport.ui.home.LunarActivity;

public final class LunarScrollListener implements NestedScrollView.OnScrollChangeListener {
    public final LunarActivity activity;

    @Override
    public final void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        LunarActivity a = activity;
        ViewGroup.LayoutParams params = a.binding.attachedLayout.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
            // Adds the change since the last event, e.g. scrolling from 200 to 260 adds 60 to
            // bottomMargin and scrolling back subtracts it. Horizontal scroll is ignored.
            mlp.bottomMargin += scrollY - oldScrollY;
            a.binding.attachedLayout.setLayoutParams(mlp);
        }
    }

    public LunarScrollListener(LunarActivity activity) {
        this.activity = activity;
    }
}
