/*
 * Wires the third home child layout, rooted at a NestedScrollView, to a
 * HomeFragmentChildViewModel. The model arrives through setVariable, its mode LiveData is observed
 * as local field 0, and executeBindings turns three dirty bits into view updates. A mode change
 * only re-selects the two tabs. A new model or a full rebind also binds contentClickCommand to the
 * inner ConstraintLayout and the marquee text, and the tab commands to the tabs. mDirtyFlags is
 * read and written under the binding's own lock.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.SunTimeView;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class FragmentHomeChild3BindingImpl extends FragmentHomeChild3Binding {

    /**
     * Maps view ids to slots 5 to 33. Slots 0 to 4 are not in this map; they hold the five views
     * whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: mode LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131297211, 5);
        sViewsWithIds.put(2131297715, 6);
        sViewsWithIds.put(2131297718, 7);
        sViewsWithIds.put(2131298515, 8);
        sViewsWithIds.put(2131298537, 9);
        sViewsWithIds.put(2131297682, 10);
        sViewsWithIds.put(2131296582, 11);
        sViewsWithIds.put(2131297619, 12);
        sViewsWithIds.put(2131297437, 13);
        sViewsWithIds.put(2131296473, 14);
        sViewsWithIds.put(2131296478, 15);
        sViewsWithIds.put(2131297733, 16);
        sViewsWithIds.put(2131296583, 17);
        sViewsWithIds.put(2131298599, 18);
        sViewsWithIds.put(2131297716, 19);
        sViewsWithIds.put(2131297719, 20);
        sViewsWithIds.put(2131298587, 21);
        sViewsWithIds.put(2131298588, 22);
        sViewsWithIds.put(2131298539, 23);
        sViewsWithIds.put(2131298538, 24);
        sViewsWithIds.put(2131297672, 25);
        sViewsWithIds.put(2131297683, 26);
        sViewsWithIds.put(2131297730, 27);
        sViewsWithIds.put(2131298521, 28);
        sViewsWithIds.put(2131298530, 29);
        sViewsWithIds.put(2131296474, 30);
        sViewsWithIds.put(2131297253, 31);
        sViewsWithIds.put(2131297515, 32);
        sViewsWithIds.put(2131296475, 33);
    }

    public FragmentHomeChild3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-four slots, indices 0 to 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private FragmentHomeChild3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the mode LiveData.
        super(bindingComponent, root, 1
            , (FrameLayout) bindings[14]
            , (FrameLayout) bindings[30]
            , (FrameLayout) bindings[33]
            , (FrameLayout) bindings[15]
            , (ImageView) bindings[11]
            , (ImageView) bindings[17]
            , (LottieAnimationView) bindings[5]
            , (LifeServiceView) bindings[31]
            , (NestedScrollView) bindings[0]
            , (RecyclerView) bindings[13]
            , (SunTimeView) bindings[32]
            , (TextView) bindings[12]
            , (TextView) bindings[25]
            , (TextView) bindings[10]
            , (TextView) bindings[26]
            , (TextView) bindings[6]
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[20]
            , (TextView) bindings[27]
            , (TextView) bindings[16]
            , (TextView) bindings[8]
            , (TextView) bindings[28]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[29]
            , (MarqueTextView) bindings[2]
            , (TextView) bindings[9]
            , (TextView) bindings[24]
            , (TextView) bindings[23]
            , (Guideline) bindings[21]
            , (Guideline) bindings[22]
            , (LinearLayout) bindings[18]
            );
        // The inner ConstraintLayout sits in slot 1, not slot 0. Slot 0 is the NestedScrollView
        // root passed to the base class.
        this.mboundView0 = (ConstraintLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.scrollView.setTag(null);
        this.tvFirstTab.setTag(null);
        this.tvSecondTab.setTag(null);
        this.tvMarquee.setTag(null);
        setRootTag(root);
        // Sets bit 2 so that the first pass binds the clicks and the tab selection.
        invalidateAll();
    }

    /**
     * Reached from onFieldChange for local field 0. Only fieldId 0 sets bit 0 and returns true.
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
            // The flags are copied and cleared under the lock, so changes that arrive during the
            // view updates set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeFragmentChildViewModel viewModel = mViewModel;
        RequestLoader contentClickCommand = null;
        // Flags 0x2 after setVariable give modeDirty 2 and (0x2 & 0x6) 2, so the mode, the
        // commands and the clicks are all redone. Flags 0x1 redo only the mode and the tabs.
        long modeDirty = 0x7L & dirtyFlags;
        boolean modeIsZero;
        boolean modeIsOne;
        RequestLoader firstTabCommand;
        RequestLoader secondTabCommand;
        if (modeDirty != 0) {
            LiveData modeLive;
            if (viewModel != null) {
                modeLive = viewModel.modeLive;
            } else {
                modeLive = null;
            }
            // Registration runs on every mode pass, so a replaced model's LiveData is observed
            // instead of the old one; a null model passes null.
            updateLiveDataRegistration(0, modeLive);
            // safeUnbox maps a null LiveData or a null value to 0. With no model, mode is 0 and
            // the second tab is selected.
            int mode = ViewDataBinding.safeUnbox(modeLive != null ? (Integer) modeLive.getValue() : null);
            modeIsZero = mode == 0;
            modeIsOne = mode == 1;
            // With a null model or only bit 0 set, contentClickCommand keeps its initial null,
            // like the two tab commands.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                secondTabCommand = viewModel.secondTabCommand;
                firstTabCommand = viewModel.firstTabCommand;
                contentClickCommand = viewModel.contentClickCommand;
            } else {
                secondTabCommand = null;
                firstTabCommand = null;
            }
        } else {
            secondTabCommand = null;
            firstTabCommand = null;
            modeIsZero = false;
            modeIsOne = false;
        }
        // Skipped when only bit 0 is set, so a mode change never replaces the click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            // The inner layout and the marquee text share contentClickCommand.
            CommonUtils.bindClick(this.mboundView0, contentClickCommand, false);
            CommonUtils.bindClick(this.tvFirstTab, firstTabCommand, false);
            CommonUtils.bindClick(this.tvSecondTab, secondTabCommand, false);
            CommonUtils.bindClick(this.tvMarquee, contentClickCommand, false);
        }
        // Mode 1 selects the first tab and mode 0 the second; any other mode leaves both
        // unselected.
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
            // Stays true from invalidateAll, setVariable or a mode change until executeBindings
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier bits are replaced by bit 2. Bit 2 alone
                // still passes both the 0x7 and 0x6 masks, so everything is redone.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the mode LiveData, is observed.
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
            // A non-null value of another type fails the cast with ClassCastException. Null clears
            // the model.
            this.mViewModel = (HomeFragmentChildViewModel) variable;
            synchronized(this) {
                // ORs in bit 1 so that other pending bits survive until the next pass.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else {
            // Any other id returns false, meaning this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }
}
