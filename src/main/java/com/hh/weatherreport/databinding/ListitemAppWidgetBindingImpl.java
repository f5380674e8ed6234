/*
 * Binds an app widget list item whose root is a ConstraintLayout, with no variables. mapBindings
 * fills six slots, the root by tag and slots 1 to 5 by view id. Five go to the superclass, and the
 * root is kept here with its tag cleared. The binding then registers on the root and flags a
 * rebind that executeBindings only clears.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.widget.AutoSizeImageView;

public class ListitemAppWidgetBindingImpl extends ListitemAppWidgetBinding {

    /**
     * Five ids map to slots 1 to 5. Slot 0, the root, is not listed and is found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296570, 1);
        sViewsWithIds.put(2131298581, 2);
        sViewsWithIds.put(2131297705, 3);
        sViewsWithIds.put(2131298523, 4);
        sViewsWithIds.put(2131296602, 5);
    }
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    public ListitemAppWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View sourceView) {
        this(bindingComponent, sourceView, mapBindings(bindingComponent, sourceView, 6, null, sViewsWithIds));
    }
    // Receives the views resolved by mapBindings
    private ListitemAppWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order matches the superclass parameters: slot 1 is the AutoSizeImageView and slot 5
        // the arrow ImageView, then slots 3 and 4 the subtitle and title. Swapping slots 3 and 4
        // would compile but swap the two texts.
        super(bindingComponent, root, 0
            , (AutoSizeImageView) bindings[1]
            , (ImageView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (Guideline) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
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
            // Any nonzero flag counts as pending, including the all-ones starting value.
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
