/*
 * A click passes the page adapter's own currentYear, currentMonth and currentDay back to its
 * setPageDate with LunarActivity's ViewPager, setting the page again for the date the adapter
 * already holds.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.LunarActivity;

/**
 * Click listener that refreshes the lunar-calendar page in LunarActivity.
 */
public final class LunarRefreshClickListener implements View.OnClickListener {
    public final LunarActivity activity;

    public LunarRefreshClickListener(final LunarActivity activity) { this.activity = activity; }

    @Override
    public final void onClick(final View view) {
        this.activity.pageAdapter.setPageDate(this.activity.binding.viewPager, this.activity.pageAdapter.currentYear,
                this.activity.pageAdapter.currentMonth, this.activity.pageAdapter.currentDay);
    }
}
