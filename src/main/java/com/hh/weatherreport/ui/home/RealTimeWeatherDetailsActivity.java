package com.hh.weatherreport.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;

/**
 * Only the Intent target OpenTodayDetailsAction opens: shows its layout.
 */
public class RealTimeWeatherDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_real_time_details);
    }
}
