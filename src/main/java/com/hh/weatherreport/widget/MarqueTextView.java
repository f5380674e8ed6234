/*
 * Reports focus at all times, so a marquee ellipsize, which TextView runs only while focused or
 * selected, keeps scrolling without real focus.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused () {
        return true;
    }

}
