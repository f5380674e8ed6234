/*
 * Decides whether it is night for one child page, using that page's two stored sun times when
 * present and a general evening check otherwise.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeChildFragment;
import app.weather.WeatherUtils;

public final class ChildNightCheck implements WeatherUtils.NightChecker {
    public final HomeChildFragment fragment;

    @Override
    public final boolean isNight() {
        HomeChildFragment f = fragment;
        long[] sunTimes = f.sunTimes;
        boolean nightFlag;
        if (sunTimes == null) {
            nightFlag = WeatherUtils.isEveningNow();
        } else {
            final long now = System.currentTimeMillis();
            // Both entries are compared with System.currentTimeMillis, so they are epoch
            // milliseconds. Night is before the first or at or after the second, e.g. with 06:00
            // and 18:30, 18:30 exactly is night and 06:00 is day.
            nightFlag = now < sunTimes[0] || now >= sunTimes[1];
        }
        return nightFlag;
    }

    public ChildNightCheck(HomeChildFragment fragment) {
        this.fragment = fragment;
    }
}
