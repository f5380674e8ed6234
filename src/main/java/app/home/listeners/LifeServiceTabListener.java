/*
 * Restyles the custom views of the life service date tabs. A selected tab gets selectedColor text
 * and a visible indicator. An unselected one gets white date text, a hidden indicator, and
 * highlightColor on the weekday for weekend labels.
 */
package app.home.listeners;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.home.LifeServiceDetailsActivity;

/**
 * 生活服务页面的Tab监听类。
 */
public class LifeServiceTabListener implements TabLayout.OnTabSelectedListener {
    // 未选中时高亮颜色
    public final int highlightColor = Color.parseColor("#FFFFE600");
    // 选中时的颜色
    public final int selectedColor = Color.parseColor("#32A3FF");

    /**
     * The activity argument is not stored.
     */
    public LifeServiceTabListener(LifeServiceDetailsActivity activity) {
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Each tab needs a custom view holding tv_week, tv_date and highlightView; a missing
        // custom view or child makes these calls throw.
        TextView tvWeek = tab.getCustomView().findViewById(R.id.tv_week);
        TextView tvDate = tab.getCustomView().findViewById(R.id.tv_date);
        View indicator = tab.getCustomView().findViewById(R.id.highlightView);
        // 更改颜色
        tvWeek.setTextColor(selectedColor);
        tvDate.setTextColor(selectedColor);
        // 显示指示器
        indicator.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TextView tvWeek = tab.getCustomView().findViewById(R.id.tv_week);
        TextView tvDate = tab.getCustomView().findViewById(R.id.tv_date);
        // Same lookups as in onTabSelected, with the same requirement on the custom view.
        View indicator = tab.getCustomView().findViewById(R.id.highlightView);
        // 是否高亮(周六周日)
        String text = tvWeek.getText().toString();
        // Weekend detection matches the exact weekday label, e.g. 周六 gets highlightColor while 周一
        // gets white. The date label is always set to white.
        int color = "周六".equals(text) || "周日".equals(text) ? highlightColor : Color.WHITE;
        // 更改颜色
        tvWeek.setTextColor(color);
        tvDate.setTextColor(Color.WHITE);
        // 隐藏指示器
        indicator.setVisibility(View.GONE);
    }

    /**
     * Reselecting a tab leaves its styling unchanged.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
