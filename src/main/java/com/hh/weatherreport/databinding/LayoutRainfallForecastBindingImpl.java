/*
 * Resolves the five views of the rainfall forecast layout from one or more roots, all by tag,
 * since no id table is passed. Three views go to the superclass and two stay as local fields.
 * After clearing tags and registering on the roots, the binding marks itself dirty, and a rebind
 * only clears that mark.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.widget.MyRainView;

public class LayoutRainfallForecastBindingImpl extends LayoutRainfallForecastBinding {

    // views
    @NonNull
    public final TextView mboundView0;
    @NonNull
    public final LinearLayout mboundView3;

    public LayoutRainfallForecastBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 5, null, null));
    }
    // Receives the views resolved by mapBindings
    private LayoutRainfallForecastBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass order is rain view, title, content: slot 4 is the MyRainView, slot 1 the
        // TextView and slot 2 the LinearLayout. Slots 0 and 3 are kept below.
        super(bindingComponent, roots[0], 0
            , (MyRainView) bindings[4]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            );
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rainView.setTag(null);
        this.titleView.setTag(null);
        this.contentLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
