/*
 * Shows text one character per line by putting a newline between the characters before the normal
 * TextView handling runs.
 */
package com.hh.weatherreport.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class VerticalTextView extends AppCompatTextView {

    public VerticalTextView(Context context, AttributeSet set) {
        super(context, set);
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        final int length = text.length();
        // Text of zero or one character passes through unchanged.
        if (length > 1) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sb.append(text.charAt(i)).append('\n');
            }
            // Removes the trailing newline, so "abc" becomes "a\nb\nc" with no empty last line.
            sb.deleteCharAt(sb.length() - 1);
            text = sb;
        }
        super.setText(text, type);
    }
}
