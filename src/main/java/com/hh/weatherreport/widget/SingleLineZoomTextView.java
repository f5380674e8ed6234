/*
 * Shrinks the text size until the whole text, measured as one line, fits the view's width. After
 * each normal draw, onDraw measures the text with a copy of the view's paint, steps the size down
 * one pixel at a time, then applies the result with setTextSize in pixels.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * 单行文本超出宽度时自动缩小字号
 *
 */
public class SingleLineZoomTextView extends TextView {

    public Paint paint;
    public float currentTextSize;

    public SingleLineZoomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getText().toString();
        int textWidth = getWidth();
        if (textWidth <= 0) return;
        //2、计算自己View的宽
        currentTextSize = getTextSize();
        // The copy is measured, so the trial sizes never change the paint that actually draws the
        // text.
        paint = new Paint();
        paint.set(getPaint());
        Drawable drawableLeft = null, drawableTop = null, drawableRight = null, drawableBottom = null;
        drawableLeft = getCompoundDrawables()[0];//左
        drawableTop = getCompoundDrawables()[1];//上
        drawableRight = getCompoundDrawables()[2];//右
        drawableBottom = getCompoundDrawables()[3];//下
        // 获取drawableLeft
        if (null != drawableLeft) {
            textWidth -= drawableLeft.getBounds().width();
        }
        // 获取drawableTop
        if (null != drawableTop) {
            textWidth -= drawableTop.getBounds().width();
        }
        // 获取drawableRight
        if (null != drawableRight) {
            textWidth -= drawableRight.getBounds().width();
        }
        // 获取drawableBottom
        if (null != drawableBottom) {
            textWidth -= drawableBottom.getBounds().width();
        }
        // Available width is the view width minus the bounds width of each compound drawable
        // present, both horizontal paddings and one drawable padding; for example, 300 − 40 − 16 −
        // 16 − 8 = 220 px.
        textWidth = textWidth - getPaddingLeft() - getPaddingRight() - getCompoundDrawablePadding();
        paint.setTextSize(currentTextSize);
        float textWidth1 = paint.measureText(text);

        // Stops at 1 px, so a width too small for any text still ends the loop.
        while (textWidth1 > textWidth && currentTextSize > 1) {
            currentTextSize -= 1;
            paint.setTextSize(currentTextSize);
            textWidth1 = paint.measureText(text);
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, currentTextSize);
        //3、如果发现系统给自己的空间内容包不住   需要把textSize动态的修改(递减)
    }
}
