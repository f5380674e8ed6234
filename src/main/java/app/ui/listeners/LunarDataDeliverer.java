/*
 * Runnable that looks up lunar data for a fixed year, month and day in the lunar cache and passes
 * it to the page adapter's listener through onDataLoaded. The listener is read when run executes,
 * not at construction, and it must be a LunarPageActionListener.
 */
package app.ui.listeners;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;

import app.home.listeners.LunarPageActionListener;

public final class LunarDataDeliverer implements Runnable {
    public final LunarPageAdapter adapter;
    public final int year;
    public final int month;
    public final int day;

    public LunarDataDeliverer(LunarPageAdapter adapter, int year, int month, int day) {
        this.adapter = adapter;
        this.year = year;
        this.month = month;
        this.day = day;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LunarPageAdapter.PageListener pageListener = adapter.listener;
        LunarData lunarData = LunarGridAdapter.LunarCache.findLunarData(year, month, day);
        ((LunarPageActionListener) pageListener).onDataLoaded(lunarData);
    }
}
