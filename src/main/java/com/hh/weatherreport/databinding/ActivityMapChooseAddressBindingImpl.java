/*
 * Binds the address picker layout. One tree walk finds seven id-mapped views plus the root and
 * passes them to the parent. No expression is bound, so executeBindings only clears flags, and the
 * view model id is accepted without its value being stored.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.home.MapChooseAddressViewModel;

public class ActivityMapChooseAddressBindingImpl extends ActivityMapChooseAddressBinding  {

    /**
     * Slot 0 is the ConstraintLayout root and slots 1 to 7 come from ids, hence the 8-entry array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapLayout, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.yes, 4);
        sViewsWithIds.put(R.id.mapView, 5);
        sViewsWithIds.put(R.id.no, 6);
        sViewsWithIds.put(R.id.addressList, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits are set at start, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;

    public ActivityMapChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 8,
                                null, sViewsWithIds));
    }
    private ActivityMapChooseAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 1 feeds the parent's map frame parameter.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (com.baidu.mapapi.map.MapView) bindings[5]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4] );
        // Keeps the root as a typed field and clears its tag before setRootTag stores this binding
        // on it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, so this bit keeps hasPendingBindings true
                // until executeBindings runs.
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
        // Id 14 returns true, so the caller treats the variable as handled; other ids return
        // false.
        if (14 == variableId) {
            // the layout binds no expressions to the view model
            MapChooseAddressViewModel viewModel = (MapChooseAddressViewModel) variable;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
