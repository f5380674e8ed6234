/*
 * Sets up the lunar screen for today. It looks up and binds today's lunar entry, then places the
 * attached layout over the selected day cell relative to the anchor view. The layout is hidden
 * when the anchor is not visible or the day cell cannot be measured; the cell is only queried if
 * the anchor check passes.
 */
package app.home.listeners;

import android.view.View;
import android.view.ViewGroup;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.ui.home.LunarActivity;

public final class LunarLayoutRunnable implements Runnable {
    public final LunarActivity activity;

    @Override
    public final void run() {
        LunarActivity a = activity;

        // 设置初始农历数据
        // 使用Calendar显式获取月份（0-based，需要+1）
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Calendar.MONTH is zero-based, so the month is shifted by one before the lookup.
        a.lunarData = LunarGridAdapter.LunarCache.findLunarData(
                calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH) + 1, // Calendar.MONTH是0-based
                calendar.get(java.util.Calendar.DAY_OF_MONTH)
        );
        a.bindLunarData(a.lunarData);

        // 初始化附加布局的位置和可见性
        if (a.binding.anchorView.getGlobalVisibleRect(a.globalRect) &&
                a.pageAdapter.fillSelectedDayRect(a.centerPosition, a.itemRect)) {
            // 页面当前在可视范围内
            a.cachedWidth = a.itemRect.width();
            // LunarAnimationListener reapplies this cached size on every animation frame.
            a.cachedHeight = a.itemRect.height();

            // 计算附加布局的初始位置
            ViewGroup.LayoutParams params = a.binding.attachedLayout.getLayoutParams();
            // Margins are applied only when the parent uses MarginLayoutParams; otherwise the
            // layout keeps its earlier size and visibility.
            if (params instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
                mlp.width = a.cachedWidth;
                mlp.height = a.cachedHeight;
                // Screen coordinates are converted into the anchor's frame, e.g. anchor left 20
                // and cell left 140 give a left margin of 120, and anchor bottom 1200 with cell
                // bottom 900 give a bottom margin of 300.
                mlp.leftMargin = a.itemRect.left - a.globalRect.left;
                mlp.bottomMargin = a.globalRect.bottom - a.itemRect.bottom;
                a.binding.attachedLayout.setLayoutParams(mlp);
                a.binding.attachedLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // 页面不可见，隐藏附加布局
            a.binding.attachedLayout.setVisibility(View.GONE);
            // Both rects are cleared so they hold no coordinates from an earlier run.
            a.globalRect.setEmpty();
            a.itemRect.setEmpty();
        }
    }

    public LunarLayoutRunnable(LunarActivity activity) {
        this.activity = activity;
    }
}
