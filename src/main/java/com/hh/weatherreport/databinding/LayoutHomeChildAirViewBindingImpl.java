/*
 * Wraps one inflated layout, a ConstraintLayout root plus four child views, with no bound
 * variables. The constructors resolve the views, hand four of them to the superclass and then mark
 * the binding dirty. executeBindings only clears that mark, so this class writes to no view.
 * mDirtyFlags, guarded by synchronized(this), is the only state its methods share.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class LayoutHomeChildAirViewBindingImpl extends LayoutHomeChildAirViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296600, 1);
        sViewsWithIds.put(2131297619, 2);
        sViewsWithIds.put(2131297617, 3);
        sViewsWithIds.put(2131297678, 4);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public LayoutHomeChildAirViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View sourceView) {
        // Requests 5 slots: slot 0 is the root and slots 1 to 4 are found by id through
        // sViewsWithIds. The null argument means there are no included layouts.
        this(bindingComponent, sourceView, mapBindings(bindingComponent, sourceView, 5, null, sViewsWithIds));
    }
    // Receives the views resolved by mapBindings
    private LayoutHomeChildAirViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 3 comes before slot 2,
        // and both are TextView, so swapping them would still compile but bind the wrong view.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
