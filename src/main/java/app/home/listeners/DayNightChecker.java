/*
 * Decides whether it is night for a fixed city and date by comparing the current time with the
 * sun-time pair that DayWeatherInfo.getSunTime returns for them.
 */
package app.home.listeners;

import android.util.Pair;

import app.weather.WeatherUtils;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.HomeChildFragment3;

public final class DayNightChecker implements WeatherUtils.NightChecker {
    public final String city;
    public final String date;

    @Override
    public final boolean isNight() {
        final String city = this.city;
        final String date = this.date;
        final int DEFAULT_DAY_TYPE = HomeChildFragment3.DEFAULT_DAY_TYPE;
        final Pair<DayWeatherInfo.SunTimeInfo, DayWeatherInfo.SunTimeInfo> sunTime = DayWeatherInfo.getSunTime(city,
                date);
        if (sunTime != null) {
            // Example: with bounds of 06:00 and 18:00 on that day, 05:59 and 18:00 count as night
            // and 12:00 counts as day.
            final long currentTimeMillis = System.currentTimeMillis();
            // Night here means now is before first.time or at or after second.time; both bounds
            // come from the looked-up pair.
            return (currentTimeMillis < sunTime.first.time ||
                    currentTimeMillis >= sunTime.second.time);
        }
        // When no pair is found for the city and date, the answer is day.
        return false;
    }

    public DayNightChecker(final String city, final String date) {
        this.city = city;
        this.date = date;
    }
}
