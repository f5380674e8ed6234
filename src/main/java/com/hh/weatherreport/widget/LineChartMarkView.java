/*
 * Places a chart marker centred above the highlighted point: a 100 by 40 marker gets offset (-50,
 * -40).
 */
package com.hh.weatherreport.widget;

import android.content.Context;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.utils.MPPointF;

public class LineChartMarkView extends MarkerView {

    public LineChartMarkView(Context context, int layoutResource) {
        super(context, layoutResource);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

}
