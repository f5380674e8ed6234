/*
 * Forces the image view to be square whenever one side's size is exact.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class SquareImageView extends AppCompatImageView {
  protected SquareImageView(){
    super(null);
  }

  public SquareImageView(Context context) {
    super(context);
  }

  public SquareImageView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    int width;
	    int heightSpec;

	    // An exact width is copied to the height, so width EXACTLY 300 gives 300 by 300. Otherwise
	    // an exact height is copied to the width. If neither side is exact, both specs pass
	    // through unchanged and the view need not be square.
	    if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY) {
	        width = widthMeasureSpec;
			heightSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.EXACTLY);
		} else if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
			int height = MeasureSpec.getSize(heightMeasureSpec);
	        width = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
	        heightSpec = heightMeasureSpec;
		}else{
	    	width = widthMeasureSpec;
	    	heightSpec = heightMeasureSpec;
	    }
	    super.onMeasure(width, heightSpec);
	}
}
