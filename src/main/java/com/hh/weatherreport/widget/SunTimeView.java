/*
 * Shows sunrise and sunset times in an inflated layout, keeping direct references to the two
 * labels and the sun icon.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.LayoutSunTimeBinding;

public class SunTimeView extends LinearLayout {
    public final TextView sunriseText;
    public final TextView sunsetText;
    public final View sunIcon;

    public SunTimeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // The binding object is discarded and the children are found by id instead; this works
        // because inflation attached them to this view.
        LayoutSunTimeBinding.inflate(LayoutInflater.from(context), this, true);
        sunriseText = findViewById(R.id.sun_time_tv_sunrise);
        sunsetText = findViewById(R.id.sun_time_tv_sunset);
        sunIcon = findViewById(R.id.iv_sunline);
    }

    /**
     * Empty or null times are skipped, leaving the previous text in place.
     */
    public void setSunTimes(String sunriseTime, String sunsetTime) {
        if (!TextUtils.isEmpty(sunriseTime)) {
            sunriseText.setText(sunriseTime);
        }
        if (!TextUtils.isEmpty(sunsetTime)) {
            sunsetText.setText(sunsetTime);
        }
    }
}
