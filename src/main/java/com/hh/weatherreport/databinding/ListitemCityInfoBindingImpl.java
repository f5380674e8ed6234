/*
 * Connects the city-info row layout to its five child views and its LinearLayout root. mapBindings
 * fills a six-slot array in one pass over the tree: slot 0 is the root, and slots 1 to 5 come from
 * sViewsWithIds. Those slots hold the icon, title, detail, subtitle and divider, the order in
 * which the private constructor casts them and passes them to the base class. Construction ends
 * with invalidateAll, so one rebind stays pending until executeBindings runs.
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

import com.hh.weatherreport.R;

/**
 * Binds no expressions: the views are found by id, and a rebind only clears the dirty flags.
 */
public class ListitemCityInfoBindingImpl extends ListitemCityInfoBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cityInfoIcon, 1);
        sViewsWithIds.put(R.id.cityInfoTitle, 2);
        sViewsWithIds.put(R.id.cityInfoDetail, 3);
        sViewsWithIds.put(R.id.cityInfoSubtitle, 4);
        sViewsWithIds.put(R.id.cityInfoDivider, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ListitemCityInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ListitemCityInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            );
        // The root is kept here rather than in the base fields. Its library tag is cleared, and
        // setRootTag then stores this binding on it for DataBindingUtil.getBinding.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because the layout has no included child
            // bindings whose pending state would count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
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
