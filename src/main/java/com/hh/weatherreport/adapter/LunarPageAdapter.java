/*
 * Feeds a ViewPager2 with month pages, each holding a nested grid driven by a LunarGridAdapter.
 * The page count is Integer.MAX_VALUE, but dates live in a seven-slot ring, pageDates, addressed
 * by position % 7, so positions seven apart share one slot. The constructor seeds slot 3 with
 * today and the slots either side with the 1st of the three months before and after;
 * onPageSelected rewrites the neighbours of each newly selected page, and onBindViewHolder hands a
 * page's slot to its grid. fillSelectedDayRect finds the selected cell on screen through a weak
 * reference to the pager's RecyclerView.
 */
package com.hh.weatherreport.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.databinding.PageitemLunarBinding;

import java.lang.ref.WeakReference;
import java.util.Calendar;

import app.home.listeners.LunarPageActionListener;
import app.ui.listeners.LunarArrayDeliverer;
import app.ui.listeners.LunarDataDeliverer;
import app.ui.listeners.LunarGridAdapterHolder;

/**
 * 农历日历按月翻页的适配器类
 */
public class LunarPageAdapter extends RecyclerView.Adapter {
    /** 外部UI控制逻辑使用 */
    public interface PageListener {
        void showPreviousPage(int year, int month, int day);

        void showNextPage(int year, int month, int day);

        void onDataLoaded(LunarData data);
    }

    /** 日期页面的复用持有者类 */
    public static class PageViewHolder extends RecyclerView.ViewHolder {
        public final PageitemLunarBinding binding;

        public PageViewHolder(@NonNull PageitemLunarBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    public final Context context;

    /**
     * Today's date, captured once at construction; the month is 1–12.
     */
    public final int currentYear;
    @IntRange(from = 1, to = 12)
    public final int currentMonth;
    public final int currentDay;
    /** 7个循环页面各自显示的年、月、日 */
    public final int[][] pageDates = new int[7][3];

    /**
     * Held weakly so the adapter does not keep the RecyclerView alive; replaced on attach and
     * cleared on detach.
     */
    public WeakReference<RecyclerView> recyclerViewRef = null;
    /**
     * When non-null it must be a LunarPageActionListener, because setPageDate and onPageSelected
     * cast it to that type.
     */
    public PageListener listener = null;

    /** 构造器 */
    public LunarPageAdapter(Context context) {
        this.context = context;

        Calendar cal = Calendar.getInstance();
        this.currentYear = cal.get(Calendar.YEAR);
        int monthAsOffset = cal.get(Calendar.MONTH);
        currentMonth = monthAsOffset + 1;
        this.currentDay = cal.get(Calendar.DAY_OF_MONTH);

        // Slot 3 is the centre of the ring and holds today; every other slot holds the 1st of its
        // month.
        int centerIndex = 7 / 2;
        pageDates[centerIndex] = new int[]{currentYear, currentMonth, currentDay};

        int prevMonthAsOffset = monthAsOffset;
        // The day moves to the 1st first so month changes cannot overflow; 31 May set to April
        // would otherwise resolve to 1 May.
        cal.set(Calendar.DAY_OF_MONTH, 1);
        for(int i = centerIndex - 1; i >=0; i--){
            // Setting MONTH one lower lets the lenient calendar carry into the previous year: for
            // 10 February 2024, slots 2, 1 and 0 become 2024-01-01, 2023-12-01 and 2023-11-01.
            cal.set(Calendar.MONTH, prevMonthAsOffset - 1);
            prevMonthAsOffset = cal.get(Calendar.MONTH);
            pageDates[i] = new int[]{cal.get(Calendar.YEAR), prevMonthAsOffset + 1, 1};
        }

        // Back to today's year and month, still on the 1st, before stepping forward; monthAsOffset
        // still holds today's zero-based month because the backward loop used its own copy.
        cal.set(Calendar.YEAR, currentYear);
        cal.set(Calendar.MONTH, currentMonth - 1);
        for(int i = centerIndex + 1; i < 7; i++){
            // Forward steps roll past December the same way: from February 2024, slots 4, 5 and 6
            // become 1 March, 1 April and 1 May.
            cal.set(Calendar.MONTH, monthAsOffset + 1);
            monthAsOffset = cal.get(Calendar.MONTH);
            pageDates[i] = new int[]{cal.get(Calendar.YEAR), monthAsOffset + 1, 1};
        }

        // Runs from the constructor, so a subclass override executes before that subclass's own
        // field initializers.
        onDatesChanged();
    }

    /** 页面日期变化后调用，默认无操作 */
    public void onDatesChanged() {

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder(parent);
    }

    @NonNull
    public PageViewHolder createViewHolder(@NonNull ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, since RecyclerView
        // adds the view itself.
        PageitemLunarBinding b = PageitemLunarBinding.inflate(LayoutInflater.from(context), parent, false);
        return new PageViewHolder(b);
    }

    /**
     * 更新指定页面所显示的日期。
     * @param index 页面位置，从0起计。
     * @param year  年份
     * @param month 月份（1～12）
     * @param day   单日
     */
    public void updateDate(int index, int year, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        // The range check uses the virtual page count; the written slot is shared with positions
        // seven apart.
        if (index >= 0 && index < getItemCount()) {
            int[] targetDate = pageDates[index % 7];
            targetDate[0] = year;
            targetDate[1] = month;
            targetDate[2] = day;

            notifyItemChanged(index);
        }
    }

    /** 将当前页面切换到指定日期：同月时只更新选中日，否则转到前一页或后一页 */
    public void setPageDate(ViewPager2 vp2, int year, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
        boolean isOutBounds = false;

        // The target is compared with the current page's slot by year and month only.
        int index = vp2.getCurrentItem();
        int[] targetDate = pageDates[index % 7];
        // A later month than the page shows goes to showNextPage, an earlier one to
        // showPreviousPage.
        if (targetDate[0] < year || (targetDate[0] == year && targetDate[1] < month)) {
            isOutBounds = true;
        } else if (targetDate[0] == year && targetDate[1] == month) {
            // Same month: only the slot's day changes and the page is rebound, so its grid just
            // moves the highlight; the listener gets a posted LunarArrayDeliverer carrying the
            // slot array itself.
            if (targetDate[2] != day) {
                targetDate[2] = day;
                notifyItemChanged(index);

                if(listener != null){
                    vp2.post(new LunarArrayDeliverer(this, targetDate));
                }
            }
            return;
        }

        if (isOutBounds) {
            if (listener != null) {
                ((LunarPageActionListener)listener).showNextPage(year, month, day);
            }
        } else {
            if (listener != null) {
                ((LunarPageActionListener)listener).showPreviousPage(year, month, day);
            }
        }

        // Posted, so delivery runs from vp2's message queue after this call returns.
        if(listener != null){
            vp2.post(new LunarDataDeliverer(this, year, month, day));
        }
    }

    public void onPageSelected(int index) {
        // Position 0 is skipped, as it has no page before it.
        if (index > 0 && index < getItemCount()) {
            int[] targetDate = pageDates[index % 7];

            int rawYear = targetDate[0];
            int rawMonth = targetDate[1] - 1;
            Calendar cal = Calendar.getInstance();
            // The 1st avoids day overflow; setting MONTH to rawMonth - 1 or + 1 lets the calendar
            // roll the year, so January's previous page is December of the year before and
            // December's next page is January of the next year.
            cal.set(Calendar.DAY_OF_MONTH, 1);

            // 更新『上一虚拟页』
            cal.set(Calendar.YEAR, rawYear);
            cal.set(Calendar.MONTH, rawMonth);
            cal.set(Calendar.MONTH, rawMonth - 1);
            updatePageDate(index - 1, cal);

            // 更新『下一虚拟页』
            cal.set(Calendar.YEAR, rawYear);
            cal.set(Calendar.MONTH, rawMonth);
            cal.set(Calendar.MONTH, rawMonth + 1);
            updatePageDate(index + 1, cal);

            if(listener != null){
                // The lookup only succeeds when the selected month's grid has been built and is
                // still cached; otherwise onDataLoaded receives null.
                LunarData lunarData = LunarGridAdapter.LunarCache.findLunarData(targetDate[0], targetDate[1], targetDate[2]);
                ((LunarPageActionListener)listener).onDataLoaded(lunarData);
            }

            onDatesChanged();
        }
    }

    /** 按给定日历的年月更新指定页面的日期：本月选中今日，其他月份选中1日 */
    public final void updatePageDate(int index, Calendar cal) {
        int rawYear = cal.get(Calendar.YEAR);
        int rawMonth = cal.get(Calendar.MONTH);

        int toDay = 1;
        // The page for today's month selects today and any other month selects its 1st; with today
        // 10 February 2024, a January 2024 calendar gives 2024-01-01.
        if (rawYear == currentYear && rawMonth + 1 == currentMonth) {
            toDay = currentDay;
        }

        int[] targetDate = pageDates[index % 7];
        // Writes and notifies only on a change, so a page whose slot already matches is not
        // rebound.
        if (targetDate[2] != toDay || targetDate[1] != rawMonth + 1 || targetDate[0] != rawYear) {
            targetDate[0] = rawYear;
            targetDate[1] = rawMonth + 1;
            targetDate[2] = toDay;

            notifyItemChanged(index);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        PageViewHolder holder = (PageViewHolder) viewHolder;
        RecyclerView rv = holder.binding.listView;

        LunarGridAdapter gridAdapter;
        // The grid adapter is created once per page view and reused when the holder is rebound to
        // another position; selectDate then rebuilds only if the slot's month differs from what
        // the grid shows.
        if (rv.getAdapter() == null) {
            gridAdapter = new LunarGridAdapter(context, rv);
            gridAdapter.listener = new LunarGridAdapterHolder(this);
            rv.setAdapter(gridAdapter);
        } else {
            gridAdapter = (LunarGridAdapter) rv.getAdapter();
        }

        // 展示页面表格视图
        int[] array = pageDates[position % 7];
        gridAdapter.selectDate(array[0], array[1], array[2]);
    }

    @Override
    public int getItemCount() {
        // Effectively endless paging; the content of any position comes from its ring slot.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) {
        // Only one RecyclerView is tracked; attaching to another replaces the reference.
        if (recyclerViewRef != null) {
            recyclerViewRef.clear();
            recyclerViewRef = null;
        }
        recyclerViewRef = new WeakReference<>(rv);
    }

    /** 填充当前选中日期格子的矩形区域信息到指定区域（boolean 屏幕区域是否可见） */
    public boolean fillSelectedDayRect(int pageIndex, Rect outRect) {
        // Returns false when the pager is gone, the page or cell is not laid out, or the grid has
        // no selection in range; otherwise it returns getGlobalVisibleRect on the cell's top
        // divider, which fills outRect in root-view coordinates.
        if (recyclerViewRef == null) {
            return false;
        }
        RecyclerView rv = recyclerViewRef.get();
        if (rv == null) {
            return false;
        }

        // 查找指定位置的页面
        RecyclerView.ViewHolder pageVH = rv.findViewHolderForAdapterPosition(pageIndex);
        if (pageVH instanceof PageViewHolder) {
            PageViewHolder pageHolder = (PageViewHolder) pageVH;

            // 当前显示的日历表格视图
            RecyclerView listView = pageHolder.binding.listView;
            RecyclerView.Adapter<?> adapter = listView.getAdapter();

            // 填充分页选中日期矩形绘制信息
            if (adapter instanceof LunarGridAdapter) {
                LunarGridAdapter gridAdapter = (LunarGridAdapter) adapter;

                if (gridAdapter.selectedPosition >= 0 && gridAdapter.selectedPosition < gridAdapter.getItemCount()) {
                    RecyclerView.ViewHolder dayVH = listView.findViewHolderForAdapterPosition(gridAdapter.selectedPosition);

                    if (dayVH instanceof LunarGridAdapter.DayViewHolder) {
                        return ((LunarGridAdapter.DayViewHolder) dayVH).binding.dividerTop.getGlobalVisibleRect(outRect);
                    }
                }
            }
        }

        return false;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) {
        // Dropping the reference makes fillSelectedDayRect return false until the adapter is
        // attached again.
        recyclerViewRef.clear();
        recyclerViewRef = null;
    }

}
