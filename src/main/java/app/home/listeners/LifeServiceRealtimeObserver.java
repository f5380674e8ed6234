/*
 * On each realtime result, caches the realtime data on the fragment and fills four text views.
 * They show wind direction, wind speed, humidity scaled by 100 with a percent sign, and apparent
 * temperature in Celsius.
 */
package app.home.listeners;

import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.ui.home.LifeServiceDetailsChildFragment;
import app.weather.WeatherUtils;

public class LifeServiceRealtimeObserver implements Observer {
    public final LifeServiceDetailsChildFragment fragment;
    public final TextView windDirectionView;
    public final TextView windSpeedView;
    public final TextView humidityView;
    public final TextView temperatureView;

    public LifeServiceRealtimeObserver(LifeServiceDetailsChildFragment fragment,
                                       TextView windDirectionView, TextView windSpeedView,
                                       TextView humidityView, TextView temperatureView) {
        this.fragment = fragment;
        this.windDirectionView = windDirectionView;
        this.windSpeedView = windSpeedView;
        this.humidityView = humidityView;
        this.temperatureView = temperatureView;
    }

    @Override
    public void onChanged(Object o) {
        // The delivered value must be a non-null RealtimeResultData.
        RealtimeResultData data = (RealtimeResultData) o;
        fragment.realtimeWeather = data.getRealtime();
        // When the result has no realtime section, the fragment field becomes null and all four
        // views keep their previous text.
        if (fragment.realtimeWeather != null) {
            // Concatenating with an empty string turns whatever the getters return into text.
            windDirectionView.setText("" + fragment.realtimeWeather.getWindDirection());
            windSpeedView.setText("" + fragment.realtimeWeather.getWindSpeed());
            // 湿度显示
            humidityView.setText(WeatherUtils.multiplyExact(fragment.realtimeWeather.getHumidity(), 100.0) + "%");
            // 体感温度
            temperatureView.setText(fragment.realtimeWeather.getApparentTemperature() + "℃");
        }
    }
}
