/*
 * Builds the hourly forecast strip, in which hourly weather entries can be mixed with sunrise and
 * sunset markers (SunEventItem). The two sun-time setters parse their strings through
 * DayWeatherInfo.getSunTime and then call rebuildItems. rebuildItems clears items, refills it
 * together with the timeStates and hourOfDay arrays, which share its indexes, and notifies the
 * removal and then the insertion. onBindViewHolder draws either kind of item and dims hours
 * already passed. Setting hourlyData alone does not rebuild the strip, so it should be assigned
 * before the setters or before calling rebuildItems directly.
 */
package com.hh.weatherreport.adapter;

import com.hh.weatherreport.R;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.ListitemHomeHoursWeatherBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import app.ui.listeners.HourInRangeChecker;
import app.weather.WeatherUtils;

/**
 * 首页的逐小时天气预报列表
 */
public class HomeHoursWeatherAdapter extends RecyclerView.Adapter {
    // 显示的元素可以来自HourWeatherInfo集合，也可以是日出标志、日落标志(SunEventItem)，需要独立对象
    public final ArrayList<Object> items = new ArrayList<>();
    // 每个元素对应的时间状态
    public byte[] timeStates = {}; // -1-已过去; 0-当前小时; 1-还未到
    /**
     * Hour of day (0..23) for each entry of items; a sun marker stores the hour of its own time.
     */
    public byte[] hourOfDay = {}; // 保存时间元素的小时值
    // 数据源
    public ArrayList<HourWeatherInfo> hourlyData = null; // 逐小时预报数据
    /**
     * Both today markers must be present for any marker to be shown beside hourly data; with
     * either one missing only plain hours are listed.
     */
    public SunEventItem sunriseToday = null;
    public SunEventItem sunsetToday = null;
    /**
     * Tomorrow's markers are used only in the merged case, and only once an hour 0 entry has been
     * passed.
     */
    public SunEventItem sunriseTomorrow = null;
    public SunEventItem sunsetTomorrow = null;

    /**
     * Parses each HourWeatherInfo.getDateTime() string in the device's default time zone.
     */
    public final SimpleDateFormat hourFormat = new SimpleDateFormat(HourWeatherInfo.getDateTimeFormat(), Locale.CHINA);
    public final Context context;

    public HomeHoursWeatherAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    @NonNull
    public HourViewHolder createViewHolder() {
        return new HourViewHolder(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 设置今天的日出和日落时间
     * @param sunrise 今天的日出时间
     * @param sunset 今天的日落时间
     */
    public void setTodaySunTimes(String sunrise, String sunset) {
        // A null result clears both of today's markers, so neither one is shown.
        Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunTimeInfoPair = DayWeatherInfo.getSunTime(sunrise, sunset);
        if (sunTimeInfoPair == null) {
            sunriseToday = null;
            sunsetToday = null;
        } else {
            // The hour is narrowed to byte for matching hourOfDay; label keeps the original string
            // for display.
            sunriseToday = new SunEventItem(true,
                    sunTimeInfoPair.first.time,
                    (byte) sunTimeInfoPair.first.hour,
                    sunrise
            );
            sunsetToday = new SunEventItem(false,
                    sunTimeInfoPair.second.time,
                    (byte) sunTimeInfoPair.second.hour,
                    sunset
            );
        }
        // Rebuilds at once, using whatever hourlyData holds at this moment.
        rebuildItems();
    }

    /**
     * 设置明天的日出和日落时间
     * @see #setTodaySunTimes(String, String)
     */
    public void setTomorrowSunTimes(String sunrise, String sunset) {
        // Same parsing as for today; a null result clears both of tomorrow's markers.
        Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunTimeInfoPair = DayWeatherInfo.getSunTime(sunrise, sunset);
        if (sunTimeInfoPair == null) {
            sunriseTomorrow = null;
            sunsetTomorrow = null;
        } else {
            sunriseTomorrow = new SunEventItem(true,
                    sunTimeInfoPair.first.time,
                    (byte) sunTimeInfoPair.first.hour,
                    sunrise
            );
            sunsetTomorrow = new SunEventItem(false,
                    sunTimeInfoPair.second.time,
                    (byte) sunTimeInfoPair.second.hour,
                    sunset
            );
        }
        // Rebuilds so the new tomorrow markers are merged in or dropped.
        rebuildItems();
    }

    // 重新创建内容
    public final void rebuildItems() {
        // The old contents are removed with one range notification and the new ones are inserted
        // later with another, instead of being compared item by item.
        int itemSize = items.size();
        if (itemSize > 0) {
            items.clear();
            notifyItemRangeRemoved(0, itemSize);
        }
        int timeSize;
        // "hourState"表示时间段的状态，取值对应上面的timeStates。此数组需要与items一一对应
        ArrayList<Byte> hourState;
        // "hours"表示当前元素对应的小时数(0~23)
        ArrayList<Byte> hours;
        Calendar calendar = Calendar.getInstance();
        long currentTime = calendar.getTimeInMillis();
        // Cuts the time down to a whole epoch hour, e.g. 10:37:12 becomes 10:00:00.000 and time1
        // becomes 11:00; epoch hours line up with local hours only in zones with whole-hour
        // offsets.
        long time0 = currentTime - currentTime % 3600000L; // 小时开始的时间戳
        long time1 = time0 + 3600000L; // 下一小时的时间戳
        // Without hourly data the strip can show at most today's two sun markers.
        if (hourlyData == null) {
            // 未获取到逐小时预报数据，只处理日出和日落时间
            if (sunriseToday == null || sunsetToday == null) {
                // 未同时获取到日出和日落时间
                timeStates = new byte[0];
                // Empty arrays keep the parallel arrays the same length as the empty items list.
                hourOfDay = new byte[0];
                timeSize = 0;
            } else {
                // In this branch hourState collects the markers' hours, not time states.
                hourState = new ArrayList<>(2);
                if (currentTime < sunriseToday.time) { // 今日日出时间还未过去
                    // A null skycon makes the description view empty when bound.
                    sunriseToday.skycon = null; // 不需要显示天气
                    items.add(sunriseToday);
                    hourState.add(sunriseToday.hour);
                }
                if (currentTime < sunsetToday.time) { // 今日日落时间还未过去
                    sunsetToday.skycon = null; // 不需要显示天气
                    items.add(sunsetToday);
                    hourState.add(sunsetToday.hour);
                }

                // 构建"timeStates"和"hourOfDay"集合
                timeSize = items.size();
                timeStates = new byte[timeSize];
                hourOfDay = new byte[timeSize];
                for (int i = 0; i < timeSize; i++) {
                    // Every entry here is future (state 1), because only markers not yet passed
                    // were added.
                    timeStates[i] = 1; // 所有时间都未过去
                    hourOfDay[i] = hourState.get(i);
                }
            }
        } else if (sunriseToday == null || sunsetToday == null) { // 未同时获取到日出和日落时间
            // Without both today markers each hourly entry becomes exactly one item, so the arrays
            // are sized to hourlyData.
            timeSize = hourlyData.size();
            timeStates = new byte[timeSize];
            hourOfDay = new byte[timeSize];
            for (int i = 0; i < timeSize; i++) {
                HourWeatherInfo hourWeather = hourlyData.get(i);
                items.add(hourWeather);
                try {
                    calendar.setTime(hourFormat.parse(hourWeather.getDateTime()));
                } catch (Exception ignored) {
                    // An unparsable time is set to 1 ms before the current hour, which gives state
                    // -1, and its hourOfDay becomes the previous hour.
                    calendar.setTimeInMillis(time0 - 1); // 无法解析时视为已过去
                }
                long itemMillis = calendar.getTimeInMillis();
                // With time0 at 10:00 and time1 at 11:00, an entry at 09:00 gets -1, 10:00 gets 0
                // and 11:00 gets 1.
                timeStates[i] = (byte) (itemMillis < time0 ? -1 : (itemMillis < time1 ? 0 : 1));
                hourOfDay[i] = (byte) calendar.get(Calendar.HOUR_OF_DAY);
            }
        } else {
            // 把今日的日出、日落，以及遇到0点之后明日的日出、日落，插入到对应小时的天气数据之后
            int hourSize = hourlyData.size();
            // Capacity covers every hour plus room for the sun markers.
            hourState = new ArrayList<>(hourSize + 1 + 2);
            hours = new ArrayList<>(hourSize + 1 + 2);

            // A today marker is placed only if its time is still ahead; a tomorrow marker only if
            // it was set.
            boolean checkSunriseToday = currentTime < sunriseToday.time;
            boolean checkSunsetToday = currentTime < sunsetToday.time;
            boolean checkSunriseTomorrow = sunriseTomorrow != null;
            boolean checkSunsetTomorrow = sunsetTomorrow != null;
            // Keeps tomorrow's markers from attaching to today's hours, since both days share the
            // same hour numbers.
            boolean midnightMeet = false; // 是否已经遇到过0点
            for (HourWeatherInfo hourWeather : hourlyData) { // 先添加所有的天气数据，并依次检查
                try {
                    calendar.setTime(hourFormat.parse(hourWeather.getDateTime()));
                } catch (Exception ignored) {
                    calendar.setTimeInMillis(time0 - 1); // 无法解析时视为已过去
                }
                byte hour = (byte) calendar.get(Calendar.HOUR_OF_DAY);
                long itemMillis = calendar.getTimeInMillis();
                // 都需要加上当前天气的数据
                items.add(hourWeather);
                hourState.add((byte) (itemMillis < time0 ? -1 : (itemMillis < time1 ? 0 : 1)));
                hours.add(hour);

                // E.g. at 10:37 with hours 11..23 and then 0..10, today's 06:12 sunrise is skipped
                // as passed, an 18:40 sunset follows the 18 item, and tomorrow's sunrise follows
                // the 6 item only after hour 0 has been seen.
                if (hour == 0) midnightMeet = true;
                // 按顺序在列表中插入日出、日落时间
                if (checkSunriseToday && sunriseToday.hour == hour) { // 今日日出时间还未显示并到了
                    // Each marker is inserted right after the first hour entry with the same hour
                    // and then stops being checked, so it appears at most once; its skycon is
                    // copied from that hour and shown as its description.
                    sunriseToday.skycon = hourWeather.getSkyconValue(); // 设置skycon，方便获取天气图标
                    items.add(sunriseToday);
                    // Sun markers are always marked future, whatever the state of the hour they
                    // follow.
                    hourState.add((byte) 1);
                    hours.add(sunriseToday.hour);
                    checkSunriseToday = false;
                }
                if (checkSunsetToday && sunsetToday.hour == hour) { // 今日日落时间还未显示并到了
                    sunsetToday.skycon = hourWeather.getSkyconValue(); // 设置skycon，方便获取天气图标
                    items.add(sunsetToday);
                    hourState.add((byte) 1);
                    hours.add(sunsetToday.hour);
                    checkSunsetToday = false;
                }
                // If the hourly data holds no matching hour after midnight, tomorrow's marker is
                // simply left out.
                if (midnightMeet && checkSunriseTomorrow && sunriseTomorrow.hour == hour) { // 明日日出时间还未显示并到了
                    sunriseTomorrow.skycon = hourWeather.getSkyconValue(); // 设置skycon，方便获取天气图标
                    items.add(sunriseTomorrow);
                    hourState.add((byte) 1);
                    hours.add(sunriseTomorrow.hour);
                    checkSunriseTomorrow = false;
                }
                if (midnightMeet && checkSunsetTomorrow && sunsetTomorrow.hour == hour) { // 明日日落时间还未显示并到了
                    sunsetTomorrow.skycon = hourWeather.getSkyconValue(); // 设置skycon，方便获取天气图标
                    items.add(sunsetTomorrow);
                    hourState.add((byte) 1);
                    hours.add(sunsetTomorrow.hour);
                    checkSunsetTomorrow = false;
                }
            }

            // 构建数据
            timeSize = items.size();
            timeStates = new byte[timeSize];
            hourOfDay = new byte[timeSize];
            for (int i = 0; i < timeSize; i++) {
                // Copies the boxed lists into the primitive arrays that onBindViewHolder indexes
                // by position.
                timeStates[i] = hourState.get(i);
                hourOfDay[i] = hours.get(i);
            }
        }

        // 发送数量更新的通知
        if (timeSize > 0) {
            // Skipped when nothing was built, so an empty strip sends only the removal notice.
            notifyItemRangeInserted(0, timeSize);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        HourViewHolder holder = (HourViewHolder) viewHolder;
        Object item = items.get(position);
        // hourOfDay and timeStates must match items in length, which rebuildItems guarantees on
        // each rebuild.
        byte hour = hourOfDay[position];
        if (item instanceof HourWeatherInfo) {
            HourWeatherInfo hourWeather = (HourWeatherInfo) item;
            holder.binding.timeView.setText(hour + "点"); // 小时
            WeatherAssets weatherAssets;
            // With both today markers known, the assets are picked through HourInRangeChecker
            // built from this adapter and the hour; otherwise the plain lookup by sky value is
            // used.
            if (sunriseToday == null || sunsetToday == null) {
                weatherAssets = WeatherUtils.getWeatherAssets(hourWeather.getSkyconValue()); // 天气状况
            } else {
                weatherAssets = WeatherUtils.selectWeatherAssets(hourWeather.getSkyconValue(), new HourInRangeChecker(this, hour));
            }
            holder.binding.descView.setText(weatherAssets.name); // 天气状况名称
            holder.binding.iconView.setImageResource(weatherAssets.iconId);
            holder.binding.tempView.setText(hourWeather.getTemperatureValue() + "°"); // 气温
        } else if (item instanceof SunEventItem) {
            SunEventItem suntItem = (SunEventItem) item;
            holder.binding.timeView.setText(suntItem.label); // 日出日落时间
            String sunDesc;
            int iconId;
            if (suntItem.isSunrise) {
                sunDesc = "日出";
                iconId = R.drawable.ic_home_child_hours_sun_rise; // 日出图标
            } else {
                sunDesc = "日落";
                iconId = R.drawable.ic_home_child_hours_sun_set; // 日落图标
            }
            // Shows the skycon copied from the matching hour, or nothing when it is null, as in
            // the no-hourly-data case.
            holder.binding.descView.setText(suntItem.skycon); // 天气描述
            holder.binding.iconView.setImageResource(iconId);
            holder.binding.tempView.setText(sunDesc);
        }

        // Past entries are dimmed and disabled, the current hour is enabled and selected, and
        // future ones are enabled with selection cleared, so reused rows carry over no old state.
        int timeState = timeStates[position]; // 时间的状态
        float alpha;
        View itemView = holder.binding.getRoot();
        if (timeState < 0) { // 此时间已经过去
            alpha = 0.3f;
            itemView.setEnabled(false);
        } else {
            alpha = 1f;
            if (timeState == 0) { // 当前小时
                itemView.setEnabled(true);
                itemView.setSelected(true);
            } else {
                itemView.setEnabled(true);
                itemView.setSelected(false);
            }
        }

        // "雾霾"显示为"霾"
        if (holder.binding.descView.getText().toString().contains("雾霾")) {
            // The check runs on the final text, so it covers both weather names and a marker's
            // copied skycon.
            holder.binding.descView.setText("霾");
        }

        holder.binding.timeView.setAlpha(alpha);
        holder.binding.descView.setAlpha(alpha);
        holder.binding.iconView.setAlpha(alpha);
        holder.binding.tempView.setAlpha(alpha);
    }

    /**
     * One sunrise or sunset marker: time in epoch milliseconds is compared with the current time,
     * hour is used for placement, and skycon is rewritten on each rebuild.
     */
    public static class SunEventItem {
        public final boolean isSunrise;
        public final long time;
        public final byte hour;
        public final String label; // 显示的时间文字
        public String skycon = null;

        public SunEventItem(boolean isSunrise, long time, byte hour, String label) {
            this.isSunrise = isSunrise;
            this.time = time;
            this.hour = hour;
            this.label = label;
        }
    }

    public static class HourViewHolder extends RecyclerView.ViewHolder {
        public final ListitemHomeHoursWeatherBinding binding;

        public HourViewHolder(@NonNull Context context) {
            this(inflateBinding(context));
        }

        private HourViewHolder(@NonNull ListitemHomeHoursWeatherBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        private static ListitemHomeHoursWeatherBinding inflateBinding(@NonNull Context context) {
            return ListitemHomeHoursWeatherBinding.inflate(LayoutInflater.from(context));
        }
    }
}
