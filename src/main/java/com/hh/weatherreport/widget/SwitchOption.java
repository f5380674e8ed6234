/*
 * Draws a rounded outline with a filled rounded block inside, whose horizontal position follows a
 * progress value from 0 to 1. A 100 ms ValueAnimator built in the constructor stores each frame's
 * value in progress and calls invalidate, so onDraw repaints from the latest value.
 */
package com.hh.weatherreport.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

public class SwitchOption extends View {

    public final Paint paint = new Paint();
    public final ValueAnimator animator;
    public float progress = 0f;
    @ColorInt
    public final int color = 0xff222222;
    public final float strokeWidth;
    public final float cornerRadius;

    public SwitchOption(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0, 0);
        // Pixels per dp on this display, so the stroke stays 1 dp and the corners 15 dp at any
        // screen density.
        final float density = 1f * TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, context.getResources().getDisplayMetrics());
        strokeWidth = 1f * density;
        cornerRadius = 15f * density;

        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(100);
        animator.addUpdateListener(animation -> {
            progress = (float) animation.getAnimatedValue();
            invalidate();
        });
    }

    @Override
    public void onDraw(Canvas canvas) {
        final int width = getWidth();
        final int height = getHeight();
        // The stroke is centred on the rectangle edge, so insetting by half its width keeps the
        // whole outline inside the view.
        final float h = strokeWidth / 2f;
        // Reset clears the FILL style left over from the previous draw.
        paint.reset();
        paint.setAntiAlias(true);
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawRoundRect(h, h, width - h, height - h, cornerRadius, cornerRadius, paint);

        // Example: width 200 and progress 0.5 give offset 50, putting the block's edges at x = 150
        // and x = 50; progress 0 gives 200 and 100, and progress 1 gives 100 and 0.
        final float offset = width / 2f * progress;
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRoundRect(width - offset, 0, width / 2f - offset, height, cornerRadius, cornerRadius, paint);
    }
}
