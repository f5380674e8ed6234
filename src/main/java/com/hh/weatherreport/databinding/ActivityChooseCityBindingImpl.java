/*
 * Connects the choose-city screen's search layout to the view model's loading event. setVariable
 * stores the view model and sets bit 0x1, invalidateAll sets bit 0x2, and each call requests a
 * rebind. executeBindings copies and clears the flags under the lock. When either bit is set, it
 * passes loadingEvent to CommonUtils.bindClick for searchLayout.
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

import com.hh.weatherreport.ui.home.ChooseCityViewModel;
import com.calsalix.basemvvm.base.BaseViewModel;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityChooseCityBindingImpl extends ActivityChooseCityBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by view id. Slot 0 (the root) and slot 1 (searchLayout) come from
        // binding tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297411, 2);
        sViewsWithIds.put(2131296593, 3);
        sViewsWithIds.put(2131298511, 4);
        sViewsWithIds.put(2131297613, 5);
        sViewsWithIds.put(2131297254, 6);
    }
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityChooseCityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ActivityChooseCityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to the searchLayout parameter and slot 2 to headerLayout, so only slot 1
        // receives the click binding.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RecyclerView) bindings[6]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than merging them. Bit 0x2 alone still passes the 0x3
                // test, so everything is rebound.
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
        // 5 is the binding id of the view model variable
        if (5 == variableId) {
            this.mViewModel = (ChooseCityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifying with the same id 5 lets property listeners on this binding see that the
            // view model changed.
            notifyPropertyChanged(5);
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
        // loadingEvent is read through the BaseViewModel type, so the field belongs to that
        // supertype and any view model stored here supplies it.
        BaseViewModel viewModel = mViewModel;
        RequestLoader viewModelLoadingEvent = null;

        // Example: setVariable leaves the flags at 0x1, and 0x1 & 0x3 is 1, so the event is read.
        // A null view model leaves the event null, and null is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelLoadingEvent = viewModel.loadingEvent;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtils.bindClick(this.searchLayout, viewModelLoadingEvent, false);
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
