/*
 * Reports a click on a day view to the fragment's activityListener through onDayClicked, passing
 * the date of the DayWeatherInfo captured at construction; activityListener must be non-null when
 * the click arrives.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.HomeChildFragment;

public final class HomeDayClickListener implements View.OnClickListener {
    public final HomeChildFragment fragment;
    public final DayWeatherInfo dayInfo;

    public HomeDayClickListener(HomeChildFragment fragment, DayWeatherInfo dayInfo) {
        this.fragment = fragment;
        this.dayInfo = dayInfo;
    }

    @Override
    public final void onClick(View view) {
        fragment.activityListener.onDayClicked(dayInfo.getDate());
    }
}
