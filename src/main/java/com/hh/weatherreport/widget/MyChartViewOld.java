/*
 * View that offers the chart's setItemInfo entry point; onDraw clears the canvas draw filter and
 * then throws, and setItemInfo returns quietly for null but throws for any non-null argument.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.hh.weatherreport.bean.ChartViewItemInfo;

public class MyChartViewOld extends View {

    public MyChartViewOld(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(null);
        // always fails with a NullPointerException
        throw null;
    }

    public void setItemInfo(ChartViewItemInfo... chartViewItemInfos) {
        if (chartViewItemInfos != null) {
            // always fails with a NullPointerException
            throw null;
        }
    }
}
