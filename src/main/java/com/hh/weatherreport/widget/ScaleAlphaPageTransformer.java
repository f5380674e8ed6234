package com.hh.weatherreport.widget;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Scales and fades pages by their offset from the centre: the position is clamped to -1..1 and
 * turned into a closeness value of 1 at the centre and 0 a full page away.
 */
public class ScaleAlphaPageTransformer implements ViewPager.PageTransformer {
    public boolean alphaEnabled = true;// 启动透明度

    public boolean scaleEnabled = true;// 启动缩小

    @Override
    public void transformPage(View page, float position) {

        if (position < -1) {
            position = -1;
        } else if (position > 1) {
            position = 1;
        }

        float tempScale = position < 0 ? 1 + position : 1 - position;

        // Slope is 0.15, so the scale runs from 0.85 a page away to 1.0 at the centre, and alpha
        // runs from 0.7 to 1.0. For example, position 0.5 gives scale 0.925 and alpha 0.85.
        float slope = 0.71f - 0.56f;
        if (scaleEnabled) {
            float scaleValue = 0.85f + tempScale * slope;
            System.out.println("ScaleAlphaPageTransformer========position" + position);
            System.out.println("ScaleAlphaPageTransformer========slope" + slope);
            System.out.println("ScaleAlphaPageTransformer========tempScale" + tempScale);
            System.out.println("ScaleAlphaPageTransformer========scaleValue" + scaleValue);
            if (scaleValue != 0) {
                page.setScaleX(scaleValue);// 设置缩小模式
                page.setScaleY(scaleValue);
            }
        }
        if (alphaEnabled) {
            page.setAlpha(0.7f + tempScale * 0.3f);// 设置透明度
        }
    }
}
