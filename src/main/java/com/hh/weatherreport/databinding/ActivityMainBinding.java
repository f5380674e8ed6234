/*
 * Base binding for the main screen. It holds the drawer, one frame view and the bindable view
 * model that the subclass reads when rebinding; the content frame arrives as a constructor
 * argument but is not kept.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.hh.weatherreport.ui.MainActivityViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final FrameLayout frameLayout;
    /**
     * Assigned through setVariable in the subclass and null until then; executeBindings checks for
     * null before reading it.
     */
    @Bindable public MainActivityViewModel mViewModel;

    public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , DrawerLayout drawerLayout
        , FrameLayout frameLayout
        , FrameLayout contentFrameLayout ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
    }
}
