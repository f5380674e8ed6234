/*
 * Selection listener for the lunar grid that only holds the page adapter. The day click listener
 * reaches through it to that adapter's page dates and page listener.
 */
package app.ui.listeners;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;

public class LunarGridAdapterHolder implements LunarGridAdapter.SelectionListener {
    public final LunarPageAdapter adapter;

    public LunarGridAdapterHolder(LunarPageAdapter lunarPageAdapter) {
        this.adapter = lunarPageAdapter;
    }
}
