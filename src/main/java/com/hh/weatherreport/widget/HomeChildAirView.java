/*
 * Shows one air-quality reading: setAirQuality picks an icon, a band label and an advice line from
 * the index and writes them into the inflated binding, and setGoListener hands clicks on the
 * description text to the caller's listener.
 */
package com.hh.weatherreport.widget;

import com.hh.weatherreport.R;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.databinding.LayoutHomeChildAirViewBinding;

public class HomeChildAirView extends ConstraintLayout {

    public final LayoutHomeChildAirViewBinding binding;

    public HomeChildAirView(Context context, AttributeSet attribute) {
        super(context, attribute, 0);

        LayoutInflater inflater = LayoutInflater.from(context);
        binding = LayoutHomeChildAirViewBinding.inflate(inflater, this, true);
    }

    public void setAirQuality(int aqi) {
        int iconId;
        String content1;
        String content2;
        // Bands are tested in rising order with inclusive upper limits, so 50 lands in the first
        // band, 51 in the second, 301 or more in the last, and zero or negative values in the
        // first.
        if (aqi <= 50) {
            iconId = R.drawable.ic_air_icon_0;
            content1 = "空气优";
            content2 = "当前空气很好，快去呼吸新鲜空气吧！";

        } else if (aqi <= 100) {
            iconId = R.drawable.ic_air_icon_1;
            content1 = "空气良";
            content2 = "当前空气不错，可以放心外出哦！";

        } else if (aqi <= 150) {
            iconId = R.drawable.ic_air_icon_2;
            content1 = "空气轻度污染";
            content2 = "敏感群体注意防护，适度减少户外运动。";

        } else if (aqi <= 200) {
            iconId = R.drawable.ic_air_icon_3;
            content1 = "空气中度污染";
            content2 = "建议减少室外活动，戴口罩保护呼吸健康。";

        } else if (aqi <= 300) {
            iconId = R.drawable.ic_air_icon_4;
            content1 = "空气重度污染";
            content2 = "尽量避免外出，特别是老人和儿童应待在室内。";

        } else {
            iconId = R.drawable.ic_air_icon_5;
            content1 = "空气严重污染";
            content2 = "室外空气有害，全员减少外出，确保室内空气流通。";
        }
        binding.iconView.setImageResource(iconId);
        // The label is joined straight to the number with no separator, so an index of 120 shows
        // the third-band label followed by 120.
        binding.humidityText.setText(content1 + aqi);
        binding.temperatureText.setText(content2);
    }

    public void setGoListener(View.OnClickListener listener) {
        binding.descriptionText.setOnClickListener(listener);
    }

}
