package com.hh.weatherreport.ui.airquality;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.ChartViewItemInfo;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.widget.MyChartViewNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import app.weather.WeatherUtils;

/**
 * The 15 days of the air-quality tab: per day the day label, the date, the AQI grade in its colour
 * and one column of the curve of the daily maxima. DaysForecastCallback fills maxValues, maxValue
 * and minValue with each new list and drops chartPoints, which the first laid-out row computes again.
 */
public class AirQuality15DaysAdapter extends RecyclerView.Adapter<AirQuality15DaysAdapter.DayViewHolder> {
    public Context context;
    public ArrayList<DayWeatherInfo> dayList;
    public ArrayList<Integer> maxValues = new ArrayList<>();
    /** The curve's points and control points (MyChartViewNew.computeCurvePoints), shared by all rows. */
    public ArrayList<ArrayList<PointF>> chartPoints = null;
    public int maxValue = 0;
    /**
     * These are only the starting bounds of the curve's range, used before the first list arrives.
     */
    public int minValue = 100;
    /**
     * SimpleDateFormat is not thread-safe; these two are used only while binding, on the main
     * thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat(DayWeatherInfo.getDateFormat());
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");

    /** The air-quality tab hands no day-click callback (null); rows are not clickable. */
    public AirQuality15DaysAdapter(Context context, ArrayList<DayWeatherInfo> dayList, Object clickListener) {
        this.context = context;
        this.dayList = dayList;
    }

    /** The colour of the AQI grade: 优, 良 or 差 (WeatherUtils.getAirQualityLevel 1, 2, 3). */
    public static int getGradeColor(Context context, int aqi) {
        // Any level other than 1 or 2 also gets the 差 colour.
        int level = WeatherUtils.getAirQualityLevel(aqi);
        return ContextCompat.getColor(context, level == 1 ? R.color.weather_excellent : level == 2 ? R.color.weather_good : R.color.weather_difference);
    }

    @Override
    public int getItemCount() {
        return dayList == null ? 0 : dayList.size();
    }

    @NonNull
    @Override
    public DayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new DayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_air_quality_day, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull DayViewHolder holder, int position) {
        DayWeatherInfo day = dayList.get(position);
        holder.weekText.setText(WeatherUtils.getDayLabel(day.getDate()));
        try {
            holder.dateText.setText(shortDateFormat.format(dateFormat.parse(day.getDate())));
        } catch (ParseException e) {
            // When the date does not parse, the row shows today's date in MM/dd rather than
            // staying blank.
            holder.dateText.setText(shortDateFormat.format(new Date()));
        }
        int color = getGradeColor(context, day.getChnAqi());
        holder.gradeText.setText(WeatherUtils.getAirQualityGrade(day.getChnAqi()));
        holder.gradeText.setTextColor(color);
        // Posted so the chart is laid out before the points are computed from its size.
        holder.chartView.post(new Runnable() {
            @Override
            public void run() {
                // A row past the end of maxValues, for example when the days arrive before the
                // values, draws no curve.
                if (position >= maxValues.size()) {
                    return;
                }
                // Computed once, from whichever row's chart runs first, so every row shares one
                // set. Setting it back to null makes the next row compute it again.
                if (chartPoints == null) {
                    chartPoints = holder.chartView.computeCurvePoints(maxValue, minValue, maxValues);
                }
                // End rows get the first or last flag and 0 for the missing neighbour. Example:
                // with maxValues [40, 60, 50] and position 1, last is 2, previous is 40, own is 60
                // and next is 50.
                int last = maxValues.size() - 1;
                // Entries 0 and 1 of chartPoints are the points and control points from
                // computeCurvePoints.
                holder.chartView.setItemInfo(new ChartViewItemInfo(position == 0, position == last, false, maxValue, minValue,
                        position > 0 ? maxValues.get(position - 1) : 0, position < last ? maxValues.get(position + 1) : 0,
                        maxValues.get(position), Color.parseColor("#232323"), Color.parseColor("#FAB300"), chartPoints.get(0), chartPoints.get(1), position));
            }
        });
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {
        public TextView weekText;
        public TextView dateText;
        public TextView gradeText;
        public MyChartViewNew chartView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            weekText = itemView.findViewById(R.id.airDayWeekText);
            dateText = itemView.findViewById(R.id.airDayDateText);
            gradeText = itemView.findViewById(R.id.airDayGradeText);
            chartView = itemView.findViewById(R.id.airDayChart);
        }
    }
}
