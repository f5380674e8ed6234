/*
 * Declares the abstract base binding for the second home child layout. The constructor receives
 * twenty-two views and a local field count, passes the count and root to ViewDataBinding, and
 * keeps six of the views as public final fields. The implementing subclass supplies the views from
 * its slot array and uses these fields to wire click commands and tab selection.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.LifeServiceViewOld;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.RealtimeView;
import com.hh.weatherreport.widget.SwitchOption;
import com.hh.weatherreport.widget.WeatherCard2;

public abstract class FragmentHomeChild2Binding extends ViewDataBinding {

    /**
     * Set through setVariable in the subclass and may be null. executeBindings reads the mode
     * LiveData and the three click commands from it.
     */
    @Bindable
    public HomeFragmentChildViewModel mViewModel;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RealtimeView realtimeView;
    @NonNull
    public final TextView tvFirstTab;
    @NonNull
    public final TextView tvSecondTab;
    @NonNull
    public final LinearLayout llRealtimeEntry;
    @NonNull
    public final LinearLayout llContainer;

    /**
     * Only contentLayout, realtimeView, the two tabs, llRealtimeEntry and llContainer are stored.
     * Every other view parameter is dropped once the constructor returns.
     */
    public FragmentHomeChild2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout contentLayout, FrameLayout content, FrameLayout flDescription, FrameLayout llWeather24
        , LottieAnimationView lottieView, LifeServiceViewOld lsv, LinearLayout lvLeft, RealtimeView realtimeView
        , RecyclerView rvWeather, NestedScrollView scrollView, SwitchOption switchOption
        , MarqueTextView tvAbbreviation, TextView tvFirstTab, TextView tvSecondTab, TextView tvSource
        , TextView tvSwitch, LinearLayout lvTop, LinearLayout llRealtimeEntry, LinearLayout llContainer
        , LinearLayout llBottom, WeatherCard2 waterCard, WeatherCard2 windCard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.realtimeView = realtimeView;
        this.tvFirstTab = tvFirstTab;
        this.tvSecondTab = tvSecondTab;
        this.llRealtimeEntry = llRealtimeEntry;
        this.llContainer = llContainer;
    }
}
