/*
 * Passes a click on a day item to the fragment's activityListener as onDayClicked with the
 * captured DayWeatherInfo's date; activityListener must already be set on the fragment when the
 * click arrives.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.ui.home.HomeChildFragment;

public final class HomeDayItemClickListener implements View.OnClickListener {
    public final HomeChildFragment fragment;
    public final DayWeatherInfo dayInfo;

    public HomeDayItemClickListener(HomeChildFragment fragment, DayWeatherInfo dayInfo) {
        this.fragment = fragment;
        this.dayInfo = dayInfo;
    }

    @Override
    public final void onClick(View view) {
        fragment.activityListener.onDayClicked(dayInfo.getDate());
    }
}
