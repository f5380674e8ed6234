/*
 * Fills the large current-weather card. setData looks up the icon and display name for the sky
 * description through WeatherUtils.getWeatherAssets and hands both to showRealtime, which writes
 * every field. The weather name shown comes from those assets rather than from the raw
 * description.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.LayoutRealtimeWeatherBinding;

import java.util.Calendar;
import java.util.Locale;

import app.weather.WeatherUtils;

public class RealtimeWeather extends ConstraintLayout {
    public final LayoutRealtimeWeatherBinding binding;

    public RealtimeWeather(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutRealtimeWeatherBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void showRealtime(RealtimeWeatherInfo realtime, WeatherAssets weatherAssets) {
        // The publish time is the device clock at the moment of the call, not a time from the
        // data, formatted like 08:05发布.
        Calendar calendar = Calendar.getInstance();
        // 发布时间
        binding.publishTime.setText(String.format(Locale.CHINA, "%02d:%02d发布",
                calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE)));
        // 天气图标
        binding.weatherIcon.setImageResource(weatherAssets.iconId);
        // 温度值
        binding.temperature.setText((int) realtime.getTemperature() + "\u00b0");
        // 天气描述
        binding.weatherDesc.setText(weatherAssets.name);
        // 风向
        binding.windDirection.setText(realtime.getWindDirection());
        // 风速
        binding.windSpeed.setText(realtime.getWindSpeed());
        // 气压
        binding.pressure.setText((int) WeatherUtils.divideExact(realtime.getPressure(), 100.0) + "hPa");

        // The main temperature above is cast to int, so 23.7 shows as 23°, but the apparent
        // temperature is printed as returned.
        binding.apparentTemperature.setText(realtime.getApparentTemperature() + "\u00b0");
        binding.humidity.setText(WeatherUtils.multiplyExact(realtime.getHumidity(), 100.0) + "%");
        binding.ultraviolet.setText(realtime.getUltraviolet());
        // Visibility is formatted with one decimal using the device's default locale.
        binding.visibility.setText(String.format("%.1f", realtime.getVisibility()) + "km");
    }

    public void setData(RealtimeWeatherInfo realtime) {
        WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(realtime.getSkyconDesc());
        showRealtime(realtime, weatherAssets);
    }
}
