/*
 * Builds and shows one month of the lunar calendar as a grid of day cells, Sunday first, padded at
 * both ends with days of the neighbouring months so every row holds seven days. selectDate fills
 * items from LunarCache and builds a month's list only when that month is not cached. Day entries
 * are shared between month lists through a reference-counted per-day cache, and the month cache is
 * capped by evicting the month farthest from the one requested. The caches and background
 * drawables are static, so every instance reads and writes the same state. onBindViewHolder styles
 * each cell from the displayed month, today's date and selectedPosition.
 */
package com.hh.weatherreport.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.LunarData;
import com.hh.weatherreport.databinding.ListitemLunarBinding;

import java.util.ArrayList;
import java.util.Calendar;

import app.ui.listeners.LunarDayClickListener;
import app.ui.listeners.LunarGridWidthUpdater;

/**
 * 农历日历中单月日期网格的适配器类
 */
public class LunarGridAdapter extends RecyclerView.Adapter {
    /** 外部UI控制逻辑使用 */
    public interface SelectionListener {
    }

    /** 日期单元格的复用持有者类 */
    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final ListitemLunarBinding binding;

        public DayViewHolder(@NonNull ListitemLunarBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    /** 日期数据缓存的条目类，带引用计数 */
    public static class CacheEntry {
        public final LunarData data;
        /**
         * Number of cached month lists that hold this entry: acquire adds one per list, and
         * evicting a month subtracts one, dropping the entry from dayCache when the count reaches
         * zero.
         */
        public int refCount;

        public CacheEntry(LunarData data) {
            this.data = data;
            this.refCount = 0;
        }
    }

    /**
     * 日期数据缓存类。
     * 按月缓存，超出上限时移除与所请求月份相距最远的月份
     */
    public static class LunarCache {
        /**
         * At most this many month lists stay in monthCache; a request for a new month when six are
         * stored evicts one before the new list is put.
         */
        private static final int MAX_CACHE_COUNT = 6;
        /** 按年月缓存的日期条目列表 */
        public static final SparseArray<ArrayList<CacheEntry>> monthCache = new SparseArray<>(MAX_CACHE_COUNT);
        /** 按日期缓存的日期条目 */
        public static final SparseArray<CacheEntry> dayCache = new SparseArray<>();

        /**
         * Looks only in monthCache under key year * 100 + month (March 2024 → 202403), so it
         * returns null when selectDate has not built that month or it was evicted; the full date
         * check skips padding days from neighbouring months stored in the same list.
         */
        @Nullable
        public static LunarData findLunarData(int year, @IntRange(from = 1, to = 12) int month, @IntRange(from = 1, to = 31) int day) {
            int monthKey = year * 100 + month;
            ArrayList<CacheEntry> monthList = monthCache.get(monthKey);
            if (monthList == null) return null;
            for (CacheEntry entry : monthList) {
                if (entry.data.day == day && entry.data.month == month && entry.data.year == year) {
                    return entry.data;
                }
            }
            return null;
        }

        /**
         * Returns the shared entry for the calendar's date, creating it under key year * 10000 +
         * month * 100 + day (5 March 2024 → 20240305) when absent, and counts one more holder;
         * Calendar.MONTH is zero-based, hence the + 1.
         */
        public static CacheEntry acquire(Calendar cal) {
            int year = cal.get(Calendar.YEAR);
            int month = cal.get(Calendar.MONTH) + 1;
            int day = cal.get(Calendar.DAY_OF_MONTH);
            int dayKey = year * 10000 + month * 100 + day;
            CacheEntry entry = dayCache.get(dayKey);
            if (entry == null) {
                entry = new CacheEntry(new LunarData(year, month, day));
                dayCache.put(dayKey, entry);
            }
            entry.refCount++;
            return entry;
        }
    }

    public final Context context;

    /** 每个日期单元格的像素宽度 */
    public int itemWidth = 0;
    /**
     * Cells of the displayed month in grid order; 42 is six weeks of seven days, the most a padded
     * month can need.
     */
    public final ArrayList<LunarData> items = new ArrayList<>(42);
    /** 当前所显示的年份 */
    public int selectedYear = 1970;
    /**
     * Month is 1–12 here, not Calendar's zero-based value; selectDate compares this pair with the
     * requested year and month to decide whether the grid must be rebuilt.
     */
    @IntRange(from = 1, to = 12)
    public int selectedMonth = 1;
    /** 今日日期的年份 */
    public int todayYear = 1970;
    /** 今日日期的月份 */
    @IntRange(from = 1, to = 12)
    public int todayMonth = 1;
    /** 今日日期的单日 */
    @IntRange(from = 1, to = 31)
    public int todayDay = 1;
    /** 今日日期的背景资源 */
    public static Drawable todayBackground = null;
    /** 节假日的背景资源 */
    public static Drawable restBackground = null;
    /** 上班日期的背景资源 */
    public static Drawable workBackground = null;
    /** 当前选中日期的索引位置 */
    public int selectedPosition = -1;
    /** 今日被选中时的背景资源 */
    public static Drawable selectedBackground = null;
    public SelectionListener listener = null;

    /** 构造器 */
    public LunarGridAdapter(Context context, RecyclerView rv) {
        this.context = context;
        // The width updater is posted rather than run now, so it runs later from rv's message
        // queue instead of while the adapter is still being constructed.
        rv.post(new LunarGridWidthUpdater(this, rv));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every cell uses the same layout, so parent and viewType are ignored.
        return createViewHolder();
    }

    @NonNull
    public DayViewHolder createViewHolder() {
        // Inflated without a parent, so the root's XML layout params are not applied here;
        // RecyclerView assigns default params when it adds the view.
        ListitemLunarBinding b = ListitemLunarBinding.inflate(LayoutInflater.from(context));
        DayViewHolder vh = new DayViewHolder(b);
        ViewGroup.LayoutParams lp = vh.binding.dividerBottom.getLayoutParams();
        // Uses the width known at inflation time; holders made before the post-layout width update
        // fill their grid column.
        lp.width = itemWidth > 0 ? itemWidth : ViewGroup.LayoutParams.MATCH_PARENT;
        vh.binding.dividerBottom.setLayoutParams(lp);
        return vh;
    }

    /**
     * 选中指定的日期
     * @param year 年份
     * @param month 月份
     * @param day 单日
     */
    public void selectDate(int year, @IntRange(from = 1, to = 12) int month, int day) {
        // 显示的年月未变时只更新选中位置
        if (selectedYear == year && selectedMonth == month) {
            // Same month already shown: only the highlight moves, by rebinding the old and new
            // positions; when the date is not among the items nothing changes and the grid is not
            // rebuilt.
            for (int i = 0; i < items.size(); i++) {
                LunarData item = items.get(i);
                if (item.day == day && item.month == month && item.year == year) {
                    if (selectedPosition != i) {
                        if (selectedPosition >= 0 && selectedPosition < items.size()) {
                            notifyItemChanged(selectedPosition);
                        }

                        notifyItemChanged(i);
                        selectedPosition = i;
                    }
                    return;
                }
            }
            return;
        }

        // 设置当前显示的年月；
        selectedYear = year;
        selectedMonth = month;

        // 计算今日日期；
        Calendar now = Calendar.getInstance();
        // Today is refreshed only when the displayed month changes, so a grid left on one month
        // keeps the today it read at that time.
        todayYear = now.get(Calendar.YEAR);
        todayMonth = now.get(Calendar.MONTH) + 1;
        todayDay = now.get(Calendar.DAY_OF_MONTH);

        // 按年月缓存该月的日历表
        int monthKey = year * 100 + month;
        ArrayList<CacheEntry> cachedDates = LunarCache.monthCache.get(monthKey);
        if (cachedDates == null) {
            cachedDates = new ArrayList<>(42);

            // 逐一添加本月第1天所在周中、第1天之前的上月日期
            Calendar selCal = Calendar.getInstance();
            // Starts from the 1st so DAY_OF_WEEK gives the weekday the first row must reach.
            selCal.set(Calendar.YEAR, year);
            selCal.set(Calendar.MONTH, month - 1);
            selCal.set(Calendar.DAY_OF_MONTH, 1);

            // 本月第1天之前需要补齐的天数（以周日为一周的第一天）
            int prependCount =  selCal.get(Calendar.DAY_OF_WEEK) - 1;

            // Each step moves selCal back one day (day 0 resolves to the previous month's last
            // day) and inserts at index 0, so the padding ends up in ascending order. Example: 1
            // March 2024 is a Friday, DAY_OF_WEEK 6, so five days, 25–29 February, are prepended.
            for (int i = 0; i < prependCount; i++) {
                int day0 = selCal.get(Calendar.DAY_OF_MONTH);
                selCal.set(Calendar.DAY_OF_MONTH, day0 - 1);
                cachedDates.add(0, LunarCache.acquire(selCal));
            }

            // 逐一添加本月从第1天起的所有日期
            selCal.set(Calendar.YEAR, year);
            selCal.set(Calendar.MONTH, month - 1);
            selCal.set(Calendar.DAY_OF_MONTH, 1);
            LunarData lunarData;
            // Advances by setting DAY_OF_MONTH to day + 1; past the month's end the calendar
            // resolves into the next month, the month check fails, and the loop stops after the
            // last day has been added.
            do {
                CacheEntry entry = LunarCache.acquire(selCal);
                cachedDates.add(entry);
                lunarData = entry.data;
                selCal.set(Calendar.DAY_OF_MONTH, lunarData.day + 1);
            } while (selCal.get(Calendar.MONTH) + 1 == lunarData.month);

            // 已完成本月日期的添加，现在添加本月最后一天所在周中之后的下月日期
            selCal.set(Calendar.YEAR, year);
            selCal.set(Calendar.MONTH, month);
            selCal.set(Calendar.DAY_OF_MONTH, 0);
            // A month ending on Saturday (7) gets no padding; 31 March 2024, a Sunday (1), gets
            // six days, 1–6 April.
            int appendCount = 7 - selCal.get(Calendar.DAY_OF_WEEK);
            for (int i = 0; i < appendCount; i++) {
                int day0 = selCal.get(Calendar.DAY_OF_MONTH);
                selCal.set(Calendar.DAY_OF_MONTH, day0 + 1);
                cachedDates.add(LunarCache.acquire(selCal));
            }

            cachedDates.trimToSize();

            // Below the cap the new list is simply stored; otherwise one cached month is evicted
            // first.
            int count = LunarCache.monthCache.size();
            if (count < LunarCache.MAX_CACHE_COUNT) {
                LunarCache.monthCache.put(monthKey, cachedDates);
            } else {
                int latestIndex = -1;
                int interval = -1;

                for (int i = 0; i < count; i++) {
                    int k = LunarCache.monthCache.keyAt(i);
                    int[] querying = {k / 100, k % 100};

                    // 计算缓存月份与所请求月份之间相隔的月数，越大表示相距越远
                    int inv = 0;
                    // Counts the months strictly between the two: requested 2024-03 against cached
                    // 2023-11 gives 0 * 12 + (12 - 11) + (3 - 1) = 3, for December, January and
                    // February; adjacent months give 0.
                    if (year > querying[0]) {
                        inv += (year - querying[0] - 1) * 12 + (12 - querying[1]);
                        inv += (month - 1);
                    } else if (year < querying[0]) {
                        inv += (querying[0] - year - 1) * 12 + (12 - month);
                        inv += (querying[1] - 1);
                    } else if (month > querying[1]) {
                        inv = month - querying[1] - 1;
                    } else if (month < querying[1]) {
                        inv = querying[1] - month - 1;
                    }

                    // The first cached month always sets interval, and after that only a strictly
                    // larger distance replaces it, so on a tie the month at the lower SparseArray
                    // index, the smaller key, is evicted.
                    if (interval < 0 || interval < inv) {
                        interval = inv;
                        latestIndex = i;
                    }
                }

                if (latestIndex < 0) {
                    throw new IllegalArgumentException("Error => MAX_CACHE_COUNT: " + LunarCache.MAX_CACHE_COUNT);
                }

                // Releases the evicted list's hold on each day; days still held by another cached
                // month, as padding or body, keep a positive count and stay in dayCache.
                for (CacheEntry entry : LunarCache.monthCache.valueAt(latestIndex)) {
                    if (--entry.refCount <= 0) {
                        int k = entry.data.year * 10000 + entry.data.month * 100 + entry.data.day;
                        LunarCache.dayCache.remove(k);
                    }
                }
                LunarCache.monthCache.removeAt(latestIndex);
                LunarCache.monthCache.put(monthKey, cachedDates);
            }
        }

        // Removal is reported before the new items are inserted, so RecyclerView sees every cell
        // replaced.
        int count = items.size();
        if (count > 0) {
            items.clear();
            notifyItemRangeRemoved(0, count);
        }

        count = cachedDates.size();
        if (count > 0) {
            items.ensureCapacity(count);

            for (int i = 0; i < count; i++) {
                LunarData lunarData = cachedDates.get(i).data;
                items.add(lunarData);

                // selectedPosition changes only when a cell matches the requested date; otherwise
                // it keeps its previous value.
                if (lunarData.day == day && lunarData.month == month && lunarData.year == year) {
                    selectedPosition = i;
                }
            }

            items.trimToSize();
        }

        this.notifyItemRangeInserted(0, count);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        LunarData lunarData = items.get(position);

        // 显示单日的日期信息
        // ~ 节假日信息
        String subTitle = lunarData.jieRi;
        if(subTitle == null){
            subTitle = lunarData.jieQi;
        }
        // ~ 农历信息
        if (subTitle == null) {
            subTitle = lunarData.lunarDayDesc;
        }

        // These defaults are what padding days keep: no top background, a 25 sp day number, a grey
        // title and half opacity set below.
        Drawable topColor = null;
        String topText;
        float textSize = 25;
        int textColor = 0xFFFFFFFF;
        int titleColor = 0xFF929292;
        float contentAlpha = 1.0f;

        // Cells inside the displayed month get full styling; padding days from neighbouring months
        // fall to the faded else branch.
        if (lunarData.year == selectedYear && lunarData.month == selectedMonth) {
            if (lunarData.year == todayYear && lunarData.month == todayMonth && lunarData.day == todayDay) {
                // Only today's cell gets a top background here, selectedBackground when it is also
                // the selected position.
                topColor = (position == selectedPosition) ? selectedBackground: todayBackground;
                topText = "今天";
                textSize = 20f;
                textColor = 0xFFffffff;
                titleColor = 0xFFffffff;
                contentAlpha = 0.9f;
            } else {
                // 【其它正常日期】。
                topText = String.valueOf(lunarData.day);
                textColor = 0xFF333333;
                // Title colour marks jieRi first, then jieQi; other days keep the default grey.
                if (lunarData.jieRi != null) {
                    titleColor = 0xFFDF0000;
                } else if (lunarData.jieQi != null) {
                    titleColor = 0xFF4FD1A5;
                }
            }
        } else {
            // 【无效日期】。
            topText = String.valueOf(lunarData.day);
            textColor = 0xffcccccc;
            contentAlpha = 0.5f;
        }

        // Each property is set on every bind because holders are recycled; a null topColor clears
        // a background left by a previous cell.
        holder.binding.dividerTop.setBackground(topColor);
        holder.binding.lunarView.setText(topText);
        holder.binding.lunarView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        holder.binding.lunarView.setTextColor(textColor);
        holder.binding.titleView.setText(subTitle);
        holder.binding.titleView.setTextColor(titleColor);
        holder.binding.titleView.setAlpha(contentAlpha);

        // workStatus 3 shows the 班 badge and 2 the 休 badge, each with its static background; 1
        // hides the badge.
        if (lunarData.workStatus == 3) {
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
            holder.binding.subtitleView.setText("班");
            holder.binding.subtitleView.setBackground(workBackground);
        } else if (lunarData.workStatus == 2) {
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
            holder.binding.subtitleView.setText("休");
            holder.binding.subtitleView.setBackground(restBackground);
        } else if (lunarData.workStatus == 1) {
            holder.binding.subtitleView.setVisibility(View.GONE);
        }

        holder.binding.subtitleView.setAlpha(contentAlpha);
        // A new listener is made on each bind, carrying this adapter and the holder.
        holder.binding.dividerBottom.setOnClickListener(new LunarDayClickListener(this, holder));
    }
}
