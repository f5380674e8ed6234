/*
 * Shows the current weather summary: icon, sky text, temperature in °C, wind, humidity, and an air
 * grade with its AQI. The child views are looked up in onFinishInflate, so setRealtimeData works
 * only after the view has finished inflating from XML; before that, all seven view fields are
 * null.
 */
package com.hh.weatherreport.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;

import app.weather.WeatherUtils;

public class RealtimeView extends ConstraintLayout {

    public ImageView weatherIcon;
    public TextView skyconText;
    public TextView temperatureText;
    public TextView windDirectionText;
    public TextView windSpeedText;
    public TextView humidityText;
    public TextView airQualityText;

    public RealtimeView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        inflate(context, R.layout.layout_realtime_view, this);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        weatherIcon = findViewById(R.id.weatherIcon);
        skyconText = findViewById(R.id.skyconText);
        temperatureText = findViewById(R.id.temperatureText);
        windDirectionText = findViewById(R.id.windDirectionText);
        windSpeedText = findViewById(R.id.windSpeedText);
        humidityText = findViewById(R.id.humidityText);
        airQualityText = findViewById(R.id.airQualityText);
    }

    @SuppressLint("SetTextI18n")
    public void setRealtimeData(RealtimeWeatherInfo realtimeData) {
        String skyconDesc = realtimeData.getSkyconDesc();
        // An empty sky description returns before anything is written, so all previous values stay
        // on screen; realtimeData itself must not be null.
        if (TextUtils.isEmpty(skyconDesc)) return;

        WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(skyconDesc);
        weatherIcon.setImageResource(weatherAssets.iconId);
        // 天气描述
        skyconText.setText(skyconDesc);
        // 温度
        temperatureText.setText(realtimeData.getTemperature() + "\u2103");
        windDirectionText.setText(realtimeData.getWindDirection());
        // 风速
        windSpeedText.setText(realtimeData.getWindSpeed());
        // Humidity from the data is passed with 100.0 to WeatherUtils.multiplyExact, and the
        // result is shown with a % sign.
        double humidity = WeatherUtils.multiplyExact(realtimeData.getHumidity(), 100.0);
        humidityText.setText(humidity + "%");
        // 空气质量
        int aqi = realtimeData.getAirAqi();
        // Shows the grade text, a space, then the raw index; for example, an AQI of 45 ends with "
        // 45".
        airQualityText.setText(WeatherUtils.getAirQualityGrade(aqi) + " " + aqi);
    }

}
