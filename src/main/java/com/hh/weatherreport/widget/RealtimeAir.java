/*
 * Fills the air-quality panel from a realtime result: the AQI drives a progress bar, a colored
 * number and a grade label, followed by the pollutant readings. The bottom tip is written in two
 * steps: first a mask hint for level 3 only, then the first alert title whenever an alert exists,
 * so an alert replaces the hint. Alerts are applied even when the realtime part is null.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.AlertInfo;
import com.hh.weatherreport.bean.RealtimeResultData;
import com.hh.weatherreport.bean.RealtimeWeatherInfo;
import com.hh.weatherreport.databinding.LayoutRealtimeAirBinding;

import java.util.ArrayList;

import app.weather.WeatherUtils;

/**
 * 空气质量
 */
public class RealtimeAir extends ConstraintLayout {
    public final LayoutRealtimeAirBinding binding;

    public RealtimeAir(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutRealtimeAirBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setData(@Nullable RealtimeResultData resultData) {
        // Null data changes nothing on screen, not even the tip.
        if (resultData == null) return;

        RealtimeWeatherInfo info = resultData.getRealtime();
        if (info != null) {
            // 空气质量指数
            int airAqi = info.getAirAqi();
            // AQI is scaled against 150 and clamped to 0..1: 75 gives 0.5, 200 gives 1, and zero
            // or a negative value gives 0.
            float progress = airAqi <= 0 ? 0 : (airAqi >= 150 ? 1f : (airAqi / 150f));
            // 设置进度
            binding.aqiProgress.setProgress(progress);
            binding.aqiValue.setText(String.valueOf(airAqi));
            // 空气质量等级
            switch (WeatherUtils.getAirQualityLevel(airAqi)) {
                case 1: {
                    int colorExcellent = ContextCompat.getColor(getContext(), R.color.weather_excellent);
                    binding.aqiValue.setTextColor(colorExcellent);
                    binding.aqiLevel.setText("优");
                    binding.aqiLevel.setTextColor(colorExcellent);
                    break;
                }
                case 2: {
                    int colorGood = ContextCompat.getColor(getContext(), R.color.weather_good);
                    binding.aqiValue.setTextColor(colorGood);
                    binding.aqiLevel.setText("良");
                    binding.aqiLevel.setTextColor(colorGood);
                    break;
                }
                case 3: {
                    int colorDifference = ContextCompat.getColor(getContext(), R.color.weather_difference);
                    binding.aqiValue.setTextColor(colorDifference);
                    binding.aqiLevel.setText("差");
                    binding.aqiLevel.setTextColor(colorDifference);
                    binding.airTip.setText("出门时请戴好防护口罩");
                    break;
                }
            }
            // pm2.5
            binding.pm25Value.setText(info.getAirQualityPm25());
            // pm10
            binding.pm10Value.setText(info.getAirQualityPm10());
            binding.so2Value.setText(info.getAirQualitySo2());
            binding.no2Value.setText(info.getAirQualityNo2());
            binding.coValue.setText(info.getAirQualityCo());
            binding.o3Value.setText(info.getAirQuality03());
        }
        ArrayList<AlertInfo> alertList = resultData.getAlertList();
        // Only the first alert's title is shown; a null or empty list keeps whatever tip is
        // already there.
        if (alertList != null && alertList.size() > 0) {
            binding.airTip.setText(alertList.get(0).getTitle());
        }
    }
}
