/*
 * Handles a tap on a day cell in the lunar month grid. A tap on the already selected cell or at an
 * invalid position does nothing. A day from another month either selects that date directly, when
 * the grid has no selection listener, or turns the pager to the previous or next page. A day in
 * the selected month moves the selection, records the day in the page adapter's stored date for
 * that month, and delivers that day's data to the page listener.
 */
package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.LunarGridAdapter;
import com.hh.weatherreport.adapter.LunarPageAdapter;
import com.hh.weatherreport.bean.LunarData;

import java.util.Objects;

import app.home.listeners.LunarPageActionListener;

public final class LunarDayClickListener implements View.OnClickListener {
    public final LunarGridAdapter adapter;
    public final LunarGridAdapter.DayViewHolder holder;

    public LunarDayClickListener(LunarGridAdapter adapter, LunarGridAdapter.DayViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LunarGridAdapter lunarGridAdapter = this.adapter;
        LunarGridAdapter.DayViewHolder dayViewHolder = this.holder;
        Objects.requireNonNull(lunarGridAdapter);
        int adapterPosition = dayViewHolder.getAdapterPosition();
        int size = lunarGridAdapter.items.size();
        // Tapping the selected cell again changes nothing.
        if (adapterPosition != lunarGridAdapter.selectedPosition && adapterPosition >= 0 && adapterPosition < size) {
            LunarData lunarData = lunarGridAdapter.items.get(adapterPosition);
            int year = lunarData.year;
            // Grid cells can belong to neighbouring months; those are handled by turning the page
            // instead of moving the selection.
            if (year != lunarGridAdapter.selectedYear || lunarData.month != lunarGridAdapter.selectedMonth) {
                LunarGridAdapter.SelectionListener selectionListener = lunarGridAdapter.listener;
                if (selectionListener == null) {
                    lunarGridAdapter.selectDate(year, lunarData.month, lunarData.day);
                    return;
                }
                // true when the clicked day lies in a month before the selected one
                boolean beforeSelectedMonth = year < lunarGridAdapter.selectedYear || (year == lunarGridAdapter.selectedYear && lunarData.month < lunarGridAdapter.selectedMonth);
                // Example: with year Y and month 5 selected, a cell of month 4 in year Y goes to
                // the previous page, and a cell of month 1 in year Y+1 goes to the next.
                if (beforeSelectedMonth) {
                    LunarPageAdapter.PageListener pageListener = ((LunarGridAdapterHolder) selectionListener).adapter.listener;
                    if (pageListener != null) {
                        ((LunarPageActionListener) pageListener).showPreviousPage(year, lunarData.month, lunarData.day);
                        return;
                    }
                    return;
                }
                LunarPageAdapter.PageListener pageListener2 = ((LunarGridAdapterHolder) selectionListener).adapter.listener;
                if (pageListener2 != null) {
                    ((LunarPageActionListener) pageListener2).showNextPage(year, lunarData.month, lunarData.day);
                }
            } else {
                // Both the old and the new cell are redrawn. The old index is range-checked
                // because it may not be a valid cell.
                int oldPosition = lunarGridAdapter.selectedPosition;
                if (oldPosition >= 0 && oldPosition < size) {
                    lunarGridAdapter.notifyItemChanged(oldPosition);
                }
                lunarGridAdapter.notifyItemChanged(adapterPosition);
                lunarGridAdapter.selectedPosition = adapterPosition;
                LunarGridAdapter.SelectionListener selectionListener2 = lunarGridAdapter.listener;
                if (selectionListener2 != null) {
                    LunarGridAdapterHolder lunarGridAdapterHolder = (LunarGridAdapterHolder) selectionListener2;
                    // Each page date is read as {year, month, day}. Only the first entry matching
                    // the tapped year and month gets its day replaced.
                    for (int[] pageDate : lunarGridAdapterHolder.adapter.pageDates) {
                        if (pageDate[1] == lunarData.month && pageDate[0] == lunarData.year) {
                            pageDate[2] = lunarData.day;
                            break;
                        }
                    }
                    // Called after the day is written, so the page adapter sees the updated date.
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
