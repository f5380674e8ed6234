/*
 * Implements the adapter's city click interface while holding only a reference to the notify-city
 * fragment; it adds no behaviour of its own.
 */
package com.hh.weatherreport.mine.callback;

import com.hh.weatherreport.adapter.NotifyCityListAdapter;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;

public class NotifyCityListListener implements NotifyCityListAdapter.CityClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public NotifyCityListListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }
}
