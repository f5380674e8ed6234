/*
 * Lets a pager nested in a scrolling parent share drags with it: the down point is stored, and
 * each move compares the drag against it to decide whether the parent may intercept.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class RollViewPager extends ViewPager {

	public RollViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public int downX = 0;
	public int downY = 0;
	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		int action = ev.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downX = (int) ev.getX();
			downY = (int) ev.getY();
			break;
		case MotionEvent.ACTION_MOVE:
			int moveX = (int) ev.getX();
			int moveY = (int) ev.getY();
			// Vertical drags go to the parent. Horizontal drags stay with the pager unless it is
			// already at the edge in that direction, for example dragging left on the last page or
			// right on the first. The adapter must be set before any move arrives.
			if (Math.abs(moveX - downX) < Math.abs(moveY - downY)) {
				// 如果是上下滑动，父控件也个机会拦截事件
				getParent().requestDisallowInterceptTouchEvent(false);
			} else {
				if (moveX - downX < 0) {
					if (getCurrentItem() == getAdapter().getCount() - 1) {
						getParent().requestDisallowInterceptTouchEvent(false);
					} else if (getCurrentItem() < getAdapter().getCount() - 1) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				} else {
					if (getCurrentItem() == 0) {
						getParent().requestDisallowInterceptTouchEvent(false);
					} else if (getCurrentItem() > 0) {
						getParent().requestDisallowInterceptTouchEvent(true);
					}
				}
			}
			break;
		}
		return super.dispatchTouchEvent(ev);
	}
}
