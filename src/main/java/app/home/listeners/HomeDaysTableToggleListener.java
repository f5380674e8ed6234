/*
 * Switches the daily weather table between compact and expanded. It logs the direction of the
 * switch and flips the adapter's compact flag. It then tells the RecyclerView which rows after the
 * fifth were removed or inserted, and updates the expand button to match.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.HomeDaysWeatherTableAdapter;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;
import com.umeng.analytics.MobclickAgent;

public final class HomeDaysTableToggleListener implements View.OnClickListener {
    public final HomeDaysWeatherFragment fragment;

    @Override
    public final void onClick(View view) {
        final HomeDaysWeatherTableAdapter tableAdapter = fragment.tableAdapter;
        if (tableAdapter == null) return;
        // A compact flag that is still true means this click is about to open the table.
        if (tableAdapter.compact) {
            MobclickAgent.onEvent(fragment.getContext(), "home_days_table_open");
        } else {
            MobclickAgent.onEvent(fragment.getContext(), "home_days_table_close");
        }

        final HomeDaysWeatherTableAdapter adapter = fragment.tableAdapter;
        adapter.compact = !adapter.compact;
        int size = adapter.days.size();
        // Only rows after the first five change. For example, 15 days gives 10 rows removed or
        // inserted at position 5, while 5 or fewer days sends no notification.
        int itemCount = size - 5;
        if (itemCount > 0) {
            if (adapter.compact) {
                adapter.notifyItemRangeRemoved(5, itemCount);
            } else {
                adapter.notifyItemRangeInserted(5, itemCount);
            }
        }

        fragment.updateExpandButton(fragment.tableAdapter.compact);
    }

    public HomeDaysTableToggleListener(HomeDaysWeatherFragment daysFragment) {
        fragment = daysFragment;
    }
}
