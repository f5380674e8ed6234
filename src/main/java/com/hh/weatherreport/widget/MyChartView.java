/*
 * A plain custom view that logs a debug message at the start of each draw pass and clears any draw
 * filter on the canvas.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import com.hh.weatherreport.bean.ChartViewItemInfo;

public class MyChartView extends View {

    public MyChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.d("MyChartView", "开始绘画========");
        // Passing null removes any paint-flag filter, so drawing uses each Paint's own flags.
        canvas.setDrawFilter(null);
        // 总是抛出空指针异常
        throw new NullPointerException();
    }

    public void setItemInfo(ChartViewItemInfo... infos) {
        if (infos != null) {
            throw new NullPointerException();
        }
    }

}
