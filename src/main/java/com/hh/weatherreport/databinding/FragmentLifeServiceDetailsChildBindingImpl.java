/*
 * Binds a NestedScrollView-rooted details layout whose seven child views are found by id, with one
 * accepted variable and no observed fields. Construction maps the views into an array of eight
 * slots, passes them to the parent in the order its constructor expects, then marks the binding
 * dirty. executeBindings only clears that mark, so no view content is set from code here.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.R;

public class FragmentLifeServiceDetailsChildBindingImpl extends FragmentLifeServiceDetailsChildBinding {

    /**
     * Slots 1 to 7 hold the views found by id, and slot 0 holds the root, which gives the array
     * size of 8 passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentLifeDetails_icon, 1);
        sViewsWithIds.put(R.id.fragmentLifeDetails_title, 2);
        sViewsWithIds.put(R.id.fragmentLifeDetails_prompt, 3);
        sViewsWithIds.put(R.id.fragmentLifeDetails_homeLayout, 4);
        sViewsWithIds.put(R.id.fragmentLifeDetails_homeTitle, 5);
        sViewsWithIds.put(R.id.fragmentLifeDetails_homeContent, 6);
        sViewsWithIds.put(R.id.fragmentLifeDetails_promptTitle, 7);
    }
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * All bits are set at the start, so the binding counts as pending until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    public FragmentLifeServiceDetailsChildBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private FragmentLifeServiceDetailsChildBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: slot 4 goes second and slot 3
        // third. Any change to the layout means checking these casts.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and schedules a rebind, which ends in executeBindings clearing the flags.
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
        // Only variable id 11 is reported as set. Any other id returns false, so callers know this
        // binding has no such variable.
        boolean variableSet = true;
        if (11 == variableId) {
            // the view model is accepted but not kept by this binding
            com.hh.weatherreport.ui.home.LifeServiceDetailsChildViewModel viewModel = (com.hh.weatherreport.ui.home.LifeServiceDetailsChildViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
