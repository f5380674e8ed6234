/*
 * Locates the details screen's content layout, tabs and pager and ties the binding to the root,
 * but binds nothing. The constructor maps a four-slot array: slot 0 comes from the root's tag and
 * slots 1 to 3 come by view id. invalidateAll marks bit 0x2 and requests a rebind, and
 * executeBindings only clears the flags.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.ui.home.DaysWeatherDetailsViewModel;

public class ActivityDaysWeatherDetailsBindingImpl extends ActivityDaysWeatherDetailsBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297411, 1);
        sViewsWithIds.put(2131297520, 2);
        sViewsWithIds.put(2131298653, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityDaysWeatherDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at slot 0, plus the three ids in the table at slots 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityDaysWeatherDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[1]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[3]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // Returns true only for id 8. The object is cast to DaysWeatherDetailsViewModel, so a
        // non-null object of another type throws ClassCastException, while null passes the cast.
        boolean variableSet = true;
        // the view model is accepted but not bound to any view
        if (8 == variableId) {
            DaysWeatherDetailsViewModel viewModel = (DaysWeatherDetailsViewModel) variable;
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
        // With nothing to bind, clearing the flags is the whole rebind and makes
        // hasPendingBindings return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
