/*
 * Wires the add-city screen's two layouts to the view model's events. setVariable stores the view
 * model, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock. When either bit is set, it reads addEvent and
 * loadingEvent from the view model and binds them as click handlers on firstLayout and
 * secondLayout.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.home.AddCityViewModel;
import com.hh.weatherreport.widget.MyGridView;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityAddCityBindingImpl extends ActivityAddCityBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297411, 3);
        sViewsWithIds.put(2131296593, 4);
        sViewsWithIds.put(2131296508, 5);
        sViewsWithIds.put(2131296506, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityAddCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the table fills slots 3 to 6 by view id. Slots 0 to 2 come from
        // binding tags on the root, secondLayout and firstLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityAddCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MyGridView) bindings[6]
            , (MyGridView) bindings[5]
            , (ImageView) bindings[4]
            , (RelativeLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (RelativeLayout) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit. Because 0x2 lies inside the 0x3
                // mask, the next executeBindings still rebinds both click handlers.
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
        // 2 is the binding id of the view model variable
        if (2 == variableId) {
            this.mViewModel = (AddCityViewModel) variable;
            synchronized(this) {
                // Uses the same lock that executeBindings takes to read and clear the flags. A
                // view model set while a rebind runs therefore leaves 0x1 for the next pass.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddCityViewModel viewModel = mViewModel;
        RequestLoader viewModelLoadingEvent = null;
        RequestLoader viewModelAddEvent = null;

        // Example: after setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero; after
        // invalidateAll they are 0x2, also nonzero. With a null view model, both events stay null
        // and null is passed to bindClick.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingEvent = viewModel.loadingEvent;
                    viewModelAddEvent = viewModel.addEvent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtils.bindClick(this.firstLayout, viewModelAddEvent, false);
            CommonUtils.bindClick(this.secondLayout, viewModelLoadingEvent, false);
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
