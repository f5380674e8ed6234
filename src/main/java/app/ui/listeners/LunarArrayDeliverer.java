/*
 * Runnable that looks up lunar data for a date held in a three-element array and hands the result
 * to the page adapter's listener through onDataLoaded. The array's elements are passed in order as
 * the three lookup arguments, the same order LunarDataDeliverer uses for year, month and day. The
 * listener must be a LunarPageActionListener.
 */
package app.ui.listeners;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;

import app.home.listeners.LunarPageActionListener;

public final class LunarArrayDeliverer implements Runnable {
    public final LunarPageAdapter adapter;
    public final int[] date;

    public LunarArrayDeliverer(LunarPageAdapter lunarPageAdapter, int[] iArr) {
        this.adapter = lunarPageAdapter;
        this.date = iArr;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LunarPageAdapter lunarPageAdapter = this.adapter;
        int[] iArr = this.date;
        LunarPageAdapter.PageListener pageListener = lunarPageAdapter.listener;
        LunarData findLunarData = LunarGridAdapter.LunarCache.findLunarData(iArr[0], iArr[1], iArr[2]);
        ((LunarPageActionListener) pageListener).onDataLoaded(findLunarData);
    }
}
