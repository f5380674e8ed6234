/*
 * An image view that shows the ic_play_voice_anim_3 drawable from the moment it is constructed,
 * until a caller sets another image.
 */
package com.hh.weatherreport.widget;

import com.hh.weatherreport.R;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class VoiceAnimImageView extends AppCompatImageView {

    public VoiceAnimImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        setImageResource(R.drawable.ic_play_voice_anim_3);
    }
}
