/*
 * Ties the notify-city choice row to its views: a ConstraintLayout root, the selected-mark
 * ImageView and the city-name MarqueTextView. The public constructor has mapBindings walk the
 * inflated tree once into a three-slot array. The private constructor passes those slots to the
 * base class and schedules the first rebind.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.MarqueTextView;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class ListitemChooseNotifyCityBindingImpl extends ListitemChooseNotifyCityBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.notifyCitySelectedIcon, 1);
        // Each value is a slot in the mapBindings array, with slot 0 taken by the root. The value
        // must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.notifyCityName, 2);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemChooseNotifyCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ListitemChooseNotifyCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (MarqueTextView) bindings[2]
            , (ConstraintLayout) bindings[0]
            );
        // Clears the tag the data-binding library put on the root to find it. setRootTag then
        // stores this binding there, so DataBindingUtil.getBinding can return it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags starts as all ones from its initializer. This narrows it to the one bit in
        // use, and requestRebind schedules executeBindings, which clears it.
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
        return false;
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
}
