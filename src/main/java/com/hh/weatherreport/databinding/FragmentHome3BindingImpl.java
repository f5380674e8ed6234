/*
 * Locates eight views by id into a 9-slot array and passes slots 1 to 8 to the parent's fields,
 * keeping slot 0 as the root ConstraintLayout. No expression is bound. mDirtyFlags is the only
 * state: invalidateAll sets 0x1 and schedules a pass, executeBindings resets it, and
 * hasPendingBindings reads it under the same lock.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.hh.weatherreport.R;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class FragmentHome3BindingImpl extends FragmentHome3Binding {

    /**
     * Ids mapped to slots 1 to 8, matching the parent constructor's parameter order.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.home3AddCity, 1);
        sViewsWithIds.put(R.id.home3CityName, 2);
        sViewsWithIds.put(R.id.home3Broadcast, 3);
        sViewsWithIds.put(R.id.home3LocationIcon, 4);
        sViewsWithIds.put(R.id.home3ViewPager, 5);
        sViewsWithIds.put(R.id.home3IndicatorLayout, 6);
        sViewsWithIds.put(R.id.home3IndicatorContainer, 7);
        sViewsWithIds.put(R.id.home3SelectedIndicator, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentHome3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentHome3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1, 3 and 4 are all cast to ImageView, so only the map above keeps those three
        // fields apart.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ViewPager) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (View) bindings[8]
            );
        // The root must be a ConstraintLayout for this cast; its tag is cleared next.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag.
        setRootTag(root);
        // The first pass is scheduled after construction, so hasPendingBindings is true until it
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Shares its lock with executeBindings and hasPendingBindings.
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
     * Claims id 10 and discards the value; false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.homeFragmentViewModel: the layout binds nothing from it.
        return 10 == variableId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The pass does nothing but reset the flag to 0.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
