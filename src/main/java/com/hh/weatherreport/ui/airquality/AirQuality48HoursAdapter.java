/*
 * Each bind parses the entry's date-time with the shared format to get the hour label, then reads
 * the AQI value and derives both the bar height and the colour from it. The colour comes from
 * AirQuality15DaysAdapter's getGradeColor, so the hourly and daily air-quality lists use the same
 * grade colours.
 */
package com.hh.weatherreport.ui.airquality;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.HourWeatherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import app.weather.WeatherUtils;
import common.util.CommonUtils;

/**
 * The next 48 hours of the air-quality tab: per hour "H点", a bar as high as the AQI (full at 300)
 * and the AQI grade, both in the grade's colour.
 */
public class AirQuality48HoursAdapter extends RecyclerView.Adapter<AirQuality48HoursAdapter.HourViewHolder> {
    public Context context;
    public ArrayList<HourWeatherInfo> hourList;
    /**
     * Built from HourWeatherInfo's own pattern so that getDateTime strings parse. One instance is
     * reused for every bind.
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat(HourWeatherInfo.getDateTimeFormat());

    public AirQuality48HoursAdapter(Context context, ArrayList<HourWeatherInfo> hourList) {
        this.context = context;
        this.hourList = hourList;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return hourList == null ? 0 : hourList.size();
    }

    @NonNull
    @Override
    public HourViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_quality_hour, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HourViewHolder holder, int position) {
        HourWeatherInfo hour = hourList.get(position);
        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the exception is only logged. The calendar then keeps the current
        // time, so the row shows the present hour.
        try {
            calendar.setTime(dateTimeFormat.parse(hour.getDateTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        holder.hourText.setText(calendar.get(Calendar.HOUR_OF_DAY) + "点");
        int aqi = hour.getAirQualityApiValue();
        int color = AirQuality15DaysAdapter.getGradeColor(context, aqi);
        // The height in dp is the AQI capped at 300 and divided by 5, never below 2. AQI 150 gives
        // 30 dp, 400 is capped to 60 dp, and 5 gives 1, which is raised to 2 dp.
        holder.aqiBar.getLayoutParams().height = CommonUtils.dp2px(context, Math.max(2, Math.min(aqi, 300) / 5f));
        holder.aqiBar.setBackgroundColor(color);
        holder.gradeText.setText(WeatherUtils.getAirQualityGrade(aqi));
        holder.gradeText.setTextColor(color);
    }

    /**
     * Looks up the three views once per inflated row, so binds don't search the layout again.
     */
    public static class HourViewHolder extends RecyclerView.ViewHolder {
        public TextView hourText;
        public View aqiBar;
        public TextView gradeText;

        public HourViewHolder(@NonNull View itemView) {
            super(itemView);
            hourText = itemView.findViewById(R.id.airHourText);
            aqiBar = itemView.findViewById(R.id.airHourBar);
            gradeText = itemView.findViewById(R.id.airHourGradeText);
        }
    }
}
