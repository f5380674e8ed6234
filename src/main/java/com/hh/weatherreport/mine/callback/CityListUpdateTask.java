/*
 * Runnable that refreshes the NotifyCityListAdapter's weathers with the dayInfos collected by a
 * CityWeatherCallback; when hasCities is false it changes nothing.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.adapter.NotifyCityListAdapter;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;

import java.util.ArrayList;
import java.util.Objects;

public final class CityListUpdateTask implements Runnable {
    public final ChooseNotifyCityListFragment.CityWeatherCallback owner;
    public final boolean hasCities;

    public CityListUpdateTask(ChooseNotifyCityListFragment.CityWeatherCallback owner, boolean hasCities) {
        this.owner = owner;
        this.hasCities = hasCities;
    }

    @Override
    public final void run() {
        ChooseNotifyCityListFragment.CityWeatherCallback callback = owner;
        boolean hasCities = this.hasCities;
        Objects.requireNonNull(callback);
        if (hasCities) {
            NotifyCityListAdapter cityAdapter = callback.fragment.cityAdapter;
            ArrayList<DayWeatherInfo> list = callback.dayInfos;
            // Old entries are cleared and their rows notified first. Math.min keeps the range
            // within the adapter's current item count: 5 old weathers but 3 items notifies only
            // positions 0 to 2.
            int count = cityAdapter.weathers.size();
            if (count > 0) {
                cityAdapter.weathers.clear();
                cityAdapter.notifyItemRangeChanged(0, Math.min(count, cityAdapter.getItemCount()));
            }
            // An empty list leaves weathers empty. Otherwise all entries are appended, trimToSize
            // drops spare capacity, and every row from 0 is notified.
            if (list.size() > 0) {
                cityAdapter.weathers.addAll(list);
                cityAdapter.weathers.trimToSize();
                cityAdapter.notifyItemRangeChanged(0, cityAdapter.getItemCount());
            }
        }
    }
}
