/*
 * Binds the sun time layout, a single LinearLayout root with no other tracked views or variables.
 * mapBindings resolves one slot, and the root is kept with its tag cleared. The binding then
 * registers on the root and marks itself dirty, and executeBindings later only clears the mark.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class LayoutSunTimeBindingImpl extends LayoutSunTimeBinding {

    // views
    @NonNull
    public final LinearLayout mboundView0;

    public LayoutSunTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View sourceView) {
        // One slot and no id table, so only the root in slot 0 is resolved, found by its tag.
        this(bindingComponent, sourceView, mapBindings(bindingComponent, sourceView, 1, null, null));
    }
    // Receives the views resolved by mapBindings
    private LayoutSunTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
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
        // Returns true for every id without storing the value.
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
