/*
 * Renders the multi-day forecast table from days and three arrays indexed by the same position:
 * pastFlags dims days already gone, dayCodes picks the day label and its colour, and dateLabels
 * gives the date text. In compact mode at most the first five days are shown. Each row also gets
 * an icon and description from the day's weather pair and a min/max temperature. All three arrays
 * start empty and must be at least as long as the shown item count before binding, or indexing
 * them throws.
 */
package com.hh.weatherreport.adapter;

import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.ListitemHomeDaysWeatherTableBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.listeners.DayItemClickListener;
import app.weather.WeatherUtils;

/**
 * 多日天气预报表格
 */
public class HomeDaysWeatherTableAdapter extends RecyclerView.Adapter {
    public final ArrayList<DayWeatherInfo> days = new ArrayList<>();
    /**
     * Read at bind time only as a sign: any negative value dims the row to alpha 0.3.
     */
    public byte[] pastFlags = {}; // 小于0表示此天已过去
    public int[] dayCodes = {}; // 1~7-周日~周六(Calendar.SUNDAY~Calendar.SATURDAY), -1-昨天, -2-今天, -3-明天
    public String[] dateLabels = {};
    /**
     * When false, the "today" label is drawn in the dark text colour instead of red.
     */
    public boolean todayHighlighted = false;
    public boolean tomorrowHighlighted = false;
    /**
     * Switching this changes getItemCount, so the list must be notified before rows appear or
     * disappear.
     */
    public boolean compact = true; // true-最多显示前5项; false-显示全部

    /**
     * Formats a date as month/day, e.g. March 7 becomes "03/07".
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd", Locale.CHINA); // 日期格式(月/日)
    public final Context context;

    public DayItemListener itemListener = null;
    public interface DayItemListener {
    }

    public HomeDaysWeatherTableAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    @NonNull
    public DayViewHolder createViewHolder() {
        return new DayViewHolder(context);
    }

    @Override
    public int getItemCount() {
        int daySize = days.size();
        // E.g. 7 days give 5 items in compact mode and 7 otherwise; 3 days give 3 either way.
        return compact ? Math.min(daySize, 5) : daySize;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        DayViewHolder holder = (DayViewHolder) viewHolder;
        float alpha = pastFlags[position] >= 0 ? 1f : 0.3f;
        String dayLabel = null;
        // Red is kept only for Sunday, Saturday, and today or tomorrow when their highlight flag
        // is set; every other case switches to dark 0xFF1F2326.
        int tipColor = 0xFFFF6461; // 红色
        // Transparent by default and set on every bind, so a reused row that once showed today
        // loses the light blue background.
        int bgColor = 0x00000000;
        switch (dayCodes[position]) {
            case Calendar.SUNDAY:
                dayLabel = "周日";
                break;
            case Calendar.MONDAY:
                dayLabel = "周一";
                tipColor = 0xFF1F2326;
                break;
            case Calendar.TUESDAY:
                dayLabel = "周二";
                tipColor = 0xFF1F2326;
                break;
            case Calendar.WEDNESDAY:
                dayLabel = "周三";
                tipColor = 0xFF1F2326;
                break;
            case Calendar.THURSDAY:
                dayLabel = "周四";
                tipColor = 0xFF1F2326;
                break;
            case Calendar.FRIDAY:
                dayLabel = "周五";
                tipColor = 0xFF1F2326;
                break;
            case Calendar.SATURDAY:
                dayLabel = "周六";
                break;
            case -2: // 今天
                dayLabel = "今天";
                bgColor = 0xFFE5F3FF; // 浅蓝色
                if (!todayHighlighted) tipColor = 0xFF1F2326;
                break;
            case -3: // 明天
                dayLabel = "明天";
                if (!tomorrowHighlighted) tipColor = 0xFF1F2326;
                break;
            case -1: // 昨天
                dayLabel = "昨天";
                tipColor = 0xFF1F2326;
                break;
            // Any other code leaves the label null, so the day view shows no text, in the dark
            // colour.
            default:
                tipColor = 0xFF1F2326;
                break;
        }
        holder.binding.getRoot().setBackgroundColor(bgColor);
        holder.binding.dayView.setAlpha(alpha);
        holder.binding.dateView.setAlpha(alpha);
        holder.binding.iconView.setAlpha(alpha);
        holder.binding.descView.setAlpha(alpha);
        holder.binding.descView.setSelected(true);
        holder.binding.tempView.setAlpha(alpha);
        holder.binding.dayView.setText(dayLabel);
        holder.binding.dayView.setTextColor(tipColor);
        holder.binding.dateView.setText(dateLabels[position]);

        DayWeatherInfo dayWeather = days.get(position);
        // The pair's first value picks the icon through WeatherUtils and its second value is the
        // text shown.
        Pair<String, String> dayWeatherDesc = dayWeather.getWeatherDesc();
        WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(dayWeatherDesc.first);
        holder.binding.iconView.setImageResource(weatherAssets.iconId);
        holder.binding.descView.setText(dayWeatherDesc.second);
        // Same "min/max℃" text as elsewhere, e.g. "3/11℃".
        holder.binding.tempView.setText(dayWeather.getMin() + "/" + dayWeather.getMax() + "℃");

        // A new listener is built on each bind with the adapter and the holder, so a tap acts on
        // the holder the row is bound to at that time.
        holder.binding.getRoot().setOnClickListener(new DayItemClickListener(this, holder));
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public final ListitemHomeDaysWeatherTableBinding binding;

        public DayViewHolder(@NonNull Context context) {
            this(inflateBinding(context));
        }

        private DayViewHolder(@NonNull ListitemHomeDaysWeatherTableBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        private static ListitemHomeDaysWeatherTableBinding inflateBinding(@NonNull Context context) {
            return ListitemHomeDaysWeatherTableBinding.inflate(LayoutInflater.from(context));
        }
    }
}
