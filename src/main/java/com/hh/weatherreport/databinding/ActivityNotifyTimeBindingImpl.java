/*
 * Binds the notification time layout and wires the switch row's click to the view model's isOpen
 * loader. Setting the view model sets bit 0x1 and requests a rebind. executeBindings then takes
 * and clears the flags under the lock, reads the loader when a view model is present, and passes
 * it to CommonUtils.bindClick. No observable field is watched, so a later change to the loader
 * reaches the view only after another setVariable or invalidateAll.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.setting.NotifyTimeViewModel;
import com.calsalix.basemvvm.base.BaseViewModel;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityNotifyTimeBindingImpl extends ActivityNotifyTimeBinding  {

    /**
     * Ids cover slots 2 to 13, and slots 0 and 1 are filled without an id entry, so mapBindings
     * gets 14 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusBarHeight, 2);
        sViewsWithIds.put(R.id.backImage, 3);
        sViewsWithIds.put(R.id.titleText, 4);
        sViewsWithIds.put(R.id.subtitleText, 5);
        sViewsWithIds.put(R.id.morningLayout, 6);
        sViewsWithIds.put(R.id.arrowImage, 7);
        sViewsWithIds.put(R.id.timeText, 8);
        sViewsWithIds.put(R.id.afternoonLayout, 9);
        sViewsWithIds.put(R.id.arrowImage2, 10);
        sViewsWithIds.put(R.id.timeText2, 11);
        sViewsWithIds.put(R.id.switchLayout, 12);
        sViewsWithIds.put(R.id.summaryText, 13);
    }

    public long mDirtyFlags = -1L;

    public ActivityNotifyTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 14,
                                null, sViewsWithIds));
    }
    private ActivityNotifyTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.RelativeLayout) bindings[12]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5] );
        // Slots 0 and 1 are the views that carry bindings, so only their tags are cleared.
        this.timeLayout.setTag(null);
        this.switchLayout.setTag(null);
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
        // Id 17 stores the view model and sets 0x1; other ids return false.
        if (17 == variableId) {
            this.mNotifyTimeViewModel = (NotifyTimeViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(17);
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
            RequestLoader notifyTimeViewModelIsOpen = null;
            BaseViewModel notifyTimeViewModel = mNotifyTimeViewModel;

        // Either 0x1 (view model set) or 0x2 (invalidate) rereads the loader; with a null view
        // model the loader stays null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (notifyTimeViewModel != null) {
                    notifyTimeViewModelIsOpen = notifyTimeViewModel.isOpen;
                }
        }
        // Uses the same mask, so the switch row is rebound on every pass that runs, with a null
        // loader when there is no view model.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonUtils.bindClick(this.switchLayout, notifyTimeViewModelIsOpen, false);
        }
    }
}
