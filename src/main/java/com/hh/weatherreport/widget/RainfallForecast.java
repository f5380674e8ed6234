/*
 * Shows a two-hour rain outlook: setData maps the first three hourly sky descriptions to levels
 * through rainLevel, fills a five-point series for the rainfall graph and picks one of two tip
 * sentences. Points at even indexes are the hourly levels, and each odd point between two hours is
 * randomly copied from one of its two neighbours.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.bean.HourWeatherInfo;
import com.hh.weatherreport.databinding.LayoutRainfallForecastBinding;

import java.util.ArrayList;
import java.util.Random;

/**
 * 未来两小时降雨量预报
 */
public class RainfallForecast extends ConstraintLayout {
    public final LayoutRainfallForecastBinding binding;

    public RainfallForecast(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        binding = LayoutRainfallForecastBinding.inflate(LayoutInflater.from(context), this, true);
    }

    // 小雨、中雨、大雨
    public final int rainLevel(String skycon) {
        // 没数据
        if (TextUtils.isEmpty(skycon)) return 0;
        // 小雨
        if ("小雨".equals(skycon)) return 1;
        // 中雨
        if ("中雨".equals(skycon)) return 2;
        // 大雨
        if ("大雨".equals(skycon)) return 3;

        // Any other description that contains 雨, such as 雷阵雨, gets the heaviest level, 3.
        if (skycon.contains("雨")) return 3;
        // 其他
        return 0;
    }

    public void setData(@Nullable ArrayList<HourWeatherInfo> hourList) {
        boolean hasRain = false;
        if (hourList != null) {
            // Example: hourly levels 1, 0, 3 give values [1, 1 or 0, 0, 0 or 3, 3]; any hour
            // missing from a short list counts as 0.
            int[] values = new int[5];
            int skycon1, skycon2, skycon3;
            int size = hourList.size();
            skycon1 = size > 0 ? rainLevel(hourList.get(0).getSkyconValue()) : 0;
            skycon2 = size > 1 ? rainLevel(hourList.get(1).getSkyconValue()) : 0;
            skycon3 = size > 2 ? rainLevel(hourList.get(2).getSkyconValue()) : 0;
            hasRain = skycon1 > 0 || skycon2 > 0 || skycon3 > 0;
            Random random = new Random();
            int num12 = random.nextInt(2) % 2 == 0 ? skycon1 : skycon2;
            int num23 = random.nextInt(2) % 2 == 0 ? skycon2 : skycon3;
            values[0] = skycon1;
            values[1] = num12;
            values[2] = skycon2;
            values[3] = num23;
            values[4] = skycon3;
            binding.rainfallView.setValues(values);
        }
        // A null list leaves the graph untouched and shows the no-rain tip; an empty list draws
        // all zeros and also shows the no-rain tip.
        binding.rainfallTip.setText(hasRain ? "未来两小时有雨，出门请做好准备" : "未来两小时不会下雨，您可以放心出门");
    }
}
