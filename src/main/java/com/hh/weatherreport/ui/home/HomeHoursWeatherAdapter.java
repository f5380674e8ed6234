/*
 * Binds hourly forecasts into rows and styles each as past, current or future by comparing its day
 * with today's midnight and then its hour with the current hour. Past hours are faded to half
 * opacity on white, the current hour is bold on a highlighted background, and future hours are
 * shown normally on white. Each row also gets an hour label, a description whose font shrinks as
 * it grows longer, a matching icon and the temperature. One shared calendar is reused for the
 * current hour and each row's hour.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.HourWeatherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import app.weather.WeatherUtils;

/**
 * 逐小时天气页面数据适配器
 */
public class HomeHoursWeatherAdapter extends RecyclerView.Adapter{

    public ArrayList<HourWeatherInfo> hours;
    public Context context;
    /**
     * Shared by every bind for both the current hour and the row's hour, so its value is
     * overwritten several times per bind.
     */
    public Calendar calendar;
    /**
     * getDayTime must match the day pattern and getDateTime the day-and-minute pattern.
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public HomeHoursWeatherAdapter(Context context, ArrayList<HourWeatherInfo> hours, HourSelectionCallback callback) {
        this.context = context;
        this.hours = hours;
        calendar = Calendar.getInstance();
    }

    @Override
    public int getItemCount() {
        return hours == null ? 0 : hours.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        HourViewHolder hourViewHolder = (HourViewHolder) holder;
        HourWeatherInfo hour = hours.get(position);
        // Formatting today and parsing it back gives the time of local midnight, which is compared
        // with the row's day parsed the same way.
        String today = dayFormat.format(new Date());
        long todayTime = 0;
        try {
            Date date = dayFormat.parse(today);
            todayTime = date.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(new Date());
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        // If the day fails to parse, dateTime stays 0, below today's midnight, so the row counts
        // as past; if only the time fails, its hour counts as 0.
        long dateTime = 0;
        int hourTime = 0;
        try {
            Date date = dayFormat.parse(hour.getDayTime());
            dateTime = date.getTime();
            calendar.setTime(dateTimeFormat.parse(hour.getDateTime()));
            hourTime = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // -1 is past, 0 current, 1 future. On today's day with the current hour 14, a row at hour
        // 9 gives -1, at 14 gives 0 and at 20 gives 1; any later day gives 1 without checking
        // hours.
        int compare = 0;
        if (todayTime > dateTime) {//已过去
            compare = -1;
        } else if (todayTime == dateTime) {
            if (currentHour > hourTime) {//已过去
                compare = -1;
            } else if (currentHour == hourTime) {//正在进行中
                compare = 0;
            } else {//未来
                compare = 1;
            }
        } else {//未来
            compare = 1;
        }
        // Every branch sets background, colors, typefaces and alpha, so a recycled holder never
        // keeps the previous row's look; past rows fade the icon and texts but not the layout.
        if (compare == -1) {//已过去
            hourViewHolder.layout.setBackgroundColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
            hourViewHolder.timeText.setTextColor(Color.parseColor("#959DAD"));
            hourViewHolder.skyconText.setTextColor(Color.parseColor("#959DAD"));
            hourViewHolder.temperatureText.setTextColor(Color.parseColor("#959DAD"));
            hourViewHolder.timeText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.skyconText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.temperatureText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.iconView.setAlpha(0.5f);
            hourViewHolder.timeText.setAlpha(0.5f);
            hourViewHolder.skyconText.setAlpha(0.5f);
            hourViewHolder.temperatureText.setAlpha(0.5f);
        } else  if (compare == 0) {//正在进行中
            // Only the current hour gets the highlighted drawable and bold text; the other
            // branches use a plain white color.
            hourViewHolder.layout.setBackground(context.getResources().getDrawable(R.drawable.bg_home_light_hours_weather_layout));
            hourViewHolder.timeText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.skyconText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.temperatureText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.timeText.setTypeface(null, Typeface.BOLD);
            hourViewHolder.skyconText.setTypeface(null, Typeface.BOLD);
            hourViewHolder.temperatureText.setTypeface(null, Typeface.BOLD);
            hourViewHolder.iconView.setAlpha(1f);
            hourViewHolder.timeText.setAlpha(1f);
            hourViewHolder.skyconText.setAlpha(1f);
            hourViewHolder.temperatureText.setAlpha(1f);
        } else {//未来
            hourViewHolder.layout.setBackgroundColor(context.getResources().getColor(com.bytedance.sdk.openadsdk.R.color.white));
            hourViewHolder.timeText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.skyconText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.temperatureText.setTextColor(context.getResources().getColor(R.color.color_959DAD));
            hourViewHolder.timeText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.skyconText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.temperatureText.setTypeface(null, Typeface.NORMAL);
            hourViewHolder.iconView.setAlpha(1f);
            hourViewHolder.timeText.setAlpha(1f);
            hourViewHolder.skyconText.setAlpha(1f);
            hourViewHolder.temperatureText.setAlpha(1f);
        }
        //设置时间
        try {
            // The hour is parsed again here; a row at 07:00 is labelled "7点", since the hour of
            // day is not zero-padded.
            calendar.setTime(dateTimeFormat.parse(hours.get(position).getDateTime()));
            hourViewHolder.timeText.setText(calendar.get(Calendar.HOUR_OF_DAY) + "点");
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //设置天气描述
        if (!TextUtils.isEmpty(hours.get(position).getSkyconValue())) {
            // Font size in dp is 16 minus 2 for each character beyond two: 1 character gives 18, 2
            // give 16, 4 give 12. An empty description leaves the previous size.
            hourViewHolder.skyconText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 - 2 * (hours.get(position).getSkyconValue().length() - 2));
        }
        hourViewHolder.skyconText.setText(hours.get(position).getSkyconValue() + "");
        //设置天气图标
        hourViewHolder.iconView.setImageResource(WeatherUtils.getWeatherIconId(hours.get(position).getSkyconValue()));
        //设置温度
        hourViewHolder.temperatureText.setText(hours.get(position).getTemperatureValue() + "℃");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourViewHolder(LayoutInflater.from(parent.getContext()).
                inflate(R.layout.item_home_hours_weather, null));
    }

    /**
     * 逐小时天气块布局设置
     */
    public class HourViewHolder extends RecyclerView.ViewHolder {

        public TextView temperatureText;//温度
        public TextView timeText;//时间
        public TextView skyconText;//天气描述
        public ImageView iconView;//天气图标
        public LinearLayout layout;//布局

        /**
         * The hourly item layout must contain all five ids, since each view is used on every bind.
         */
        public HourViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.item_home_hours_weather_layout);
            timeText = itemView.findViewById(R.id.item_home_days_weather_date_text);
            skyconText = itemView.findViewById(R.id.item_home_days_weather_status_text);
            iconView = itemView.findViewById(R.id.item_home_days_weather_icon_view);
            temperatureText = itemView.findViewById(R.id.item_home_days_weather_temperature_text);
        }
    }

    /**
     * Declares no methods.
     */
    public interface HourSelectionCallback {

    }
}
