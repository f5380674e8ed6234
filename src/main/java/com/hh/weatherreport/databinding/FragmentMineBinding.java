/*
 * Base binding for the mine screen layout. It keeps typed references to the root ConstraintLayout,
 * three row layouts and two text views, plus a bindable view model. The subclass maps the views
 * and performs the actual binding.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.mine.MineFragmentViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RelativeLayout settingsLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final TextView nicknameText;
    @NonNull
    public final TextView versionText;
    /**
     * Written by the subclass's setVariable and read in its executeBindings. A null model yields
     * null commands, false selection states and null text.
     */
    @Bindable
    public MineFragmentViewModel mViewModel;

    /**
     * The views arrive by position from the subclass's casts. The count of observed local fields
     * goes to ViewDataBinding, which sizes its listener slots from it.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView accountIcon
        , ImageView feedbackIcon
        , RelativeLayout settingsLayout
        , RelativeLayout aboutLayout
        , RelativeLayout feedbackLayout
        , TextView nicknameText
        , TextView versionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.settingsLayout = settingsLayout;
        this.aboutLayout = aboutLayout;
        this.feedbackLayout = feedbackLayout;
        this.nicknameText = nicknameText;
        this.versionText = versionText;
    }
}
