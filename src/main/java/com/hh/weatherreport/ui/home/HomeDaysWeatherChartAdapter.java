/*
 * Shows one row per forecast day, with a label that says whether the day is past, today, tomorrow
 * or later, its day and night sky text and icons, its wind and air quality, and a slice of two
 * temperature curves. The constructor scans the days once to find the overall highest and lowest
 * temperatures and to build the daily max and min series. The first bound row works out both
 * curves from that data and caches them in fields. Every later row reuses the cache and draws its
 * own part of each curve, using its neighbours' values. A click on a row is sent to the fragment's
 * day listener.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.ChartViewItemInfo;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.widget.MyChartViewNew;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import app.weather.core.contract.DayClickContract;
import app.weather.WeatherUtils;

public class HomeDaysWeatherChartAdapter extends RecyclerView.Adapter {
    /**
     * The context used for resources and drawables when styling rows.
     */
    public Context   context;
    /**
     * The same list object passed to the constructor. Its order must match the minTemps and
     * maxTemps series built from it.
     */
    public ArrayList<DayWeatherInfo> days;
    /**
     * Each day's date string is parsed with this pattern. The shorter pattern below formats the
     * month and day shown under the label.
     */
    public SimpleDateFormat fullDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public SimpleDateFormat shortDateFormat = new SimpleDateFormat("MM/dd");
    /**
     * Today's day of year, month and year, taken once in the constructor. Binding compares each
     * item's date against these values.
     */
    public int todayOfYear = 0;
    public int currentYear = 0;
    public int currentMonth = 0;
    /**
     * One shared Calendar. The constructor fills it with the current date. Each bind then
     * overwrites it with that item's date before reading the item's fields.
     */
    public Calendar calendar;
    public DayClickContract clickListener;

    // 图表相关
    public int         maxTemp = 0;
    /**
     * The overall lowest minimum starts at 100 and the highest maximum starts at 0, and the scan
     * narrows them. For example, maxima of 30 and 28 with minima of 18 and 20 give maxTemp 30 and
     * minTemp 18.
     */
    public int         minTemp = 100;
    /**
     * Per-day minimum and maximum temperatures, in the same order as days. They are the series
     * handed to the curve computation.
     */
    public ArrayList<Integer> minTemps = new ArrayList<>();
    public ArrayList<Integer> maxTemps = new ArrayList<>();
    /**
     * The cached curve points and control points for the whole list. Null means they have not been
     * computed yet, and binding fills them the first time a row's chart runs.
     */
    public ArrayList<PointF> minCurvePoints = null;
    public ArrayList<PointF> maxCurvePoints = null;
    public ArrayList<PointF> minCurveControls = null;
    public ArrayList<PointF> maxCurveControls = null;


    public HomeDaysWeatherChartAdapter(Context context, ArrayList<DayWeatherInfo> data, DayClickContract clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        minTemps.clear();
        if (minCurvePoints != null) {
            minTemps.clear();
            minCurvePoints = null;
        }
        // A single pass in list order. It widens the extremes and appends each day's max and min,
        // so index i of each series belongs to days.get(i). A null list leaves both series empty
        // and the extremes at 0 and 100.
        if (data != null) {
            Iterator iterator = data.iterator();
            while (iterator.hasNext()) {
                DayWeatherInfo day = (DayWeatherInfo) iterator.next();
                // 计算最高温度和最低温度
                if (day.getMax() > maxTemp) {
                    maxTemp = day.getMax();
                }
                if (day.getMin() < minTemp) {
                    minTemp = day.getMin();
                }
                maxTemps.add(day.getMax());
                minTemps.add(day.getMin());
            }
        }
        calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        todayOfYear = calendar.get(Calendar.DAY_OF_YEAR);
        currentMonth = calendar.get(Calendar.MONTH);
        currentYear = calendar.get(Calendar.YEAR);
        days = data;
    }

    /**
     * Styles a row by its group: below 0 means past, 0 means today, above 0 means later. The
     * weekend flag is checked first, so a weekend row gets a white background and a red date
     * whatever its group. Only past rows are dimmed, to 0.3 alpha. Today gets the highlighted
     * trend background. The same alpha is applied to every child view, so a recycled row is reset
     * to full opacity when it is bound again as a later day.
     */
    public final void applyItemStyle(DayViewHolder dayViewHolder, int dayGroup, boolean isWeekend) {
        float alpha;
        if (isWeekend) {
            dayViewHolder.itemLayout.setBackgroundColor(Color.WHITE);
            dayViewHolder.dateText.setTextColor(Color.parseColor("#FF3C3C"));
            alpha = 1f;
        } else if (dayGroup < 0) {
            // 已过去的日期
            dayViewHolder.itemLayout.setBackgroundColor(Color.WHITE);
            dayViewHolder.dateText.setTextColor(Color.parseColor("#232323"));
            alpha = 0.3f;
        } else if (dayGroup == 0) {
            // 今天
            dayViewHolder.itemLayout.setBackground(context.getResources().getDrawable(R.drawable.bg_home_today_trend));
            dayViewHolder.dateText.setTextColor(Color.parseColor("#232323"));
            alpha = 1f;
        } else {
            // 明天及以后
            dayViewHolder.itemLayout.setBackgroundColor(Color.WHITE);
            dayViewHolder.dateText.setTextColor(Color.parseColor("#232323"));
            alpha = 1f;
        }
        dayViewHolder.dateText.setAlpha(alpha);
        dayViewHolder.shortDateText.setAlpha(alpha);
        dayViewHolder.skyDayText.setAlpha(alpha);
        dayViewHolder.skyDayIcon.setAlpha(alpha);
        dayViewHolder.chartView.setAlpha(alpha);
        dayViewHolder.skyNightIcon.setAlpha(alpha);
        dayViewHolder.skyNightText.setAlpha(alpha);
        dayViewHolder.windText.setAlpha(alpha);
        dayViewHolder.maxTempText.setAlpha(alpha);
        dayViewHolder.aqiText.setAlpha(alpha);
        dayViewHolder.aqiBackground.setAlpha(alpha);
    }

    @Override
    public int getItemCount() {
        // A null day list shows as an empty list rather than throwing.
        if (days == null) {
            return 0;
        }
        return days.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // Casting is valid because onCreateViewHolder only ever returns DayViewHolder.
        final DayViewHolder dayViewHolder = (DayViewHolder) holder;

        Date day;
        try {
            day = fullDateFormat.parse(days.get(position).getDate());
        } catch (ParseException e) {
            // A date that cannot be parsed falls back to the current moment, so that row is
            // labelled and styled as today.
            day = new Date();
            e.printStackTrace();
        }
        calendar.setTime(day);
        final int day2 = calendar.get(Calendar.DAY_OF_YEAR);
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        // A date is past if its year is earlier, or its month is earlier in the same year, or its
        // day of year is earlier in the same month. For example, with today at day of year 100, an
        // item at day 99 is past and is labelled "昨天" (yesterday), while day 97 gets its weekday
        // name.
        if (year < currentYear || (year == currentYear && month < currentMonth) || (year == currentYear && month == currentMonth && day2 < todayOfYear)) {
            if (day2 + 1 == todayOfYear) {
                dayViewHolder.dateText.setText("昨天");
                applyItemStyle(dayViewHolder, -1, false);
            } else {
                dayViewHolder.dateText.setText(WeatherUtils.getWeekdayName(day));
                applyItemStyle(dayViewHolder, -1, false);
            }
        } else {
            // Today is labelled "今天" and tomorrow, one day of year later, "明天". Rows further ahead
            // show the weekday name and are the only ones that can get weekend styling.
            if (day2 == todayOfYear) {
                dayViewHolder.dateText.setText("今天");
                applyItemStyle(dayViewHolder, 0, false);
            } else if (day2 - 1 == todayOfYear) {
                dayViewHolder.dateText.setText("明天");
                applyItemStyle(dayViewHolder, 1, false);
            } else {
                dayViewHolder.dateText.setText(WeatherUtils.getWeekdayName(day));
                applyItemStyle(dayViewHolder, 1, WeatherUtils.isWeekend(day));
            }
        }
        dayViewHolder.shortDateText.setText(shortDateFormat.format(day));
        // Empty sky descriptions leave the text unchanged. The icon is still set from the
        // description either way.
        if (!TextUtils.isEmpty(days.get(position).getSkyconDesc())) {
            dayViewHolder.skyDayText.setText(days.get(position).getSkyconDesc());
        }
        dayViewHolder.skyDayIcon.setImageResource(WeatherUtils.getWeatherIconId(days.get(position).getSkyconDesc()));
        if (!TextUtils.isEmpty(days.get(position).getNightSkyconDesc())) {
            dayViewHolder.skyNightText.setText(days.get(position).getNightSkyconDesc());
        }
        dayViewHolder.skyNightIcon.setImageResource(WeatherUtils.getWeatherIconId(days.get(position).getNightSkyconDesc()));
        // This view, named maxTempText, is filled with the day's maximum wind level converted to a
        // string.
        dayViewHolder.maxTempText.setText("" + days.get(position).getMaxWindLevel());
        // When no average wind direction is given, the fixed text "风速" is shown instead.
        if (TextUtils.isEmpty(days.get(position).getAvgWindDirection())) {
            dayViewHolder.windText.setText("风速");
        } else {
            dayViewHolder.windText.setText(days.get(position).getAvgWindDirection());
        }
        // The chart work is queued on the chart view's message queue, so it runs later on the UI
        // thread instead of inside the bind call.
        dayViewHolder.chartView.post(new Runnable() {
            @Override
            public void run() {
                // Each cache is computed only while it is null. Both are computed once from the
                // overall range and the full series, by whichever row's chart runs first, and are
                // shared by every row after that. Index 0 of the result holds the curve points and
                // index 1 the control points.
                if (minCurvePoints == null) {
                    ArrayList<ArrayList<PointF>> result2 = dayViewHolder.chartView.computeCurvePoints(maxTemp, minTemp, minTemps);
                    minCurvePoints = result2.get(0);
                    minCurveControls = result2.get(1);
                }
                if (maxCurvePoints == null) {
                    ArrayList<ArrayList<PointF>> result2 = dayViewHolder.chartView.computeCurvePoints(maxTemp, minTemp, maxTemps);
                    maxCurvePoints = result2.get(0);
                    maxCurveControls = result2.get(1);
                }
                // The first item has no previous day and passes 0 for it; it also reads the next
                // day, and passes 0 for that when the list holds one day only.
                if (position == 0) {
                    //第一张
                    dayViewHolder.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(true, false, day2 == todayOfYear,
                            maxTemp, minTemp, 0, days.size() > 1 ? days.get(position + 1).getMax() : 0, days.get(position).getMax(), context.getResources().getColor(R.color.colorTrend)
                            , Color.parseColor("#FAB300"), maxCurvePoints, maxCurveControls, position),
                            new ChartViewItemInfo(true, false, day2 == todayOfYear,
                                    maxTemp, minTemp, 0, days.size() > 1 ? days.get(position + 1).getMin() : 0, days.get(position).getMin(), context.getResources().getColor(R.color.colorTrend)
                                    , Color.parseColor("#32A3FF"), false, minCurvePoints, minCurveControls, position)});
                } else if (position == days.size() - 1) {
                    //最后一张
                    dayViewHolder.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(false, true, day2 == todayOfYear,
                            maxTemp, minTemp, days.get(position - 1).getMax(), 0, days.get(position).getMax(), context.getResources().getColor(R.color.colorTrend)
                            , Color.parseColor("#FAB300"), maxCurvePoints, maxCurveControls, position),
                            new ChartViewItemInfo(false, true, day2 == todayOfYear,
                                    maxTemp, minTemp, days.get(position - 1).getMin(), 0, days.get(position).getMin(), context.getResources().getColor(R.color.colorTrend)
                                    , Color.parseColor("#32A3FF"), false, minCurvePoints, minCurveControls, position)});
                } else {
                    // Middle rows pass the real previous and next values. The last row (the branch
                    // above) passes 0 for the missing next day. Each array holds the max curve
                    // first in yellow, then the min curve in blue, which also takes an extra false
                    // flag. The position tells the chart which slice of the cached curves to draw.
                    dayViewHolder.chartView.setItemInfo(new ChartViewItemInfo[]{new ChartViewItemInfo(false, false, day2 == todayOfYear,
                            maxTemp, minTemp, days.get(position - 1).getMax(), days.get(position + 1).getMax(), days.get(position).getMax(), context.getResources().getColor(R.color.colorTrend)
                            , Color.parseColor("#FAB300"), maxCurvePoints, maxCurveControls, position),
                            new ChartViewItemInfo(false, false, day2 == todayOfYear,
                                    maxTemp, minTemp, days.get(position - 1).getMin(), days.get(position + 1).getMin(), days.get(position).getMin(), context.getResources().getColor(R.color.colorTrend)
                                    , Color.parseColor("#32A3FF"), false, minCurvePoints, minCurveControls, position)});
                }

            }
        });
        // The captured position is the one from this bind, and the listener is replaced on every
        // bind. The click listener must be a HomeDaysWeatherFragment.DayClickListener, because it
        // is cast to that type.
        dayViewHolder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null) {
                    ((HomeDaysWeatherFragment.DayClickListener) clickListener).onDayClick(position);
                }
            }
        });
        // Air quality styling depends on the grade text: "优" gets yellow, "良" gets green, and any
        // other grade, including an unknown one, gets red.
        dayViewHolder.aqiText.setText(WeatherUtils.getAirQualityGrade(days.get(position).getChnAqi()));
        if ("优".equals(dayViewHolder.aqiText.getText().toString())) {
            dayViewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.bg_aqi_yellow));
            dayViewHolder.aqiText.setTextColor(context.getResources().getColor(R.color.colorAQIExcellent));
        } else if ("良".equals(dayViewHolder.aqiText.getText().toString())) {
            dayViewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.bg_aqi_green));
            dayViewHolder.aqiText.setTextColor(context.getResources().getColor(R.color.colorAQIGood));
        } else {
            dayViewHolder.aqiBackground.setBackground(context.getDrawable(R.drawable.bg_aqi_red));
            dayViewHolder.aqiText.setTextColor(context.getResources().getColor(R.color.colorAQIBad));
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Every row uses the same daily layout. The holder looks up all its child views once here,
        // instead of on each bind.
        return new DayViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_daily_weather_new, null));
    }

    public class DayViewHolder extends RecyclerView.ViewHolder {
        public View itemLayout;
        public TextView  dateText;
        public TextView  windText;
        public TextView  shortDateText;
        public TextView  maxTempText;
        public ImageView skyDayIcon;
        public TextView  skyDayText;
        public ImageView skyNightIcon;
        public TextView  skyNightText;
        public TextView aqiText; // AQI 文本
        public View aqiBackground;
        public MyChartViewNew chartView;

        public DayViewHolder(@NonNull View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.layout_item);
            dateText = (TextView) itemView.findViewById(R.id.tv_item_weather_date);
            skyDayText = (TextView) itemView.findViewById(R.id.tv_item_weather_title);
            skyDayIcon = (ImageView) itemView.findViewById(R.id.iv_item_weather_title);
            skyNightText = (TextView) itemView.findViewById(R.id.tv_item_weather_desc);
            skyNightIcon = (ImageView) itemView.findViewById(R.id.iv_item_weather_desc);
            shortDateText = (TextView) itemView.findViewById(R.id.tv_item_weather_date_absence);
            chartView = (MyChartViewNew) itemView.findViewById(R.id.chart_item_trend);
            windText = (TextView) itemView.findViewById(R.id.tv_item_weather_fx);
            maxTempText = (TextView) itemView.findViewById(R.id.tv_item_weather_fl);
            aqiText = (TextView) itemView.findViewById(R.id.tv_aqi_subtitle_data);
            aqiBackground = itemView.findViewById(R.id.v_item_daily_aqi_bg);
        }
    }
}
