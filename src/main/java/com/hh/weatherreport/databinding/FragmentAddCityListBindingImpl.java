/*
 * Turns an inflated view tree into typed view references. The public constructor has mapBindings
 * walk the tree into a 14-slot array. The private constructor casts slots 1 to 13 into the
 * parent's fields and keeps slot 0 as the root LinearLayout. mDirtyFlags is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class FragmentAddCityListBindingImpl extends FragmentAddCityListBinding {

    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
     * values run from 1 to 13 and must stay below the array size of 14 passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.normalLayout, 1);
        sViewsWithIds.put(R.id.editLayout, 2);
        sViewsWithIds.put(R.id.editToggleText, 3);
        sViewsWithIds.put(R.id.cityList, 4);
        sViewsWithIds.put(R.id.closeView, 5);
        sViewsWithIds.put(R.id.locationLayout, 6);
        sViewsWithIds.put(R.id.locationTitle, 7);
        sViewsWithIds.put(R.id.locationDetail, 8);
        sViewsWithIds.put(R.id.locationWeatherIcon, 9);
        sViewsWithIds.put(R.id.locateText, 10);
        sViewsWithIds.put(R.id.addText, 11);
        sViewsWithIds.put(R.id.searchText, 12);
        sViewsWithIds.put(R.id.mapText, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings fills an Object array of 14 slots from the root view, putting each view whose id
     * appears in sViewsWithIds at its mapped index, then passes the array to the private
     * constructor.
     */
    public FragmentAddCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentAddCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (View) bindings[2]
            , (TextView) bindings[3]
            , (RecyclerView) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (ImageView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            );
        // Slot 0 holds the root LinearLayout; its tag is set to null once the root has been
        // located.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so the binding can be looked up again from
        // the view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the first rebind sees a fully built
        // binding. The all-ones initial flag value is replaced by 0x1 here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which executeBindings also reads and clears under the same
        // monitor.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it here.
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
     * Accepts only variable id 1 and discards the value. Any other id returns false, telling the
     * caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // BR.addCityListViewModel: the layout binds nothing from it.
        return 1 == variableId;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to evaluate, a pass only resets mDirtyFlags to 0, so hasPendingBindings
     * returns false until the next invalidateAll.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
