/*
 * Binds the settings layout to SettingFragmentViewModel. Changes to the model's notify and cache
 * LiveData, and to the model variable itself, are each recorded as a bit in mDirtyFlags.
 * executeBindings takes and clears those bits, reads only the parts they touch and updates the
 * views. Five rows receive click commands, switchLayout is shown or hidden from notify, and
 * toggleIcon's selected state follows cache. The bits are 0x1 notify, 0x2 cache, 0x4 the model and
 * 0x8 a full invalidate.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.R;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class FragmentSettingBindingImpl extends FragmentSettingBinding {

    /**
     * Views found by id take slots 8 to 22. Slots 0 to 7 are the tagged views, and together they
     * fill the 23 slots passed to mapBindings.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentSetting_titleText, 8);
        sViewsWithIds.put(R.id.fragmentSetting_titleView, 9);
        sViewsWithIds.put(R.id.fragmentSetting_errorIcon, 10);
        sViewsWithIds.put(R.id.fragmentSetting_contentText, 11);
        sViewsWithIds.put(R.id.fragmentSetting_contentLayout, 12);
        sViewsWithIds.put(R.id.fragmentSetting_moreIcon, 13);
        sViewsWithIds.put(R.id.fragmentSetting_tradeIcon, 14);
        sViewsWithIds.put(R.id.fragmentSetting_rewardLayout, 15);
        sViewsWithIds.put(R.id.fragmentSetting_retryIcon, 16);
        sViewsWithIds.put(R.id.fragmentSetting_retryMessage, 17);
        sViewsWithIds.put(R.id.fragmentSetting_remaingIcon, 18);
        sViewsWithIds.put(R.id.fragmentSetting_remaingChildIcon, 19);
        sViewsWithIds.put(R.id.fragmentSetting_remaingChildMessage, 20);
        sViewsWithIds.put(R.id.fragmentSetting_remaingIntroduce, 21);
        sViewsWithIds.put(R.id.fragmentSetting_retryIntroduce, 22);
    }
    /**
     * All bits are set initially, so the binding is pending before its first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView2;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.RelativeLayout mboundView4;

    public FragmentSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, null, sViewsWithIds));
    }
    private FragmentSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields match LiveData slot 0 (notify) and slot 1 (cache). The casts hand views
        // to the parent by position; for example, slot 7 becomes toggleIcon and slot 1 becomes
        // switchLayout.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // Only the tagged views in slots 0 to 7 have their tags cleared; views found by id need no
        // such step.
        this.rootLayout.setTag(null);
        this.toggleIcon.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.cacheLayout.setTag(null);
        this.notifyLayout.setTag(null);
        this.switchLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside the masks 0xd, 0xc and 0xe, so the first pass refreshes
                // everything.
                mDirtyFlags = 0x8L;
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
        // Id 20 is the view model. Bit 0x4 is in all three masks, so a new model reloads the
        // commands and re-registers both LiveData.
        if (20 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.setting.SettingFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(20);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is notify and slot 1 is cache, matching the updateLiveDataRegistration calls. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<?> viewModelNotify = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelNotify(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<?> viewModelCache = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelCache(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelNotify(int fieldId) {
        // Only the whole-value notice from a LiveData (field id 0) sets the notify bit and returns
        // true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCache(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step keeps any change that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelNotifyViewGONEVISIBLE = 0;
        boolean viewModelCacheGet = false;
        RequestLoader viewModelLanguageOnClickCommand = null;
        com.hh.weatherreport.ui.setting.SettingFragmentViewModel viewModel = mViewModel;
        RequestLoader viewModelNotifyOnClickCommand = null;
        RequestLoader viewModelWeatherOnClickCommand = null;
        RequestLoader viewModelPushOnClickCommand = null;
        RequestLoader viewModelCacheOnClickCommand = null;

        if ((dirtyFlags & 0xfL) != 0) {
                // For example, notify changing to true sets 0x1, and 0x1 & 0xd is non-zero. Only
                // this block runs, so switchLayout gets GONE, while the commands and toggleIcon
                // are left alone.
                if ((dirtyFlags & 0xdL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelNotify = null;
                    if (viewModel != null) {
                        viewModelNotify = viewModel.notify;
                    }
                    // Moves the slot 0 observer to the current model's LiveData, or drops it when
                    // the model is null. safeUnbox turns a missing value into false, so the row
                    // then shows as VISIBLE.
                    updateLiveDataRegistration(0, viewModelNotify);
                    boolean viewModelNotifyGet = safeUnbox(viewModelNotify != null ? viewModelNotify.getValue() : null);

                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewModelNotifyGet) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    // the switch row is hidden while the flag is set
                    viewModelNotifyViewGONEVISIBLE = ((viewModelNotifyGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Commands are reloaded only when the model is replaced or everything is
                // invalidated, not on LiveData changes.
                if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                    viewModelPushOnClickCommand = viewModel.pushOnClickCommand;
                    viewModelLanguageOnClickCommand = viewModel.languageOnClickCommand;
                    viewModelCacheOnClickCommand = viewModel.cacheOnClickCommand;
                    viewModelNotifyOnClickCommand = viewModel.notifyOnClickCommand;
                    viewModelWeatherOnClickCommand = viewModel.weatherOnClickCommand;
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelCache = null;
                    if (viewModel != null) {
                        viewModelCache = viewModel.cache;
                    }
                    updateLiveDataRegistration(1, viewModelCache);
                    viewModelCacheGet = safeUnbox(viewModelCache != null ? viewModelCache.getValue() : null);
                }
        }
        // With a null model, every row is given a null command through CommonUtils.bindClick.
        if ((dirtyFlags & 0xcL) != 0) {
            CommonUtils.bindClick(this.mboundView2, viewModelWeatherOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView3, viewModelPushOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView4, viewModelLanguageOnClickCommand, false);
            CommonUtils.bindClick(this.cacheLayout, viewModelCacheOnClickCommand, false);
            CommonUtils.bindClick(this.notifyLayout, viewModelNotifyOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.switchLayout.setVisibility(viewModelNotifyViewGONEVISIBLE);
        }
        // toggleIcon's selected state mirrors cache, and is false when the model or the value is
        // missing.
        if ((dirtyFlags & 0xeL) != 0) {
            if(this.toggleIcon != null) {
                this.toggleIcon.setSelected(viewModelCacheGet);
            }
        }
    }
}
