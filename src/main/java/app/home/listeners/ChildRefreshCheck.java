/*
 * A night checker that returns a flag already held in a child's refresh state instead of reading
 * the clock.
 */
package app.home.listeners;

import com.hh.weatherreport.ui.home.HomeChildFragment.ChildRefreshState;
import app.weather.WeatherUtils;

public final class ChildRefreshCheck implements WeatherUtils.NightChecker {
    public final ChildRefreshState state;

    @Override
    public final boolean isNight() {
        // As current as the last write to nightFlag.
        return state.nightFlag;
    }

    public ChildRefreshCheck(ChildRefreshState state) {
        this.state = state;
    }
}
