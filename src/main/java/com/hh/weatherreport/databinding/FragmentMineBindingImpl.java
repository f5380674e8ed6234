/*
 * Binds the mine screen to MineFragmentViewModel. setVariable stores the model, and the five
 * onChange methods record changes to its LiveData fields, each as one bit in mDirtyFlags.
 * executeBindings takes and clears those bits under the lock, reads only the model parts whose
 * bits are set, re-registers their LiveData and then pushes the values to the views. Six clickable
 * rows receive the model's commands, three image views show a selected state, and two text views
 * show the nickname and version. The bits are 0x1 push, 0x2 voice, 0x4 version, 0x8 widget, 0x10
 * nickname, 0x20 the model itself and 0x40 a full invalidate.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.R;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    /**
     * Ids map to slots 12 to 16. Slots 0 to 11 come from the layout's binding tags, and together
     * they fill the 17 slots that mapBindings is asked for.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentMine_errorIcon, 12);
        sViewsWithIds.put(R.id.fragmentMine_statusLayout, 13);
        sViewsWithIds.put(R.id.fragmentMine_helpLayout, 14);
        sViewsWithIds.put(R.id.fragmentMine_serviceLayout, 15);
        sViewsWithIds.put(R.id.fragmentMine_shareLayout, 16);
    }
    /**
     * These are bound views with no typed field in the parent class, kept here so executeBindings
     * can reach them. The number in each name is the view's slot.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView10;
    @NonNull
    public final android.widget.RelativeLayout mboundView11;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.ImageView mboundView4;
    @NonNull
    public final android.widget.RelativeLayout mboundView5;
    @NonNull
    public final android.widget.ImageView mboundView6;
    @NonNull
    public final android.widget.RelativeLayout mboundView7;
    @NonNull
    public final android.widget.ImageView mboundView8;
    @NonNull
    public final android.widget.RelativeLayout mboundView9;
    /**
     * Starts with all bits set, so the binding is pending before the constructor's invalidateAll
     * narrows it to 0x40.
     */
    public long mDirtyFlags = -1L;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five local fields match LiveData slots 0 to 4, which are used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is cleared once it has been located, before setRootTag stores this
        // binding on the root.
        this.rootLayout.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.RelativeLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.RelativeLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.nicknameText.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Leaves only bit 0x40 set and schedules a rebind, so the first executeBindings reads
        // every part of the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 falls inside every mask tested in executeBindings (0x60, 0x61, 0x62, 0x64,
                // 0x68, 0x70), so it forces a full refresh.
                mDirtyFlags = 0x40L;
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
        // Id 15 is the view model variable. Bit 0x20 makes the next pass reload the commands and
        // re-register all five LiveData, and notifyPropertyChanged tells this binding's own
        // listeners about the change.
        if (15 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.mine.MineFragmentViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            notifyPropertyChanged(15);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot given to updateLiveDataRegistration: slot 0 is
        // selectedPush and slot 4 is nickname. An unknown id returns false, meaning nothing
        // changed.
        switch (localFieldId) {
            case 0 : {
                androidx.lifecycle.MutableLiveData<?> viewModelSelectedPush = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelSelectedPush(fieldId);
            }
            case 1 : {
                androidx.lifecycle.MutableLiveData<?> viewModelSelectedVoice = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelSelectedVoice(fieldId);
            }
            case 2 : {
                androidx.lifecycle.MutableLiveData<?> viewModelVersion = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelVersion(fieldId);
            }
            case 3 : {
                androidx.lifecycle.MutableLiveData<?> viewModelSelectedWidget = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelSelectedWidget(fieldId);
            }
            case 4 : {
                androidx.lifecycle.MutableLiveData<?> viewModelNickname = (androidx.lifecycle.MutableLiveData<?>) object;
                return onChangeViewModelNickname(fieldId);
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedPush(int fieldId) {
        // Field id 0 is the change notice a LiveData sends. Only then is the bit set and true
        // returned, so a rebind follows; the four handlers below follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedVoice(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelVersion(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSelectedWidget(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNickname(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.hh.weatherreport.ui.mine.MineFragmentViewModel viewModel = mViewModel;
        RequestLoader viewModelCleanOnClickCommand = null;
        RequestLoader viewModelNotifyMessageOnClickCommand = null;
        RequestLoader viewModelAboutOnClickCommand = null;
        RequestLoader viewModelShareOnClickCommand = null;
        RequestLoader viewModelWidgetOnClickCommand = null;
        RequestLoader viewModelStarOnClickCommand = null;
        boolean viewModelSelectedPushGet = false;
        boolean viewModelSelectedVoiceGet = false;
        java.lang.String viewModelVersionGet = null;
        boolean viewModelSelectedWidgetGet = false;
        java.lang.String viewModelNicknameGet = null;

        // 0x7f covers all seven bits. If none is set, no model value is read and the views are
        // left as they are.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Commands only change with the model, so they are reloaded only for bits 0x20 or
            // 0x40, not when a LiveData value changes.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                viewModelCleanOnClickCommand = viewModel.cleanOnClickCommand;
                viewModelNotifyMessageOnClickCommand = viewModel.notifyMessageOnClickCommand;
                viewModelAboutOnClickCommand = viewModel.aboutOnClickCommand;
                viewModelShareOnClickCommand = viewModel.shareOnClickCommand;
                viewModelWidgetOnClickCommand = viewModel.widgetOnClickCommand;
                viewModelStarOnClickCommand = viewModel.starOnClickCommand;
            }
            // For example, a new selectedPush value sets 0x1, and 0x1 & 0x61 is non-zero. This
            // block runs, while the voice, version, widget and nickname blocks are skipped.
            if ((dirtyFlags & 0x61L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedPush = null;
                if (viewModel != null) {
                    viewModelSelectedPush = viewModel.selectedPush;
                }
                // Re-registering moves the slot 0 observer to the current model's LiveData, or
                // drops it when the model is null. safeUnbox then turns a missing value into
                // false.
                updateLiveDataRegistration(0, viewModelSelectedPush);
                viewModelSelectedPushGet = safeUnbox(viewModelSelectedPush != null ? viewModelSelectedPush.getValue() : null);
            }
            if ((dirtyFlags & 0x62L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedVoice = null;
                if (viewModel != null) {
                    viewModelSelectedVoice = viewModel.selectedVoice;
                }
                updateLiveDataRegistration(1, viewModelSelectedVoice);
                viewModelSelectedVoiceGet = safeUnbox(viewModelSelectedVoice != null ? viewModelSelectedVoice.getValue() : null);
            }
            if ((dirtyFlags & 0x64L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelVersion = null;
                if (viewModel != null) {
                    viewModelVersion = viewModel.version;
                }
                updateLiveDataRegistration(2, viewModelVersion);
                // The string stays null when the model or its LiveData is null, and setText then
                // receives null.
                if (viewModelVersion != null) {
                    viewModelVersionGet = viewModelVersion.getValue();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSelectedWidget = null;
                if (viewModel != null) {
                    viewModelSelectedWidget = viewModel.selectedWidget;
                }
                updateLiveDataRegistration(3, viewModelSelectedWidget);
                viewModelSelectedWidgetGet = safeUnbox(viewModelSelectedWidget != null ? viewModelSelectedWidget.getValue() : null);
            }
            if ((dirtyFlags & 0x70L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNickname = null;
                if (viewModel != null) {
                    viewModelNickname = viewModel.nickname;
                }
                updateLiveDataRegistration(4, viewModelNickname);
                if (viewModelNickname != null) {
                    viewModelNicknameGet = viewModelNickname.getValue();
                }
            }
        }
        // Each row receives its command through CommonUtils.bindClick. With a null model, all six
        // rows receive null.
        if ((dirtyFlags & 0x60L) != 0) {
            CommonUtils.bindClick(this.mboundView10, viewModelAboutOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView11, viewModelShareOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView3, viewModelStarOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView5, viewModelNotifyMessageOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView7, viewModelWidgetOnClickCommand, false);
            CommonUtils.bindClick(this.mboundView9, viewModelCleanOnClickCommand, false);
        }
        // mboundView4 shows the push state, mboundView6 the voice state and mboundView8 the widget
        // state, each as the view's selected flag.
        if ((dirtyFlags & 0x61L) != 0) {
            if(this.mboundView4 != null) {
                this.mboundView4.setSelected(viewModelSelectedPushGet);
            }
        }
        if ((dirtyFlags & 0x62L) != 0) {
            if(this.mboundView6 != null) {
                this.mboundView6.setSelected(viewModelSelectedVoiceGet);
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {
            if(this.mboundView8 != null) {
                this.mboundView8.setSelected(viewModelSelectedWidgetGet);
            }
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a model
        // change that leaves the nickname unchanged does not reset it.
        if ((dirtyFlags & 0x70L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, viewModelNicknameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelVersionGet);
        }
    }
}
