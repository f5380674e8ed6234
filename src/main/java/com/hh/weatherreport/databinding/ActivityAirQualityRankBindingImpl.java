/*
 * Finds the air-quality rank screen's views and attaches the binding to the root, but binds no
 * values; executeBindings only clears mDirtyFlags. The constructor maps a nine-slot array, passes
 * slots 1 to 8 to the parent and keeps slot 0 as rootLayout. invalidateAll still sets flag 0x2 and
 * requests a rebind, and that rebind only clears the flag again.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.ui.airquality.AirQualityRankViewModel;

public class ActivityAirQualityRankBindingImpl extends ActivityAirQualityRankBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Every slot from 1 to 8 is listed by id, so only slot 0, the root, is filled from a
        // binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297411, 1);
        sViewsWithIds.put(2131298522, 2);
        sViewsWithIds.put(2131296571, 3);
        sViewsWithIds.put(2131297267, 4);
        sViewsWithIds.put(2131296589, 5);
        sViewsWithIds.put(2131297391, 6);
        sViewsWithIds.put(2131296585, 7);
        sViewsWithIds.put(2131297434, 8);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAirQualityRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAirQualityRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (ImageView) bindings[7]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (RelativeLayout) bindings[6]
            , (RelativeLayout) bindings[1]
            , (RecyclerView) bindings[8]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root's tag is cleared, because slot 0 is the only view that was found by its
        // tag.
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
        // Returns true for id 3 and false for every other id. The cast still throws
        // ClassCastException if a non-null object of another type is passed.
        boolean variableSet = true;
        // the view model is accepted but not bound to any view
        if (3 == variableId) {
            AirQualityRankViewModel viewModel = (AirQualityRankViewModel) variable;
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
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
