/*
 * Runnable that sets the lunar grid's cell width to one seventh of the RecyclerView's inner width.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.adapter.LunarGridAdapter;

import java.util.Objects;

public final class LunarGridWidthUpdater implements Runnable {
    public final LunarGridAdapter adapter;
    public final RecyclerView recyclerView;

    public LunarGridWidthUpdater(LunarGridAdapter lunarGridAdapter, RecyclerView recyclerView) {
        this.adapter = lunarGridAdapter;
        this.recyclerView = recyclerView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LunarGridAdapter lunarGridAdapter = this.adapter;
        Objects.requireNonNull(lunarGridAdapter);
        // Integer division: width 1080 with padding 24 on each side gives 1032 / 7 = 147. Before
        // layout getWidth is 0, so the padding makes the result negative.
        lunarGridAdapter.itemWidth = (recyclerView.getWidth() - recyclerView.getPaddingLeft() - recyclerView.getPaddingEnd()) / 7;
    }
}
