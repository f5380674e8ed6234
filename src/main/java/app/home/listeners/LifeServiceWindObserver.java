/*
 * A narrower version of the realtime observer: it caches the realtime data on the fragment and
 * writes only wind direction and wind speed into its two text views.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.home.LifeServiceDetailsChildFragment;

public class LifeServiceWindObserver implements Observer {
    public final LifeServiceDetailsChildFragment fragment;
    public final TextView windDirectionView;
    public final TextView windSpeedView;

    public LifeServiceWindObserver(LifeServiceDetailsChildFragment fragment,
                                   TextView windDirectionView, TextView windSpeedView) {
        this.fragment = fragment;
        this.windDirectionView = windDirectionView;
        this.windSpeedView = windSpeedView;
    }

    @Override
    public void onChanged(Object o) {
        // The delivered value must be a non-null RealtimeResultData.
        RealtimeResultData data = (RealtimeResultData) o;
        fragment.realtimeWeather = data.getRealtime();
        // With no realtime section, the fragment field is cleared to null while both views keep
        // their old text.
        if (fragment.realtimeWeather != null) {
            // The empty-string prefix turns whatever type the getters return into display text.
            windDirectionView.setText("" + fragment.realtimeWeather.getWindDirection());
            windSpeedView.setText("" + fragment.realtimeWeather.getWindSpeed());
        }
    }
}
