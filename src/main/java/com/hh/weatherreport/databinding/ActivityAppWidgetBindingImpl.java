/*
 * Finds the app widget screen's icon, title and list views and ties the binding to the root,
 * without binding any data. The constructor maps a four-slot array: slot 0 comes from the root's
 * tag and slots 1 to 3 come by view id. invalidateAll sets flag 0x1 and requests a rebind, and
 * executeBindings just resets the flags to zero.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityAppWidgetBindingImpl extends ActivityAppWidgetBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296554, 1);
        sViewsWithIds.put(2131297680, 2);
        sViewsWithIds.put(2131297441, 3);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAppWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityAppWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's binding tag before setRootTag lets the root's tag point at this
        // binding instead.
        this.rootLayout.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and the result is true whatever the id or object.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        // Resetting to zero is all a rebind does here. Afterwards, hasPendingBindings reports
        // false until invalidateAll runs again.
        synchronized(this) {
                mDirtyFlags = 0x0L;
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
