package com.hh.weatherreport.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;

/**
 * Only the Intent target the life-service card's lunar entry opens: shows its layout.
 */
public class LunarActivity extends AppCompatActivity {
    public static int mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_lunar);
    }
}
