/*
 * Draws a ring gauge: setProgress stores the fraction and calls invalidate so that onDraw repaints
 * the track and the filled arc.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270-degree arc gauge for the air quality index: a grey track and a coloured arc filled to
 * the progress (0 to 1) set by setProgress.
 */
public class AirQualityArcBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcRect = new RectF();
    private float progress;

    public AirQualityArcBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a twelfth of the shorter side, and the arc box is inset by one stroke on
        // each side so the round caps stay inside the view. A 120-pixel square gets a 10-pixel
        // stroke in a box from 10 to 110.
        float stroke = Math.min(getWidth(), getHeight()) / 12f;
        paint.setStrokeWidth(stroke);
        arcRect.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.LTGRAY);
        // Android angles run clockwise from three o'clock, so starting at 135 and sweeping 270
        // degrees leaves a 90-degree gap at the bottom.
        canvas.drawArc(arcRect, 135, 270, false, paint);
        paint.setColor(Color.rgb(0x4c, 0xaf, 0x50));
        // The sweep is 270 times progress, so 0.5 fills 135 degrees. The value is not clamped
        // here, so anything outside 0 to 1 is drawn as given.
        canvas.drawArc(arcRect, 135, 270 * progress, false, paint);
    }
}
