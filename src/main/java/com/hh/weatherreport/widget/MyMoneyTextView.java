/*
 * TextView that, at construction, replaces its typeface with the font loaded from the app assets
 * at fonts/money.ttf, so each instance shows its text in that font.
 */
package com.hh.weatherreport.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.Nullable;

@SuppressLint("AppCompatCustomView")
public class MyMoneyTextView extends TextView {
    public MyMoneyTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + "money.ttf"));
    }
}
