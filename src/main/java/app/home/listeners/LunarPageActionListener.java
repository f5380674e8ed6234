/*
 * Handles page callbacks from the lunar calendar pager, working from the activity's
 * centerPosition. A previous or next request writes the date into the neighbouring page and then
 * moves the pager there; requests at either end are ignored. Loaded data is stored and bound, and
 * the indicator is animated unless a settling scroll is in progress.
 */
package app.home.listeners;

import androidx.annotation.Nullable;

import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.ui.home.LunarActivity;

public class LunarPageActionListener implements LunarPageAdapter.PageListener {
    public final LunarActivity activity;

    public LunarPageActionListener(LunarActivity lunarActivity) {
        activity = lunarActivity;
    }

    @Override
    public void showPreviousPage(int year, int month, int day) {
        // Position 0 has no previous page, so the request is dropped.
        if (activity.centerPosition > 0) {
            final LunarPageAdapter adapter = activity.pageAdapter;
            final int position = activity.centerPosition;
            adapter.updateDate(position - 1, year, month, day);
            activity.binding.viewPager.setCurrentItem(activity.centerPosition - 1);
        }
    }

    @Override
    public void showNextPage(int year, int month, int day) {
        if (activity.centerPosition < activity.pageAdapter.getItemCount() - 1) {
            activity.pageAdapter.updateDate(activity.centerPosition + 1, year, month, day);
            activity.binding.viewPager.setCurrentItem(activity.centerPosition + 1);
        }
    }

    @Override
    public void onDataLoaded(@Nullable LunarData data) {
        activity.lunarData = data;
        activity.bindLunarData(data);
        if (!activity.autoScrolling) {
            LunarActivity.animateIndicator(activity);
        }
    }
}
