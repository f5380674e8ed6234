/*
 * Card view that inflates its layout into itself through view binding and takes its date text from
 * a styled attribute. setData fills in the temperature range, air quality, weather text and icon
 * from a DayWeatherInfo. It calls setAirQuality, which turns the AQI into a level and gives the
 * badge its label and a colour shared by the background tint and the text.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.WeatherAssets;
import com.hh.weatherreport.databinding.LayoutWeatherCardBinding;

import app.weather.WeatherUtils;

public class WeatherCard extends ConstraintLayout {

    public final LayoutWeatherCardBinding binding;

    public WeatherCard(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        LayoutInflater layoutInflater = LayoutInflater.from(context);
        // Passing attachToRoot true makes this ConstraintLayout the parent of the inflated views.
        binding = LayoutWeatherCardBinding.inflate(layoutInflater, this, true);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeatherCard,
                0, 0);
        // Index 0 is the first attribute of the WeatherCard styleable. Recycling in finally
        // returns the array even if setText throws.
        try {
            binding.dateView.setText(ta.getString(0));
        } finally {
            ta.recycle();
        }

    }

    private void setAirQuality(int aqi) {
        int level = WeatherUtils.getAirQualityLevel(aqi);
        int color;
        String text;
        // Levels 1, 2 and 3 map to 优, 良 and 差 with their colours. Any other level returns early
        // and leaves the badge as it was.
        switch (level) {
            case 3:
                color = ContextCompat.getColor(getContext(), R.color.card_aqi_bad);
                text = "差";
                break;
            case 2:
                color = ContextCompat.getColor(getContext(), R.color.card_aqi_good);
                text = "良";
                break;
            case 1:
                color = ContextCompat.getColor(getContext(), R.color.card_aqi_excellent);
                text = "优";
                break;
            default:
                return;
        }
        binding.aqiBackgroundView.setBackgroundTintList(ColorStateList.valueOf(color));
        binding.aqiView.setText(text);
        binding.aqiView.setTextColor(color);
    }

    public void setData(DayWeatherInfo dayWeatherInfo) {
        // Example: min 18 and max 25 give "18~25°".
        binding.temperatureView.setText(dayWeatherInfo.getMin() + "~" + dayWeatherInfo.getMax() + "°");
        setAirQuality(dayWeatherInfo.getChnAqi());
        final Pair<String, String> weatherInfo = dayWeatherInfo.getWeatherDesc();
        final String code = weatherInfo.first;
        final String weatherDesc = weatherInfo.second;
        binding.weatherView.setText(weatherDesc);
        // The selected state lets a TextView set to marquee ellipsizing scroll long weather text.
        binding.weatherView.setSelected(true);
        // The first half of the pair, the code, picks the icon; the second half is the text shown
        // above.
        final WeatherAssets weatherAssets = WeatherUtils.getWeatherAssets(code);
        binding.iconView.setImageResource(weatherAssets.iconId);
    }
}
