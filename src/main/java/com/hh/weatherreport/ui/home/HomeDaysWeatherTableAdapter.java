/*
 * Binds a list of daily forecasts into rows and styles each by where its date falls relative to
 * today: earlier days are dimmed to half opacity, today is bold on a highlighted background, and
 * later days are shown normally. Yesterday, today and tomorrow get fixed labels and other days a
 * label from WeatherUtils, and every row shows the short date, description, icon and min/max
 * temperature. Today's day of year and year are captured once in the constructor, so an adapter
 * kept past midnight still treats the old day as today. Row clicks pass the position to the
 * callback.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import lib.weather.app.listener.ItemClickCallback;
import app.weather.WeatherUtils;

/**
 * 每日天气页面数据适配器
 */
public class HomeDaysWeatherTableAdapter extends RecyclerView.Adapter {

    public Context context;
    public ItemClickCallback callback;
    /**
     * Reused by every bind to hold that row's date, so after a bind it no longer holds the current
     * time.
     */
    public Calendar calendar;
    /**
     * This and the year are captured once in the constructor and compared with each row's day
     * number.
     */
    public int todayDayOfYear = 0;
    private int todayYear = 0;
    public ArrayList<DayWeatherInfo> days;
    /**
     * Row dates must follow this pattern; the short format renders month and day with two digits
     * each.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    public HomeDaysWeatherTableAdapter(Context context, ArrayList<DayWeatherInfo> days, ItemClickCallback callback) {
        this.context = context;
        this.callback = callback;
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        todayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        todayYear = calendar.get(Calendar.YEAR);
        this.days = days;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return days == null ? 0 : days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        DayViewHolder dayViewHolder = (DayViewHolder) holder;
        // If parsing fails the current time is kept, so the row is treated and labelled as today.
        Date date = new Date();
        try {
            date = dayFormat.parse(days.get(position).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(date);
        // The day of the year is counted relative to today's year, so 31 December of the
        // previous year comes before 2 January.
        int dayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        // Year lengths come from getActualMaximum, so leap years count. With today on day 1, the
        // last day of a 365-day previous year becomes 365 - 365 = 0, one less than 1, so it shows
        // as yesterday; with today on day 365 of a 365-day year, day 1 of the next year becomes 1
        // + 365 = 366 and shows as tomorrow.
        Calendar yearCal = (Calendar) calendar.clone();
        while (yearCal.get(Calendar.YEAR) < todayYear) {
            dayOfYear -= yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
            yearCal.add(Calendar.YEAR, 1);
        }
        while (yearCal.get(Calendar.YEAR) > todayYear) {
            yearCal.add(Calendar.YEAR, -1);
            dayOfYear += yearCal.getActualMaximum(Calendar.DAY_OF_YEAR);
        }
        // One day back gets the fixed yesterday label; older days use the label from WeatherUtils.
        if (dayOfYear < todayDayOfYear) {//已过的
            if (dayOfYear + 1 == todayDayOfYear) {
                dayViewHolder.dateText.setText("昨天");
            } else {
                dayViewHolder.dateText.setText(WeatherUtils.getDayLabel(date));
            }
            // Every branch sets background, colors, typefaces and alpha, because holders are
            // recycled and would otherwise keep the previous row's style; past rows share the
            // future background but are faded to 0.5.
            dayViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_home_hours_weather_layout));
            dayViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            dayViewHolder.skyconText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            dayViewHolder.temperatureText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            dayViewHolder.dateText.setTypeface(null, Typeface.NORMAL);
            dayViewHolder.skyconText.setTypeface(null, Typeface.NORMAL);
            dayViewHolder.temperatureText.setTypeface(null, Typeface.NORMAL);
            dayViewHolder.layout.setAlpha(0.5f);
        } else {
            // Only today uses the highlighted background and bold text.
            if (dayOfYear == todayDayOfYear) {//今天
                dayViewHolder.dateText.setText("今天");
                dayViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_home_light_hours_weather_layout));
                dayViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.skyconText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.temperatureText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.dateText.setTypeface(null, Typeface.BOLD);
                dayViewHolder.skyconText.setTypeface(null, Typeface.BOLD);
                dayViewHolder.temperatureText.setTypeface(null, Typeface.BOLD);
                dayViewHolder.layout.setAlpha(1f);
            } else {//未来
                // One day ahead gets the fixed tomorrow label; later days use the label from
                // WeatherUtils.
                if (dayOfYear - 1 == todayDayOfYear) {
                    dayViewHolder.dateText.setText("明天");
                } else {
                    dayViewHolder.dateText.setText(WeatherUtils.getDayLabel(date));
                }
                dayViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_home_hours_weather_layout));
                dayViewHolder.dateText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.skyconText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.temperatureText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
                dayViewHolder.dateText.setTypeface(null, Typeface.NORMAL);
                dayViewHolder.skyconText.setTypeface(null, Typeface.NORMAL);
                dayViewHolder.temperatureText.setTypeface(null, Typeface.NORMAL);
                dayViewHolder.layout.setAlpha(1f);
            }
        }
        dayViewHolder.shortDateText.setText(shortDateFormat.format(date));
        // An empty description leaves the view's current text unchanged, while the icon is still
        // looked up from that same description.
        if (!TextUtils.isEmpty(days.get(position).getSkyconDesc())) {
            dayViewHolder.skyconText.setText(days.get(position).getSkyconDesc());
        }
        dayViewHolder.iconView.setImageResource(WeatherUtils.getWeatherIconId(days.get(position).getSkyconDesc()));//设置天气图标
        // Shown as min/max, so for example 3 and 12 give "3/12℃".
        dayViewHolder.temperatureText.setText(days.get(position).getMin() + "/"
                + days.get(position).getMax() + "℃");
        // A new listener is set on each bind and captures this position; the callback must be a
        // HomeDaysWeatherFragment.DayClickCallback or the cast throws.
        dayViewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    ((HomeDaysWeatherFragment.DayClickCallback) callback).onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_days_weather, null));
    }

    /**
     * 每日天气块布局设置
     */
    public class DayViewHolder extends RecyclerView.ViewHolder {

        public TextView temperatureText;//温度
        public TextView dateText;//日期
        public TextView shortDateText;//日期2
        public TextView skyconText;//天气描述
        public ImageView iconView;//天气图标
        public RelativeLayout layout;//布局

        /**
         * All six views must exist in the item layout, since the binder uses each one on every
         * bind.
         */
        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_home_days_weather_layout);
            dateText = itemView.findViewById(R.id.item_home_days_weather_date_text);
            skyconText = itemView.findViewById(R.id.item_home_days_weather_status_text);
            iconView = itemView.findViewById(R.id.item_home_days_weather_icon_view);
            temperatureText = itemView.findViewById(R.id.item_home_days_weather_temperature_text);
            shortDateText = itemView.findViewById(R.id.item_home_days_weather_short_date_text);
        }
    }
}
