/*
 * Draws a rain-level polyline. onFinishInflate fixes five x positions across the content width,
 * four y levels and the paint, and setValues supplies one level index per point. onDraw joins
 * those points with straight segments, so it relies on onFinishInflate having run first.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import common.util.CommonUtils;

public class MyRainView extends View {
    public int[] xCoords = new int[5];
    /**
     * Level heights from the bottom: index 0 is baseY and index 3 is the top edge, so each value
     * must be 0 to 3, and xCoords has room for at most five values.
     */
    public int[] yCoords = new int[4];
    public int[] values;
    public Paint linePaint;
    public PaintFlagsDrawFilter drawFilter;
    public int contentWidth = 0;//去掉左右边距后
    public int baseY = 0;//基准y值

    public MyRainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.setDrawFilter(drawFilter);
        System.out.println("MyRainView=====values!=null:" + (values != null));
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (i != 0) {
                    System.out.println("MyRainView=====起点x" + xCoords[i - 1]);
                    // For values {0, 2, 3}, two segments rise from (0, baseY) to the second x at
                    // baseY minus 49 dp, then to the third x at y 0.
                    System.out.println("MyRainView=====起点y" + yCoords[values[i - 1]]);
                    System.out.println("MyRainView=====终点x" + xCoords[i]);
                    System.out.println("MyRainView=====终点y" + yCoords[values[i]]);
                    canvas.drawLine(xCoords[i - 1], yCoords[values[i - 1]],
                            xCoords[i], yCoords[values[i]], linePaint);
                }
            }
        }
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        baseY = CommonUtils.dp2px(getContext(), 105.0f);
        contentWidth = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(getContext(), 58.0f);

        xCoords[0] = 0;
        // The inner three points are spread over the content width less 48 dp, with the second and
        // fourth pushed 20 dp outward from the middle.
        xCoords[1] = (contentWidth - CommonUtils.dp2px(getContext(), 48.0f)) / 4 - CommonUtils.dp2px(getContext(), 20.0f);
        xCoords[2] = (contentWidth - CommonUtils.dp2px(getContext(), 48.0f)) / 2;
        xCoords[3] = (contentWidth - CommonUtils.dp2px(getContext(), 48.0f)) * 3 / 4 + CommonUtils.dp2px(getContext(), 20.0f);
        xCoords[4] = contentWidth;


        yCoords[0] = baseY;
        yCoords[1] = baseY - CommonUtils.dp2px(getContext(), 16.0f);
        yCoords[2] = baseY - CommonUtils.dp2px(getContext(), 49.0f);
        yCoords[3] = 0;
        linePaint = new Paint();
        linePaint.setColor(0xFF32A3FF);
        linePaint.setStrokeWidth(CommonUtils.dp2px(getContext(), 2.0f));
        drawFilter = new PaintFlagsDrawFilter(0,Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    }

    public void setValues(int[] values) {
        // A null array is stored too but triggers no redraw; the previous line stays until the
        // view redraws for another reason.
        this.values = values;
        if (values != null) invalidate();
    }
}
