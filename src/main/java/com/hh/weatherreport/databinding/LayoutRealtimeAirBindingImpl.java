/*
 * Binds the realtime air layout, given as an array of root views, with no bound variables. The
 * public constructor asks mapBindings for 26 slots. The private one passes thirteen to the
 * superclass, keeps the other thirteen as local fields, clears the tags used to find them and
 * registers on the roots. invalidateAll then flags a rebind, and executeBindings only clears that
 * flag under the same lock.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.widget.AirQualityArcBar;

public class LayoutRealtimeAirBindingImpl extends LayoutRealtimeAirBinding {

    /**
     * Slots 22 to 25 are found by view id through this table, and slots 0 to 21 are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296351, 22);
        sViewsWithIds.put(2131297619, 23);
        sViewsWithIds.put(2131297630, 24);
        sViewsWithIds.put(2131297621, 25);
    }
    // views
    @NonNull
    public final TextView mboundView0;
    @NonNull
    public final LinearLayout mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final LinearLayout mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final TextView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final LinearLayout mboundView19;
    @NonNull
    public final TextView mboundView20;
    @NonNull
    public final TextView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final TextView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public LayoutRealtimeAirBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 26, null, sViewsWithIds));
    }
    // Receives the views resolved by mapBindings
    private LayoutRealtimeAirBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order, starting with the
        // AirQualityArcBar in slot 22. Slot 25 is passed before slot 24, and both are TextView, so
        // swapping them would compile and silently bind the wrong views.
        super(bindingComponent, roots[0], 0
            , (AirQualityArcBar) bindings[22]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (TextView) bindings[21]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (RelativeLayout) bindings[1]
            , (Guideline) bindings[2]
            , (Guideline) bindings[3]
            );
        // Each local field is named after its slot, so mboundView10 is slot 10. These fields hold
        // the views not passed to the superclass, such as the LinearLayouts in slots 10, 13 and
        // 19.
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView19 = (LinearLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.textView18.setTag(null);
        this.textView15.setTag(null);
        this.textView21.setTag(null);
        this.textView9.setTag(null);
        this.textView6.setTag(null);
        this.textView12.setTag(null);
        this.relativeLayout1.setTag(null);
        this.guideline2.setTag(null);
        this.guideline3.setTag(null);
        // Registers the binding on each root view so it can be looked up from any of them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0 alone. Any nonzero value makes
                // hasPendingBindings report true until executeBindings runs.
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
            // Only resets the flags; the views keep whatever content the inflated layout gave
            // them.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
