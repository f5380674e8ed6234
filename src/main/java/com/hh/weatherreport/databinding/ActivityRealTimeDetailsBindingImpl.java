/*
 * Binds a RealTimeWeatherDetailsViewModel to a details layout in the same way as
 * ActivityRealTimeDetails2BindingImpl. Its single bound expression hands viewModel.command to
 * CommonUtils.bindClick for the ImageView mboundView1. The constructor maps 11 views, clears the
 * bound views' tags and calls invalidateAll. setVariable sets bit 0x1, invalidateAll sets bit 0x2,
 * and executeBindings rebinds the click when either bit is present. The nine other views, among
 * them the RealtimeAir, RealtimeData and RainfallForecast widgets, are only passed to the parent.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityRealTimeDetailsBindingImpl extends ActivityRealTimeDetailsBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids of the layout mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 and 1, the root and mboundView1, are read directly in the constructor. This
        // map covers indices 2 to 10, so mapBindings needs 11 slots.
        sViewsWithIds.put(2131297641, 2);
        sViewsWithIds.put(2131296575, 3);
        sViewsWithIds.put(2131296607, 4);
        sViewsWithIds.put(2131298535, 5);
        sViewsWithIds.put(2131298534, 6);
        sViewsWithIds.put(2131297666, 7);
        sViewsWithIds.put(2131297371, 8);
        sViewsWithIds.put(2131297376, 9);
        sViewsWithIds.put(2131297367, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;

    public ActivityRealTimeDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityRealTimeDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so nothing observable is registered. The nine casted views
        // must line up, in order, with the parameters the parent constructor declares.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.hh.weatherreport.widget.RealtimeAir) bindings[10]
            , (com.hh.weatherreport.widget.RealtimeData) bindings[8]
            , (com.hh.weatherreport.widget.RainfallForecast) bindings[9]
            , (com.hh.weatherreport.widget.MarqueTextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (com.hh.weatherreport.widget.MarqueTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Schedules the first pass with bit 0x2, so the ImageView gets its click binding even
        // before setVariable is called.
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
        // Only id 18 is accepted, and the value must be a RealTimeWeatherDetailsViewModel or null.
        // Any other id returns false and changes nothing.
        if (18 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.home.RealTimeWeatherDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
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
            // Taking the snapshot and clearing it under the lock keeps the bit from a concurrent
            // setVariable for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.hh.weatherreport.ui.home.RealTimeWeatherDetailsViewModel viewModel = this.mViewModel;
        RequestLoader viewModelCommand = null;

        // Either bit, 0x1 from setVariable or 0x2 from invalidateAll, makes this block re-read
        // command.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }

                // With no view model set, bindClick receives a null command.
                CommonUtils.bindClick(this.mboundView1, viewModelCommand, false);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
