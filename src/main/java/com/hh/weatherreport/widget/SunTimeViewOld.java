/*
 * Places and spins a sun icon along a half circle according to the current hour. Children are
 * found in onFinishInflate, and the position is recomputed on every visibility change. The hour
 * becomes an angle, and the angle becomes a point on a circle of half 237 dp centred on the
 * screen's horizontal middle. That point sets the icon's left and bottom margins.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.R;

import java.util.Calendar;
import java.util.Date;

import common.util.CommonUtils;
import app.weather.WeatherUtils;

public class SunTimeViewOld extends LinearLayout {
    public View sunContainer;
    public ImageView sunIcon;
    public int radius = 0;

    public SunTimeViewOld(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        sunContainer = findViewById(R.id.flProgressBar);
        sunIcon = findViewById(R.id.iv_sunline);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        radius = CommonUtils.dp2px(getContext(), 237.0F) / 2;
        System.out.println("sunTimeView=====:r=" + radius);
        Calendar cal = Calendar.getInstance();
        cal.setTime(new Date(System.currentTimeMillis()));
        int hour = cal.get(Calendar.HOUR_OF_DAY); //小时
        // 太阳只在6点到18点之间显示
        if (hour < 6 || hour > 18) {
            sunIcon.setVisibility(GONE);
            return;
        } else {
            sunIcon.setVisibility(VISIBLE);
        }
        //计算出旋转几度
        double angle = WeatherUtils.divideExact(WeatherUtils.multiplyExact((hour < 12 ? (hour - 6) : (18 - hour)), 180.0), 12.0);
        System.out.println("sunTimeView=====:rotation=" + angle);
        double rotation = angle * Math.PI / 180;
        int y = (int) (radius * Math.sin(rotation));
        int x = (int) (radius * Math.cos(rotation));
        System.out.println("sunTimeView=====:x=" + x);
        System.out.println("sunTimeView=====:y=" + y);
        //旋转后的坐标
        x = hour < 12 ? (CommonUtils.getScreenWidth(getContext()) / 2 - x) : (CommonUtils.getScreenWidth(getContext()) / 2 + x);
        RelativeLayout.LayoutParams tempParams = (RelativeLayout.LayoutParams) sunIcon.getLayoutParams();
        // Subtracting 20 dp from both margins shifts the icon left and down by that amount from
        // the computed point.
        tempParams.leftMargin = x - CommonUtils.dp2px(getContext(), 20.0F);
        tempParams.bottomMargin = y - CommonUtils.dp2px(getContext(), 20.0F);
        sunIcon.setLayoutParams(tempParams);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置匀速旋转，
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //动画的执行时间
        rotateAnimation.setDuration(5000);
        //设置动画播放次数
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        //开始动画
        sunIcon.startAnimation(rotateAnimation);
    }
}
