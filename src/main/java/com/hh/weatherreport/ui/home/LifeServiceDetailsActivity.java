package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;

import java.util.ArrayList;

/**
 * Only the Intent target the life-service cards open: shows its layout with the extras it was given.
 */
public class LifeServiceDetailsActivity extends AppCompatActivity {

    public static void start(Context context, MyCityInfo city, ArrayList<DayWeatherInfo> days, DayWeatherInfo day, int type) {
        context.startActivity(new Intent(context, LifeServiceDetailsActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("city", city).putExtra("days", days).putExtra("day", day).putExtra("type", type));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_life_service_details);
    }
}
