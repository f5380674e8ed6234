/*
 * Wires the second home child layout to a HomeFragmentChildViewModel. setVariable stores the model
 * and marks it dirty, the model's mode LiveData is observed as local field 0, and executeBindings
 * turns dirty bits into view updates. A mode change only re-selects the two tabs. A new model or a
 * full rebind also rebinds the click commands on the realtime view, both tabs and the realtime
 * entry. mDirtyFlags is read and written under the binding's own lock, and views are touched only
 * after the flags have been taken and cleared.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.LifeServiceViewOld;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.RealtimeView;
import com.hh.weatherreport.widget.SwitchOption;
import com.hh.weatherreport.widget.WeatherCard2;
import com.kwad.sdk.R;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class FragmentHomeChild2BindingImpl extends FragmentHomeChild2Binding {

    /**
     * Maps view ids to slots 6 to 21. Slots 0 to 5 are not in this map; they hold the six views
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(2131296568, 7);
        sViewsWithIds.put(2131297649, 8);
        sViewsWithIds.put(2131298578, 9);
        sViewsWithIds.put(2131298661, 10);
        sViewsWithIds.put(2131298662, 11);
        sViewsWithIds.put(2131298573, 12);
        sViewsWithIds.put(2131297437, 13);
        sViewsWithIds.put(2131296487, 14);
        sViewsWithIds.put(2131298572, 15);
        sViewsWithIds.put(2131297488, 16);
        sViewsWithIds.put(2131298597, 17);
        sViewsWithIds.put(2131296478, 18);
        sViewsWithIds.put(2131297219, 19);
        sViewsWithIds.put(2131297226, 20);
        sViewsWithIds.put(2131296488, 21);
    }

    public FragmentHomeChild2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-two slots, matching the highest index used below, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private FragmentHomeChild2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the mode LiveData that executeBindings registers.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[18]
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[21]
            , (LottieAnimationView) bindings[7]
            , (LifeServiceViewOld) bindings[19]
            , (LinearLayout) bindings[20]
            , (RealtimeView) bindings[1]
            , (RecyclerView) bindings[13]
            , (NestedScrollView) bindings[6]
            , (SwitchOption) bindings[16]
            , (MarqueTextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[17]
            , (WeatherCard2) bindings[10]
            , (WeatherCard2) bindings[11]
            );
        this.contentLayout.setTag(null);
        this.realtimeView.setTag(null);
        this.tvFirstTab.setTag(null);
        this.tvSecondTab.setTag(null);
        this.llRealtimeEntry.setTag(null);
        this.llContainer.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first pass reads the model, binds the clicks and sets the tab
        // selection.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local field 0. Only fieldId 0 sets bit 0 and returns true;
     * any other field id returns false.
     */
    public final boolean onChangeViewModelModeLive(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // views are updating sets new bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentChildViewModel viewModel = mViewModel;
        RequestLoader contentClickCommand = null;
        // Any of the three bits means the mode must be read again. For example, flags 0x1 from a
        // LiveData change give modeDirty 1 but (0x1 & 0x6) 0, so the commands stay null, the click
        // bindings are skipped and only tab selection is refreshed.
        long modeDirty = 0x7L & dirtyFlags;
        RequestLoader firstTabCommand;
        RequestLoader secondTabCommand;
        boolean modeIsZero;
        boolean modeIsOne;
        if (modeDirty != 0) {
            // Commands are read only for a new model or a full rebind. With a null model they are
            // null, and bindClick below receives null.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                firstTabCommand = viewModel.firstTabCommand;
                contentClickCommand = viewModel.contentClickCommand;
                secondTabCommand = viewModel.secondTabCommand;
            } else {
                firstTabCommand = null;
                contentClickCommand = null;
                secondTabCommand = null;
            }
            LiveData modeLive;
            if (viewModel != null) {
                modeLive = viewModel.modeLive;
            } else {
                modeLive = null;
            }
            // Registration runs on every mode pass, so replacing the model moves observation to
            // the new model's LiveData; a null model passes null.
            updateLiveDataRegistration(0, modeLive);
            // safeUnbox maps a null LiveData or a null value to 0. With no model, mode is
            // therefore 0 and the second tab ends up selected.
            int mode = ViewDataBinding.safeUnbox(modeLive != null ? (Integer) modeLive.getValue() : null);
            modeIsZero = mode == 0;
            // A mode of 2 or any other value leaves both flags false, so neither tab is selected.
            modeIsOne = mode == 1;
        } else {
            firstTabCommand = null;
            secondTabCommand = null;
            modeIsOne = false;
            modeIsZero = false;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The realtime view and the realtime entry share contentClickCommand, so both trigger
            // the same command.
            CommonUtils.bindClick(this.realtimeView, contentClickCommand, false);
            CommonUtils.bindClick(this.tvFirstTab, firstTabCommand, false);
            CommonUtils.bindClick(this.tvSecondTab, secondTabCommand, false);
            CommonUtils.bindClick(this.llRealtimeEntry, contentClickCommand, false);
        }
        // The first tab is selected for mode 1 and the second for mode 0.
        if (modeDirty != 0) {
            View firstTab = this.tvFirstTab;
            if (firstTab != null) {
                firstTab.setSelected(modeIsOne);
            }
            View secondTab = this.tvSecondTab;
            if (secondTab != null) {
                secondTab.setSelected(modeIsZero);
            }
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the mode LiveData, is observed; any other id is reported as
        // unhandled.
        if (localFieldId != 0) {
            return false;
        }
        MutableLiveData modeLive = (MutableLiveData) object;
        return onChangeViewModelModeLive(fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            // A non-null value of another type fails the cast with ClassCastException. Null is
            // accepted and clears the model, so the next pass binds null commands and mode 0.
            this.mViewModel = (HomeFragmentChildViewModel) variable;
            synchronized(this) {
                // ORs in bit 1 so that a pending LiveData or full-rebind bit is kept.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            // Schedules executeBindings, which picks up bit 1 and redoes both the clicks and the
            // tabs.
            super.requestRebind();
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    // bit 0: mode LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
