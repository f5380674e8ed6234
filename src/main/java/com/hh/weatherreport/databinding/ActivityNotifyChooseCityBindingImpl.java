/*
 * Binds the city chooser layout, whose only id-mapped view is the content frame in slot 1, beside
 * the root in slot 0. The view model id is accepted without anything being stored, and every
 * rebind only clears the dirty flag that invalidateAll set.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.mine.NotifyChooseCityViewModel;

public class ActivityNotifyChooseCityBindingImpl extends ActivityNotifyChooseCityBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrameLayout, 1);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Nonzero from construction, so the binding reports pending work until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityNotifyChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two entries: the root and the content frame.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 2,
                                null, sViewsWithIds));
    }
    private ActivityNotifyChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1] );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 16 is reported as handled; any other id returns false.
        if (16 == variableId) {
            // the layout binds no expressions to the view model
            NotifyChooseCityViewModel viewModel = (NotifyChooseCityViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking the lock orders this reset with invalidateAll, which sets 0x2 under the same
        // lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
