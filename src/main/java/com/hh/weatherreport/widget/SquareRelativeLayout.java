package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {

	public SquareRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Compares whole measure specs, mode bits included, and passes the smaller spec to both
		// sides, so the result is square when the modes match.
		int width = widthMeasureSpec > heightMeasureSpec?heightMeasureSpec:widthMeasureSpec;
		int height = widthMeasureSpec > heightMeasureSpec?heightMeasureSpec:widthMeasureSpec;
		super.onMeasure(width, height);
	}
}
