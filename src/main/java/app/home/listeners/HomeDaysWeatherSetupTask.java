/*
 * Sets up the days list according to the fragment's pageType. Page type 0 uses the table, which
 * HomeDaysWeatherPopulateTask fills later from the fragment's days. Any other value builds a
 * horizontal chart adapter over the same list and attaches it to the RecyclerView.
 */
package app.home.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.HomeDaysWeatherChartAdapter;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment.HomeDaysViews;

import java.util.ArrayList;

public final class HomeDaysWeatherSetupTask implements Runnable {
    public final HomeDaysViews holder;

    @Override
    public final void run() {
        final HomeDaysWeatherFragment fragment = holder.fragment;
        final ArrayList<DayWeatherInfo> days = fragment.days;
        if (fragment.pageType == 0) {
            // The table is filled 200 ms later on the RecyclerView's queue rather than
            // right away.
            fragment.binding.recyclerView.postDelayed(new HomeDaysWeatherPopulateTask(fragment, days), 200);
        } else {
            // The chart adapter is kept on the fragment and wired to a DayClickListener of that
            // fragment; the layout manager is set before the adapter.
            fragment.chartAdapter = new HomeDaysWeatherChartAdapter(fragment.getActivity(), days,
                    fragment.new DayClickListener());
            LinearLayoutManager layoutManager = new LinearLayoutManager(fragment.getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            fragment.binding.recyclerView.setLayoutManager(layoutManager);
            fragment.binding.recyclerView.setAdapter(fragment.chartAdapter);
        }
    }

    public HomeDaysWeatherSetupTask(HomeDaysViews views) {
        holder = views;
    }
}
