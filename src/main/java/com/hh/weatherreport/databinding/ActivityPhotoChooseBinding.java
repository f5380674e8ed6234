/*
 * Base binding for the photo chooser screen; the six views passed to the constructor are not kept
 * as fields.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPhotoChooseBinding extends ViewDataBinding {

    public ActivityPhotoChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.GridView gridView
        , android.widget.ImageView backImage
        , android.widget.LinearLayout statusBarHeight
        , android.widget.RelativeLayout titleLayout
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
