/*
 * Holds typed references to five views of one layout and stores them in final fields in the same
 * order as its parameters.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentAddCityList2Binding extends ViewDataBinding {

    /**
     * linearContainer and textFirst are typed only as View, so any widget-specific call on them
     * needs a cast.
     */
    @NonNull
    public final View linearContainer;
    @NonNull
    public final View textFirst;
    @NonNull
    public final TextView textSecond;
    @NonNull
    public final ImageView imageThird;
    @NonNull
    public final TextView textFourth;

    /**
     * textSecond and textFourth are both TextViews, so swapping them compiles but binds the wrong
     * view.
     */
    public FragmentAddCityList2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View linearContainer, View textFirst, TextView textSecond, ImageView imageThird
        , TextView textFourth) {
        super(_bindingComponent, _root, _localFieldCount);
        this.linearContainer = linearContainer;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.imageThird = imageThird;
        this.textFourth = textFourth;
    }
}
