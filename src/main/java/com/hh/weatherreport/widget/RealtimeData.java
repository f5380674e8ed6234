/*
 * Fills the detail grid from two sources: the hourly overload sets wind direction and pressure,
 * and the daily overload sets wind level, humidity, UV, visibility and air grade. Each overload
 * writes only its own fields and ignores null, so both must be called to fill the whole grid.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.databinding.LayoutRealtimeDataBinding;

import app.weather.WeatherUtils;

/**
 * 详细参数
 */
public class RealtimeData extends ConstraintLayout {
    public final LayoutRealtimeDataBinding binding;

    public RealtimeData(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutRealtimeDataBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(@Nullable HourWeatherInfo info) {
        if (info != null) {
            // 风向
            binding.windDirection.setText(info.getWindDirection());
            // 气压
            binding.pressure.setText((int) WeatherUtils.divideExact(info.getPressureValue(), 100.0) + "hPa");
        }
    }

    public void setData(@Nullable DayWeatherInfo info) {
        if (info != null) {
            // 风力等级
            binding.windLevel.setText(info.getMaxWindLevel());
            // 湿度
            binding.humidity.setText(WeatherUtils.multiplyExact(info.getHumidityAvg(), 100.0) + "%");
            // 紫外线强度
            binding.ultraviolet.setText(info.getUltravioletDesc());
            // 能见度
            double visibility;
            try {
                // A null or non-numeric string throws here and falls into the catch below.
                visibility = Double.parseDouble(info.getVisibilityAvg());
            } catch (Exception e) {
                // If the value fails to parse, a placeholder is shown instead.
                visibility = Double.NaN;
            }
            // A parsed value is shown with one decimal, so "12.345" becomes "12.3km"; NaN shows
            // "--".
            binding.visibility.setText(Double.isNaN(visibility) ? "--" : String.format("%.1f", visibility) + "km");
            // 空气质量
            binding.airQuality.setText(WeatherUtils.getAirQualityGrade(info.getChnAqi()));
        }
    }
}
