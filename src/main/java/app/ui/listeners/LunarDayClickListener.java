package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;

import java.util.Objects;

import app.home.listeners.LunarPageActionListener;

/**
 * Handles a tap on a lunar grid cell: another month's day turns the page, a day of the shown month
 * becomes the selection.
 */
public final class LunarDayClickListener implements View.OnClickListener {
    public final LunarGridAdapter adapter;
    public final LunarGridAdapter.DayViewHolder holder;

    public LunarDayClickListener(LunarGridAdapter lunarGridAdapter, LunarGridAdapter.DayViewHolder dayViewHolder) {
        this.adapter = lunarGridAdapter;
        this.holder = dayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LunarGridAdapter lunarGridAdapter = this.adapter;
        LunarGridAdapter.DayViewHolder dayViewHolder = this.holder;
        Objects.requireNonNull(lunarGridAdapter);
        int adapterPosition = dayViewHolder.getAdapterPosition();
        int size = lunarGridAdapter.items.size();
        // Tapping the already selected cell or a stale position does nothing.
        if (adapterPosition != lunarGridAdapter.selectedPosition && adapterPosition >= 0 && adapterPosition < size) {
            LunarData lunarData = lunarGridAdapter.items.get(adapterPosition);
            int i = lunarData.year;
            // A day shown from a neighbouring month does not change the selection here; it moves
            // the pager instead.
            if (i != lunarGridAdapter.selectedYear || lunarData.month != lunarGridAdapter.selectedMonth) {
                LunarGridAdapter.SelectionListener selectionListener = lunarGridAdapter.listener;
                if (selectionListener == null) {
                    // Without a selection listener no page can be turned, so the date is selected
                    // in place.
                    lunarGridAdapter.selectDate(i, lunarData.month, lunarData.day);
                    return;
                }
                // true when the clicked day lies in a month before the selected one
                boolean z = i < lunarGridAdapter.selectedYear || (i == lunarGridAdapter.selectedYear && lunarData.month < lunarGridAdapter.selectedMonth);
                if (z) {
                    LunarPageAdapter.PageListener pageListener = ((LunarGridAdapterHolder) selectionListener).adapter.listener;
                    if (pageListener != null) {
                        int i2 = lunarData.month;
                        int i3 = lunarData.day;
                        ((LunarPageActionListener) pageListener).showPreviousPage(i, i2, i3);
                        return;
                    }
                    return;
                }
                // Reached only for days after the selected month.
                LunarPageAdapter.PageListener pageListener2 = ((LunarGridAdapterHolder) selectionListener).adapter.listener;
                if (pageListener2 != null) {
                    int i4 = lunarData.month;
                    int i5 = lunarData.day;
                    ((LunarPageActionListener) pageListener2).showNextPage(i, i4, i5);
                }
            } else {
                int i6 = lunarGridAdapter.selectedPosition;
                // The old selection is redrawn only if still in range, since it starts unset or
                // may outlive a data change.
                if (i6 >= 0 && i6 < size) {
                    lunarGridAdapter.notifyItemChanged(i6);
                }
                lunarGridAdapter.notifyItemChanged(adapterPosition);
                lunarGridAdapter.selectedPosition = adapterPosition;
                LunarGridAdapter.SelectionListener selectionListener2 = lunarGridAdapter.listener;
                if (selectionListener2 != null) {
                    LunarGridAdapterHolder lunarGridAdapterHolder = (LunarGridAdapterHolder) selectionListener2;
                    // Records the chosen day in the page entry whose year and month match, so this
                    // page keeps it as its day; entries are year, month, day.
                    for (int[] iArr : lunarGridAdapterHolder.adapter.pageDates) {
                        if (iArr[1] == lunarData.month && iArr[0] == lunarData.year) {
                            iArr[2] = lunarData.day;
                            break;
                        }
                    }
                    lunarGridAdapterHolder.adapter.onDatesChanged();
                    LunarPageAdapter.PageListener pageListener3 = lunarGridAdapterHolder.adapter.listener;
                    if (pageListener3 != null) {
                        ((LunarPageActionListener) pageListener3).onDataLoaded(lunarData);
                        return;
                    }
                    return;
                }
            }
        }
    }
}
