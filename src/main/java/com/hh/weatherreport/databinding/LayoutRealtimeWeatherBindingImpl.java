/*
 * Binds the realtime weather layout from an array of root views, without variables. Of its 20
 * slots, slots 18 and 19 are found by id and the rest by tag. Fourteen go to the superclass and
 * six stay as local TextView fields. Tags are cleared, the binding is registered on every root,
 * and invalidateAll flags a rebind that executeBindings only clears.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class LayoutRealtimeWeatherBindingImpl extends LayoutRealtimeWeatherBinding {

    /**
     * Only two slots come from ids here, 18 and 19, and both are TextViews passed to the
     * superclass.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297714, 18);
        sViewsWithIds.put(2131297717, 19);
    }
    // views
    @NonNull
    public final TextView mboundView0;
    @NonNull
    public final TextView mboundView10;
    @NonNull
    public final TextView mboundView12;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView8;

    public LayoutRealtimeWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 20, null, sViewsWithIds));
    }
    // Receives the views resolved by mapBindings
    private LayoutRealtimeWeatherBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the superclass parameter order. Slot 2 is the ImageView, slots 4 and 5 are
        // the Guidelines and slot 3 is the LinearLayout. The ten TextView slots before them must
        // stay in this order, because a swap would still compile.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[13]
            , (TextView) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[17]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Guideline) bindings[4]
            , (Guideline) bindings[5]
            , (LinearLayout) bindings[3]
            );
        this.imageView2.setTag(null);
        // The local fields keep the TextViews in slots 0, 8, 10, 12, 14 and 16, none of which is
        // passed to the superclass.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView9.setTag(null);
        this.textView11.setTag(null);
        this.textView13.setTag(null);
        this.textView1.setTag(null);
        this.textView15.setTag(null);
        this.textView17.setTag(null);
        this.textView7.setTag(null);
        this.textView6.setTag(null);
        this.guideline4.setTag(null);
        this.guideline5.setTag(null);
        this.linearLayout3.setTag(null);
        // Registers this binding on each root so it can be found from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the all-ones start value with bit 0, and hasPendingBindings stays true until
        // executeBindings zeroes it.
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
