/*
 * Runs the same sun-time night test as the child page check. When sun times exist, it also writes
 * the result as text into the first slot of a caller-supplied array.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeChildFragment;
import app.weather.WeatherUtils;

public final class ChildWindowCheck implements WeatherUtils.NightChecker {
    public final HomeChildFragment fragment;
    public final String[] results;

    @Override
    public final boolean isNight() {
        HomeChildFragment f = fragment;
        String[] results = this.results;
        // On this fallback path results is left untouched, so the caller sees whatever was there
        // before.
        if (f.sunTimes == null) {
            return WeatherUtils.isEveningNow();
        } else {
            final long now = System.currentTimeMillis();
            boolean nightFlag = now < f.sunTimes[0] || now >= f.sunTimes[1];
            // results needs at least one element; the stored text is "true" or "false".
            results[0] = String.valueOf(nightFlag);
            return nightFlag;
        }
    }

    public ChildWindowCheck(HomeChildFragment fragment, String[] results) {
        this.fragment = fragment;
        this.results = results;
    }
}
