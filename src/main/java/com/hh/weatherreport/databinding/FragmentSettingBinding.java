/*
 * Base binding for the settings layout. It holds typed references to the root, icons, row layouts,
 * texts, a divider, a tab row and a ViewPager, plus a bindable settings view model. The subclass
 * maps the views into an array and calls this constructor with them in parameter order. Its
 * executeBindings, and any code using the binding, then read the fields here.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.ui.setting.SettingFragmentViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final ImageView toggleIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout cacheLayout;
    @NonNull
    public final RelativeLayout aboutLayout;
    @NonNull
    public final RelativeLayout feedbackLayout;
    @NonNull
    public final RelativeLayout privacyLayout;
    @NonNull
    public final RelativeLayout notifyLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cacheSizeText;
    @NonNull
    public final TextView versionText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final LinearLayout switchLayout;
    @NonNull
    public final RelativeLayout logoutLayout;
    @NonNull
    public final RelativeLayout shareLayout;
    @NonNull
    public final LinearLayout tabLayout;
    @NonNull
    public final ViewPager contentPager;
    /**
     * Set through the subclass's setVariable. Its notify and cache LiveData and its click commands
     * are what get bound to the views.
     */
    @Bindable
    public SettingFragmentViewModel mViewModel;

    /**
     * Each view is taken by position, so the argument order must match the casts in the subclass
     * constructor. The local field count goes to ViewDataBinding to size its observer slots.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView backIcon
        , ImageView toggleIcon
        , LinearLayout contentLayout
        , RelativeLayout cacheLayout
        , RelativeLayout aboutLayout
        , RelativeLayout feedbackLayout
        , RelativeLayout privacyLayout
        , RelativeLayout notifyLayout
        , TextView titleText
        , TextView cacheSizeText
        , TextView versionText
        , TextView updateText
        , RelativeLayout updateLayout
        , View dividerView
        , LinearLayout switchLayout
        , RelativeLayout logoutLayout
        , RelativeLayout shareLayout
        , LinearLayout tabLayout
        , ViewPager contentPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backIcon = backIcon;
        this.toggleIcon = toggleIcon;
        this.contentLayout = contentLayout;
        this.cacheLayout = cacheLayout;
        this.aboutLayout = aboutLayout;
        this.feedbackLayout = feedbackLayout;
        this.privacyLayout = privacyLayout;
        this.notifyLayout = notifyLayout;
        this.titleText = titleText;
        this.cacheSizeText = cacheSizeText;
        this.versionText = versionText;
        this.dividerView = dividerView;
        this.switchLayout = switchLayout;
        this.logoutLayout = logoutLayout;
        this.shareLayout = shareLayout;
        this.tabLayout = tabLayout;
        this.contentPager = contentPager;
    }
}
