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
		// Compares the sizes of the specs and passes the smaller side's spec to both sides, so the
		// result is square; an unbounded height, which has no size, never counts as the smaller.
		boolean heightSmaller = MeasureSpec.getSize(widthMeasureSpec) > MeasureSpec.getSize(heightMeasureSpec) && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED;
		int width = heightSmaller?heightMeasureSpec:widthMeasureSpec;
		int height = heightSmaller?heightMeasureSpec:widthMeasureSpec;
		super.onMeasure(width, height);
	}
}
