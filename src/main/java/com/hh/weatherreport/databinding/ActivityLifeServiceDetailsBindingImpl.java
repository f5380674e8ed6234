/*
 * Binds the life-service details screen's iconView to the view model's loading event. The
 * constructor maps an eight-slot array, passes slots 2 to 7 to the parent and keeps slots 0 and 1
 * as rootLayout and iconView. setVariable stores the view model and sets bit 0x1, and
 * invalidateAll sets bit 0x2. executeBindings clears the flags under the lock and, when either bit
 * is set, binds loadingEvent as iconView's click handler.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.hh.weatherreport.ui.home.LifeServiceDetailsViewModel;
import com.hh.weatherreport.widget.MarqueTextView;
import com.calsalix.basemvvm.base.BaseViewModel;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityLifeServiceDetailsBindingImpl extends ActivityLifeServiceDetailsBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 7 are listed by id. Slots 0 and 1 are missing, so mapBindings takes them from
        // the binding tags on the root and on iconView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296416, 2);
        sViewsWithIds.put(2131298595, 3);
        sViewsWithIds.put(2131298511, 4);
        sViewsWithIds.put(2131296590, 5);
        sViewsWithIds.put(2131297520, 6);
        sViewsWithIds.put(2131298653, 7);
    }
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView iconView;

    public ActivityLifeServiceDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityLifeServiceDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's icon and rootLayout parameters get slots 5 and 3. These are different views
        // from this class's iconView field (slot 1) and rootLayout field (slot 0).
        super(bindingComponent, root, 0
            , (View) bindings[2]
            , (ImageView) bindings[5]
            , (TabLayout) bindings[6]
            , (MarqueTextView) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (ViewPager) bindings[7]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[1];
        // Both tags found by mapBindings are cleared here, before setRootTag puts this binding on
        // the root.
        this.iconView.setTag(null);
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
        boolean variableSet = true;
        // 12 is the binding id of the view model variable
        if (12 == variableId) {
            this.mViewModel = (LifeServiceDetailsViewModel) variable;
            // Taken under the lock that executeBindings uses to swap the flags out. A setVariable
            // during a rebind therefore keeps its bit for the next pass.
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(12);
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
        BaseViewModel viewModel = mViewModel;
        RequestLoader viewModelLoadingEvent = null;

        // Example: setVariable alone leaves 0x1, and 0x1 & 0x3 is 1, so loadingEvent is read and
        // bound. invalidateAll's 0x2 gives 2, with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingEvent = viewModel.loadingEvent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtils.bindClick(this.iconView, viewModelLoadingEvent, false);
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
