package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that keeps its picture's aspect ratio: its height follows the width it is given.
 */
public class AutoSizeImageView extends ImageView {

    public AutoSizeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // adjustViewBounds lets measuring derive the height from the drawable's ratio when the
        // height is wrap_content.
        setAdjustViewBounds(true);
    }
}
