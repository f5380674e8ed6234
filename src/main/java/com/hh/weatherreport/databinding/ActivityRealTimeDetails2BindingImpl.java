/*
 * Binds a RealTimeWeatherDetailsViewModel to a details screen whose only bound expression is a
 * click command on mboundView1. Every other view is only located and handed to the parent class.
 * The constructor collects the views through mapBindings, clears their tags and calls
 * invalidateAll, which schedules a first pass. setVariable stores the view model and sets bit 0x1.
 * executeBindings then passes viewModel.command to CommonUtils.bindClick whenever bit 0x1 or 0x2
 * is set. No observable field is watched, so a later change to command is seen only after
 * setVariable or invalidateAll runs again.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityRealTimeDetails2BindingImpl extends ActivityRealTimeDetails2Binding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids of the layout mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices 0 and 1 are not listed here; they are the root and mboundView1, which the
        // constructor reads from the array directly. Every other index from 2 to 33 appears once,
        // which is why mapBindings is asked for 34 slots.
        sViewsWithIds.put(2131297251, 2);
        sViewsWithIds.put(2131297411, 3);
        sViewsWithIds.put(2131298511, 4);
        sViewsWithIds.put(2131296405, 5);
        sViewsWithIds.put(2131297751, 6);
        sViewsWithIds.put(2131298532, 7);
        sViewsWithIds.put(2131296604, 8);
        sViewsWithIds.put(2131298536, 9);
        sViewsWithIds.put(2131298540, 10);
        sViewsWithIds.put(2131297681, 11);
        sViewsWithIds.put(2131298521, 12);
        sViewsWithIds.put(2131298530, 13);
        sViewsWithIds.put(2131297730, 14);
        sViewsWithIds.put(2131297619, 15);
        sViewsWithIds.put(2131297688, 16);
        sViewsWithIds.put(2131297702, 17);
        sViewsWithIds.put(2131297738, 18);
        sViewsWithIds.put(2131297370, 19);
        sViewsWithIds.put(2131297713, 20);
        sViewsWithIds.put(2131298507, 21);
        sViewsWithIds.put(2131297299, 22);
        sViewsWithIds.put(2131297383, 23);
        sViewsWithIds.put(2131297338, 24);
        sViewsWithIds.put(2131297620, 25);
        sViewsWithIds.put(2131297618, 26);
        sViewsWithIds.put(2131297621, 27);
        sViewsWithIds.put(2131297727, 28);
        sViewsWithIds.put(2131297726, 29);
        sViewsWithIds.put(2131297739, 30);
        sViewsWithIds.put(2131297710, 31);
        sViewsWithIds.put(2131297644, 32);
        sViewsWithIds.put(2131297720, 33);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.view.View mboundView1;

    public ActivityRealTimeDetails2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot for each index from 0 to 33, and the null argument means no
        // included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, null, sViewsWithIds));
    }
    private ActivityRealTimeDetails2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observable local fields, so this binding never
        // registers listeners. The casted views follow the parent constructor's parameter order,
        // so changing either side alone hands views to the wrong fields or fails a cast.
        super(bindingComponent, root, 0
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (com.hh.weatherreport.widget.MyRainView) bindings[22]
            , (com.hh.weatherreport.widget.ArcProgressBar) bindings[24]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Comes last, so the first executeBindings sees bit 0x2 and calls bindClick once even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. It replaces the field's initial all-ones value
                // with bit 0x2 alone, and executeBindings treats that bit as a full rebind.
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
        // Only variable id 18 is accepted, and its value must be a RealTimeWeatherDetailsViewModel
        // or null, otherwise the cast throws. Any other id changes nothing and returns false.
        if (18 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.home.RealTimeWeatherDetailsViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(18);
            // Schedules executeBindings, and the bit set above makes that pass re-read command.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered here, so there is no change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setVariable that arrives
        // mid-pass sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.hh.weatherreport.ui.home.RealTimeWeatherDetailsViewModel viewModel = this.mViewModel;
        RequestLoader viewModelCommand = null;

        // Mask 0x3 covers both the view-model bit and the full-rebind bit. After construction
        // dirtyFlags is 0x2, and after setVariable it includes 0x1, so either way this block runs.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.command
                    viewModelCommand = viewModel.command;
                }

                // viewModelCommand stays null when no view model is set, and bindClick then
                // receives null.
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
