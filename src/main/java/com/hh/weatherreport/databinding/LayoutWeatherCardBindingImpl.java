/*
 * Binds the weather card layout from an array of root views, with no variables. All six slots are
 * found by tag and handed straight to the superclass, so this class has no view fields of its own.
 * It clears their tags, registers on the roots and keeps only the dirty flag.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutWeatherCardBindingImpl extends LayoutWeatherCardBinding {

    public LayoutWeatherCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 6, null, null));
    }
    // Receives the views resolved by mapBindings
    private LayoutWeatherCardBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 4 is the ImageView, slot 2 is a plain
        // View, and TextView slots 3, 1, 0 and 5 lie between them, where a swap would still
        // compile.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[0]
            , (TextView) bindings[5]
            , (View) bindings[2]
            );
        this.imageView4.setTag(null);
        this.textView3.setTag(null);
        this.textView1.setTag(null);
        this.textView0.setTag(null);
        this.textView5.setTag(null);
        this.view2.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 marks a pending rebind. requestRebind schedules executeBindings, which
                // resets the flags to zero.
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
