/*
 * Card view that inflates layout_weather_card_2 into itself and exposes its icon, temperature and
 * temperature-range views as public fields for callers to fill in.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.R;

public class WeatherCard2 extends ConstraintLayout {

    public TextView temperatureRange;
    public TextView temperature;
    public ImageView weatherIcon;

    public WeatherCard2(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflates its layout into this view, so the ids looked up below must exist in that
        // layout.
        View root = View.inflate(context, R.layout.layout_weather_card_2, this);

        // The title view is kept only in a local variable, so callers can reach just the three
        // fields after construction.
        TextView title = root.findViewById(R.id.day_view);
        weatherIcon = root.findViewById(R.id.icon_view);
        temperature = root.findViewById(R.id.temperature_view);
        temperatureRange = root.findViewById(R.id.temperature_range_view);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.WeatherCard2,
                0, 0);
        try {
            // The boolean attribute defaults to true, so a card without it is titled 今天 (today),
            // and false gives 明天 (tomorrow).
            title.setText(ta.getBoolean(0, true) ? "今天" : "明天");
        } finally {
            ta.recycle();
        }
    }

}
