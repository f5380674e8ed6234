package app.ui.listeners;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;

import app.home.listeners.LunarPageActionListener;

/**
 * Looks up cached lunar data for one date and delivers it to the page listener.
 */
public final class LunarDataDeliverer implements Runnable {
    public final LunarPageAdapter adapter;
    public final int year;
    public final int month;
    public final int day;

    public LunarDataDeliverer(LunarPageAdapter lunarPageAdapter, int i, int i2, int i3) {
        this.adapter = lunarPageAdapter;
        this.year = i;
        this.month = i2;
        this.day = i3;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LunarPageAdapter lunarPageAdapter = this.adapter;
        int i = this.year;
        int i2 = this.month;
        int i3 = this.day;
        // The listener is neither null-checked nor type-checked here; it must be set and be a
        // LunarPageActionListener when this runs.
        LunarPageAdapter.PageListener pageListener = lunarPageAdapter.listener;
        // The lookup result is passed on as-is, even if the cache has no entry.
        LunarData findLunarData = LunarGridAdapter.LunarCache.findLunarData(i, i2, i3);
        ((LunarPageActionListener) pageListener).onDataLoaded(findLunarData);
    }
}
