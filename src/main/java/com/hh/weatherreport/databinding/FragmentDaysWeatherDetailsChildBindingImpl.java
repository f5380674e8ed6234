/*
 * Locates one RecyclerView by id into a 2-slot array, with slot 0 kept as the root FrameLayout.
 * Rebinding only toggles mDirtyFlags: invalidateAll sets 0x1 and schedules a pass, and
 * executeBindings resets it to 0.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class FragmentDaysWeatherDetailsChildBindingImpl extends FragmentDaysWeatherDetailsChildBinding {

    /**
     * One id, mapped to slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detailsChildList, 1);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDaysWeatherDetailsChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: root and list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private FragmentDaysWeatherDetailsChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        // The root is cast to FrameLayout, then its tag is cleared.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root as its tag.
        setRootTag(root);
        // Requests the first pass once the list field and root tag are in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock that executeBindings uses.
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

    /**
     * Claims id 7 and discards the value; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.daysWeatherDetailsChildViewModel: the layout binds nothing from it.
        return 7 == variableId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing bound, resetting the flag is the entire pass.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
