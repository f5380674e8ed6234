/*
 * Wires the first home child layout, rooted at a FrameLayout, to a HomeFragmentChildViewModel.
 * setVariable stores the model, the model's mode LiveData is observed as local field 0, and
 * executeBindings applies three dirty bits. Two TextViews held by this class act as the tabs:
 * their selection follows the mode, and each also gets its tab command. contentClickCommand goes
 * to contentLayout. A mode change alone only re-selects the tabs; a new model or a full rebind
 * also rebinds all three clicks.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentChildViewModel;
import com.hh.weatherreport.widget.HomeChildAirView;
import com.hh.weatherreport.widget.LifeServiceView;
import com.hh.weatherreport.widget.MarqueTextView;
import com.hh.weatherreport.widget.RealtimeWeather;
import com.hh.weatherreport.widget.SmallFeedView;
import com.hh.weatherreport.widget.SunTimeView;
import com.hh.weatherreport.widget.VoiceAnimImageView;
import com.hh.weatherreport.widget.WeatherCard;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class FragmentHomeChildBindingImpl extends FragmentHomeChildBinding {

    /**
     * Maps view ids to slots 4 to 32. Slots 0 to 3 are not in this map; they hold the root,
     * contentLayout and the two tab TextViews whose tags the constructor clears.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 0: mode LiveData, bit 1: view model, bit 2: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final TextView mboundView1;
    @NonNull
    public final TextView mboundView2;

    static {
        sViewsWithIds.put(2131296549, 4);
        sViewsWithIds.put(2131297211, 5);
        sViewsWithIds.put(2131297505, 6);
        sViewsWithIds.put(2131297321, 7);
        sViewsWithIds.put(2131297714, 8);
        sViewsWithIds.put(2131297717, 9);
        sViewsWithIds.put(2131296573, 10);
        sViewsWithIds.put(2131298536, 11);
        sViewsWithIds.put(2131297681, 12);
        sViewsWithIds.put(2131298534, 13);
        sViewsWithIds.put(2131297619, 14);
        sViewsWithIds.put(2131298661, 15);
        sViewsWithIds.put(2131298662, 16);
        sViewsWithIds.put(2131296358, 17);
        sViewsWithIds.put(2131297437, 18);
        sViewsWithIds.put(2131296473, 19);
        sViewsWithIds.put(2131296404, 20);
        sViewsWithIds.put(2131298572, 21);
        sViewsWithIds.put(2131298571, 22);
        sViewsWithIds.put(2131298570, 23);
        sViewsWithIds.put(2131296478, 24);
        sViewsWithIds.put(2131296479, 25);
        sViewsWithIds.put(2131296474, 26);
        sViewsWithIds.put(2131297442, 27);
        sViewsWithIds.put(2131296518, 28);
        sViewsWithIds.put(2131296475, 29);
        sViewsWithIds.put(2131297253, 30);
        sViewsWithIds.put(2131296476, 31);
        sViewsWithIds.put(2131297515, 32);
    }

    public FragmentHomeChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-three slots, indices 0 to 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, null, sViewsWithIds));
    }
    private FragmentHomeChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, used for the mode LiveData.
        super(bindingComponent, root, 1
            , (Button) bindings[17]
            , (ConstraintLayout) bindings[20]
            , (FrameLayout) bindings[19]
            , (FrameLayout) bindings[26]
            , (FrameLayout) bindings[29]
            , (FrameLayout) bindings[31]
            , (FrameLayout) bindings[24]
            , (FrameLayout) bindings[25]
            , (HomeChildAirView) bindings[28]
            , (ImageView) bindings[4]
            , (VoiceAnimImageView) bindings[10]
            , (LottieAnimationView) bindings[5]
            , (LifeServiceView) bindings[30]
            , (NestedScrollView) bindings[7]
            , (RecyclerView) bindings[18]
            , (RealtimeWeather) bindings[27]
            , (SwipeRefreshLayout) bindings[6]
            , (SunTimeView) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (MarqueTextView) bindings[13]
            , (TextView) bindings[11]
            , (SmallFeedView) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[21]
            , (ConstraintLayout) bindings[1]
            , (WeatherCard) bindings[15]
            , (WeatherCard) bindings[16]
            );
        // The root FrameLayout is slot 0. The two tab TextViews are slots 2 and 3, and
        // contentLayout is slot 1.
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.contentLayout.setTag(null);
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
        // Flags 0x1 from a mode change give modeDirty 1 but (0x1 & 0x6) 0, so the commands are
        // left null and the click step below is skipped. Flags 0x4 from invalidateAll pass both
        // masks.
        long modeDirty = 0x7L & dirtyFlags;
        RequestLoader firstTabCommand;
        RequestLoader contentClickCommand;
        RequestLoader secondTabCommand;
        boolean modeIsOne;
        boolean modeIsZero;
        if (modeDirty != 0) {
            // Commands are read only for a new model or a full rebind. With a null model all three
            // are null, and bindClick receives null.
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
            // Registration runs on every mode pass, so a replaced model's LiveData is observed
            // instead of the old one; a null model passes null.
            updateLiveDataRegistration(0, modeLive);
            // safeUnbox maps a null LiveData or a null value to 0, so with no model the second tab
            // (mboundView2) is selected.
            int mode = ViewDataBinding.safeUnbox(modeLive != null ? (Integer) modeLive.getValue() : null);
            modeIsOne = mode == 1;
            // A mode other than 0 or 1 leaves both flags false, and neither tab is selected.
            modeIsZero = mode == 0;
        } else {
            firstTabCommand = null;
            contentClickCommand = null;
            secondTabCommand = null;
            modeIsOne = false;
            modeIsZero = false;
        }
        // Here selection is applied before the clicks. The two steps touch separate view state, so
        // their order does not change the result.
        if (modeDirty != 0) {
            View firstTab = mboundView1;
            if (firstTab != null) {
                // The first tab is selected for mode 1, and the second for mode 0.
                firstTab.setSelected(modeIsOne);
            }
            View secondTab = mboundView2;
            if (secondTab != null) {
                secondTab.setSelected(modeIsZero);
            }
        }
        // Skipped when only bit 0 is set, so a mode change keeps the existing click listeners.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.bindClick(mboundView1, firstTabCommand, false);
            CommonUtils.bindClick(mboundView2, secondTabCommand, false);
            CommonUtils.bindClick(this.contentLayout, contentClickCommand, false);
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
                // passes both the 0x7 and 0x6 masks.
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
