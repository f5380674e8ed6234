/*
 * Decides whether a given hour of today counts as night for the hourly forecast, using the sunrise
 * and sunset times stored on the adapter.
 */
package app.ui.listeners;

import com.hh.weatherreport.adapter.HomeHoursWeatherAdapter;

import java.util.Calendar;
import java.util.Objects;

import app.weather.WeatherUtils;

public final class HourInRangeChecker implements WeatherUtils.NightChecker {
    public final HomeHoursWeatherAdapter adapter;
    public final byte hour;

    public HourInRangeChecker(HomeHoursWeatherAdapter homeHoursWeatherAdapter, byte b) {
        this.adapter = homeHoursWeatherAdapter;
        this.hour = b;
    }

    @Override // app.weather.WeatherUtils.NightChecker
    public final boolean isNight() {
        HomeHoursWeatherAdapter homeHoursWeatherAdapter = this.adapter;
        byte b = this.hour;
        Objects.requireNonNull(homeHoursWeatherAdapter);
        Calendar instance = Calendar.getInstance();
        // Fields 12, 13, 14 and 11 are MINUTE, SECOND, MILLISECOND and HOUR_OF_DAY, so the instant
        // is today at hour:00:00.000 local time.
        instance.set(12, 0);
        instance.set(13, 0);
        instance.set(14, 0);
        instance.set(11, b);
        long timeInMillis = instance.getTimeInMillis();
        // Night means before sunrise or from sunset on. For example, hour 5 with sunrise at 06:10
        // is night. An hour exactly at sunset counts as night; one exactly at sunrise does not.
        return timeInMillis < homeHoursWeatherAdapter.sunriseToday.time || timeInMillis >= homeHoursWeatherAdapter.sunsetToday.time;
    }
}
