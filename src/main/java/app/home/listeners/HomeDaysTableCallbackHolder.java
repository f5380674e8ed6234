/*
 * Pairs a days weather fragment with a new DayClickListener created as an inner object of that
 * fragment, and implements the table adapter's item listener type.
 */
package app.home.listeners;

import com.hh.weatherreport.adapter.HomeDaysWeatherTableAdapter;
import com.hh.weatherreport.ui.home.HomeDaysWeatherFragment;

/**
 * 天气详情表格点击监听器。
 */
public class HomeDaysTableCallbackHolder implements HomeDaysWeatherTableAdapter.DayItemListener {
    public final HomeDaysWeatherFragment fragment;
    public final HomeDaysWeatherFragment.DayClickListener callback;

    public HomeDaysTableCallbackHolder(HomeDaysWeatherFragment fragment) {
        this.fragment = fragment;
        // The qualified new binds the inner listener to this same fragment instance, so it works
        // with that fragment's state.
        callback = fragment.new DayClickListener();
    }
}
