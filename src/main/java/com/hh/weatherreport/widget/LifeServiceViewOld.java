/*
 * Older life-service panel: the constructor inflates its layout into this view and paints it
 * white, and onFinishInflate looks up the child views and wires the lunar entry button. That
 * button calls openDetails with type 0, which opens the details screen with whatever dayInfos
 * holds and null for city and selected day.
 */
package com.hh.weatherreport.widget;

import com.hh.weatherreport.R;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyDateBean;
import com.hh.weatherreport.ui.home.LifeServiceDetailsActivity;

import java.util.ArrayList;

public class LifeServiceViewOld extends ConstraintLayout {

    public TextView sunTime;
    public View button;

    public GridView gridView;
    public MyDateBean dateBean;
    /**
     * Starts empty, so openDetails passes on a null list only if a caller assigns one.
     */
    public ArrayList<DayWeatherInfo> dayInfos = new ArrayList<>();

    public LifeServiceViewOld(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.layout_life_service_old, this);
        setBackgroundColor(Color.WHITE);
    }

    public static void openDetails(LifeServiceViewOld view, int type) {
        if (view.dateBean == null) {
            view.dateBean = new MyDateBean();
        }
        LifeServiceDetailsActivity.start(view.getContext(), null, view.dayInfos, null, type);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();

        // These lookups run only when this view is itself inflated from XML; a view built in code
        // never assigns sunTime, so setSunTime depends on XML creation.
        sunTime = findViewById(R.id.sunTimeText);
        button = findViewById(R.id.lunarEntryButton);
        TextView dateView = findViewById(R.id.lunarDateText);
        TextView timeView = findViewById(R.id.clothingAdviceText);
        TextView lunarView = findViewById(R.id.lunarDayText);
        gridView = findViewById(R.id.lifeGridView);

        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openDetails(LifeServiceViewOld.this, 0);
            }
        });

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 点击列表项总是抛出空指针异常
                throw new NullPointerException();
            }
        });

    }

    public void setSunTime(String sunTime) {
        this.sunTime.setText(sunTime);
    }

}
