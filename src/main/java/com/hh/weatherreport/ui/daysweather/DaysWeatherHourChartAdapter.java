/*
 * Binds hourly weather rows for a RecyclerView: each row shows the hour, a sky icon and text,
 * wind, air quality and one segment of a temperature curve. The constructor scans all hours once
 * to collect temperatures and their maximum and minimum; these feed a single set of curve points
 * that the first chart to run computes through its MyChartViewNew and that every row then reuses.
 * Each bind also classifies its hour as past, current or future against the clock, which sets the
 * row's opacity, background and time color and marks the current row on the chart. The calendar
 * field is shared scratch state overwritten several times during each bind.
 */
package com.hh.weatherreport.ui.daysweather;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.ChartViewItemInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.widget.MyChartViewNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import common.text.StringUtils;
import app.weather.WeatherUtils;

public class DaysWeatherHourChartAdapter extends RecyclerView.Adapter
{

    /**
     * 适配小时列表
     */
    public ArrayList<HourWeatherInfo> hourlyData;

    /**
     * 最高温度
     */
    public int maxTemperature = 0;

    /**
     * 最低温度
     */
    public int minTemperature = 100;

    /**
     * 日期转换
     */
    public SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * 日期转换：yyyy-MM-dd HH:mm
     */
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public Context context;
    public Calendar calendar;

    /**
     * 温度列表
     */
    public ArrayList<Integer> temperatures = new ArrayList<>();

    /**
     * 绘制温度折线的点
     */
    public ArrayList<PointF> firstCurvePoints = null;
    public ArrayList<PointF> secondCurvePoints = null;

    /**
     * Records the temperatures in list order and tracks their bounds; because the bounds start at
     * 0 and 100, the maximum is never below 0 and the minimum never above 100. Example: hours at
     * 3, 8 and 5 give max 8 and min 3. A null list gives no rows and no temperatures.
     */
    public DaysWeatherHourChartAdapter(Context context, ArrayList<HourWeatherInfo> hourlyData,
                                       ChartCallback chartCallback)
    {
        new SimpleDateFormat("MM/dd");
        this.context = context;
        temperatures.clear();
        if (firstCurvePoints != null)
        {
            firstCurvePoints.clear();
            firstCurvePoints = null;
        }
        maxTemperature = 0;
        minTemperature = 100;
        if (hourlyData != null)
        {
            for (HourWeatherInfo hour : hourlyData)
            {
                temperatures.add(hour.getTemperatureValue());
                if (hour.getTemperatureValue() > maxTemperature)
                {
                    maxTemperature = hour.getTemperatureValue();
                }
                if (hour.getTemperatureValue() < minTemperature)
                {
                    minTemperature = hour.getTemperatureValue();
                }
            }
        }
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        int currentDay = calendar.get(Calendar.DAY_OF_YEAR);
        // The list is kept by reference, while temperatures and the bounds reflect its contents at
        // construction.
        this.hourlyData = hourlyData;
    }

    @Override
    public int getItemCount()
    {
        return hourlyData == null ? 0 : hourlyData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        HourViewHolder viewHolder = (HourViewHolder) holder;
        HourWeatherInfo hourWeatherInfo = hourlyData.get(position);
        // Today's date is formatted and reparsed to get the start of today in milliseconds, so it
        // compares directly with each row's parsed day.
        String dayTime = StringUtils.formatNow(dayFormat);
        long currentDayTime = 0;
        try
        {
            currentDayTime = dayFormat.parse(dayTime).getTime();
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // 判断当前时间，是大于，等于还是小于
        int target = 0;
        // Reads the current hour before the shared calendar is reused for the row's own time.
        calendar.setTime(new Date());
        int currentHour = calendar.get(Calendar.HOUR_OF_DAY);
        int hour = 0;
        long targetDayTime = 0;
        try
        {
            // If either parse fails, the row's hour stays 0, and a failed day parse leaves
            // targetDayTime at 0, so the row counts as past because today's value is larger.
            targetDayTime = dayFormat.parse(hourWeatherInfo.getDayTime()).getTime();
            calendar.setTime(dateTimeFormat.parse(hourWeatherInfo.getDateTime()));
            hour = calendar.get(Calendar.HOUR_OF_DAY);
        } catch (ParseException e)
        {
            e.printStackTrace();
        }
        // target is -1 for an earlier day or an earlier hour today, 0 for the current hour today
        // and 1 otherwise. Example: at 14:20 today, a 13:00 row is -1, a 14:00 row is 0 and any
        // row tomorrow is 1.
        if (currentDayTime > targetDayTime)
        {
            target = -1;
        } else if (currentDayTime == targetDayTime)
        {
            if (currentHour > hour) target = -1;
            else if (currentHour == hour) target = 0;
            else target = 1;
        } else
        {
            target = 1;
        }
        // Past rows are faded to half opacity; the other branches set alpha back to 1 because a
        // recycled holder may still carry the faded state.
        if (target == -1)
        {
            viewHolder.container.setAlpha(0.5f);
            viewHolder.container.setBackgroundColor(Color.WHITE);
            viewHolder.timeText.setTextColor(Color.parseColor("#666666"));
        } else if (target == 0)
        {
            viewHolder.container.setBackground(context.getResources().getDrawable(R.drawable.day_weather_hour_item_now_bg));
            viewHolder.container.setAlpha(1);
            viewHolder.timeText.setTextColor(Color.parseColor("#232323"));
        } else
        {
            viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.white));
            viewHolder.container.setAlpha(1);
            viewHolder.timeText.setTextColor(Color.parseColor("#666666"));
        }
        try
        {
            calendar.setTime(dateTimeFormat.parse(hourlyData.get(position).getDateTime()));
            // Shows the hour of day with the hour suffix, e.g. a 09:00 time becomes 9点.
            viewHolder.timeText.setText(calendar.get(Calendar.HOUR_OF_DAY) + "点");
        } catch (ParseException e)
        {
            e.printStackTrace();
        }

        if(!TextUtils.isEmpty(hourlyData.get(position).getSkyconValue())) {
            // Shrinks the text by 2dp per character beyond two: 2 characters give 16dp, 3 give
            // 14dp, 4 give 12dp and 1 gives 18dp; an empty value keeps the current size.
            viewHolder.skyconText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16 - (hourlyData.get(position).getSkyconValue().length() - 2) * 2);
        }
        viewHolder.skyconText.setText("" + hourlyData.get(position).getSkyconValue());
        viewHolder.skyconIcon.setImageResource(WeatherUtils.getWeatherIconId(hourlyData.get(position).getSkyconValue()));

        viewHolder.windDirectionText.setText("" + hourlyData.get(position).getWindDirection());
        viewHolder.windSpeedText.setText(hourlyData.get(position).getWindSpeed());
        // Copied into a final local so the posted Runnable can read it.
        final int finalTarget = target;
        // Chart work is posted to the chart view's queue, so it runs on the UI thread after this
        // bind returns rather than immediately.
        viewHolder.chartView.post(new Runnable()
        {
            @Override
            public void run()
            {
                // Curve points are computed once, by whichever row's chart runs first, and then
                // shared by every row; elements 0 and 1 of the result become the two curves.
                if (firstCurvePoints == null && temperatures.size() > 0)
                {
                    ArrayList<ArrayList<PointF>> curvePoints = viewHolder.chartView.computeCurvePoints(maxTemperature, minTemperature, temperatures);
                    firstCurvePoints = curvePoints.get(0);
                    secondCurvePoints = curvePoints.get(1);
                }
                // With no temperatures, or no points from the computation, the row's chart segment
                // is left unset.
                if (firstCurvePoints == null || firstCurvePoints.size() == 0)
                {
                    return;
                }
                // The first row has no previous neighbour and the last row has no next one; 0 is
                // passed for the missing side, and for the next one of a single row.
                if (position == 0)
                {
                    viewHolder.chartView.setItemInfo(
                            new ChartViewItemInfo(true, false, finalTarget == 0, maxTemperature, minTemperature,
                                    0, hourlyData.size() > 1 ? hourlyData.get(position + 1).getTemperatureValue() : 0,
                                    hourlyData.get(position).getTemperatureValue(),
                                    context.getResources().getColor(R.color.chartview_areablue),
                                    Color.parseColor("#FAB300"),
                                    firstCurvePoints, secondCurvePoints, position));
                } else if (position == hourlyData.size() - 1)
                {
                    // Reached only when there are at least two rows, since position 0 takes the
                    // first branch; 0 stands in for the missing next neighbour.
                    viewHolder.chartView.setItemInfo(
                            new ChartViewItemInfo(false, true, finalTarget == 0, maxTemperature, minTemperature,
                                    hourlyData.get(position - 1).getTemperatureValue(),
                                    0, hourlyData.get(position).getTemperatureValue(),
                                    context.getResources().getColor(R.color.chartview_areablue),
                                    Color.parseColor("#FAB300"),
                                    firstCurvePoints, secondCurvePoints, position));
                } else
                {
                    // Middle rows pass both neighbours' temperatures along with their own.
                    viewHolder.chartView.setItemInfo(
                            new ChartViewItemInfo(false, false, finalTarget == 0, maxTemperature, minTemperature,
                                    hourlyData.get(position - 1).getTemperatureValue(),
                                    hourlyData.get(position + 1).getTemperatureValue(),
                                    hourlyData.get(position).getTemperatureValue(),
                                    context.getResources().getColor(R.color.chartview_areablue),
                                    Color.parseColor("#FAB300"),
                                    firstCurvePoints, secondCurvePoints, position));
                }
            }
        });
        // The grade text chooses the style: the excellent (优) and good (良) grades get their own
        // background and color, and any other text, including an unrecognised grade, gets the
        // third style.
        viewHolder.airQualityText.setText(WeatherUtils.getAirQualityGrade(hourlyData.get(position).getAirQualityApiValue()));
        if ("优".equals(viewHolder.airQualityText.getText().toString()))
        {
            viewHolder.airQualityBackground.setBackground(context.getDrawable(R.drawable.day_weather_day_air_quality_good_bg));
            viewHolder.airQualityText.setTextColor(context.getResources().getColor(R.color.chartview_colorDaySunnyTemperature));
        } else if ("良".equals(viewHolder.airQualityText.getText().toString()))
        {
            viewHolder.airQualityBackground.setBackground(context.getDrawable(R.drawable.day_weather_day_air_quality_good2_bg));
            viewHolder.airQualityText.setTextColor(context.getResources().getColor(R.color.chartview_colorDayCloudyTemperature));
        } else
        {
            viewHolder.airQualityBackground.setBackground(context.getDrawable(R.drawable.day_weather_day_air_quality_bad_bg));
            viewHolder.airQualityText.setTextColor(context.getResources().getColor(R.color.chartview_colorDayLittleBadTemperature));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        return new HourViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_hour, null));
    }

    public interface ChartCallback
    {
    }

    /**
     * 小时列表缓存对象
     */
    public class HourViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * 容器
         */
        public View container;
        /**
         * 时间
         */
        public TextView timeText;
        /**
         * Skycon图标
         */
        public ImageView skyconIcon;
        /**
         * Skycon文字
         */
        public TextView skyconText;
        /**
         * 温度图表
         */
        public MyChartViewNew chartView;
        /**
         * 风向
         */
        public TextView windDirectionText;
        /**
         * 风速
         */
        public TextView windSpeedText;
        /**
         * 空气质量
         */
        public TextView airQualityText;
        /**
         * 背景
         */
        public View airQualityBackground;

        /**
         * Looks each child view up once per holder, so a bind only sets values on them.
         */
        public HourViewHolder(@NonNull View itemView)
        {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            timeText = itemView.findViewById(R.id.time_text);
            skyconText = itemView.findViewById(R.id.skycon_text);
            skyconIcon = itemView.findViewById(R.id.skyicon_icon);
            chartView = itemView.findViewById(R.id.chart_view);
            windDirectionText = itemView.findViewById(R.id.wind_direction_text);
            windSpeedText = itemView.findViewById(R.id.wind_speed_text);
            airQualityText = itemView.findViewById(R.id.air_quality_text);
            airQualityBackground = itemView.findViewById(R.id.air_quality_bg);
        }
    }

}
