/*
 * Locates eleven views by id into a 12-slot array and casts slots 1 to 11 to the parent's field
 * types, including three custom widgets. Slot 0 becomes the root, a NestedScrollView. No
 * expression is bound: the only state is mDirtyFlags, set to 0x1 by invalidateAll and cleared by
 * executeBindings under one lock.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.RealtimeData;
import com.hh.weatherreport.widget.SunTimeView;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class FragmentDaysWeatherChildBindingImpl extends FragmentDaysWeatherChildBinding {

    /**
     * Ids mapped to slots 1 to 11, in the order of the parent constructor's parameters.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayTempRangeText, 1);
        sViewsWithIds.put(R.id.dayWeatherText, 2);
        sViewsWithIds.put(R.id.dayWeatherIcon, 3);
        sViewsWithIds.put(R.id.dayDescriptionText, 4);
        sViewsWithIds.put(R.id.dayDetailView, 5);
        sViewsWithIds.put(R.id.dayHourList, 6);
        sViewsWithIds.put(R.id.daySunView, 7);
        sViewsWithIds.put(R.id.dayAdContainer, 8);
        sViewsWithIds.put(R.id.dayExtraLayout, 9);
        sViewsWithIds.put(R.id.dayExtraTitle, 10);
        sViewsWithIds.put(R.id.dayListView, 11);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDaysWeatherChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentDaysWeatherChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7 and 11 are cast to RealtimeData, SunTimeView and LifeServiceView, so a
        // different view type at those ids throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (RealtimeData) bindings[5]
            , (RecyclerView) bindings[6]
            , (SunTimeView) bindings[7]
            , (FrameLayout) bindings[8]
            , (View) bindings[9]
            , (View) bindings[10]
            , (LifeServiceView) bindings[11]
            );
        // Unlike most of these layouts, the root here is a NestedScrollView; its tag is cleared
        // after the cast.
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the root view's tag.
        setRootTag(root);
        // Schedules the first pass after construction is complete; hasPendingBindings stays true
        // until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the one in executeBindings, so a reset cannot interleave with this
        // write.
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
     * Claims id 6 and ignores the value; false for any other id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.daysWeatherChildViewModel: the layout binds nothing from it.
        return 6 == variableId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No expressions are evaluated; the pass only zeroes the flag.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
