/*
 * Connects the layout's views to an AirQualityViewModel. mapBindings fills a 16-slot array: slots
 * 1 to 14 by view id, slot 15 by its binding tag, and slot 0 for the root. Two dirty bits drive
 * rebinding: 0x1 marks a newly set view model and 0x2 marks invalidateAll. setVariable stores the
 * model and schedules a rebind. executeBindings then reads the model's dataLoader and passes it to
 * CommonUtils.bindClick for the tagged TextView.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.airquality.AirQualityViewModel;

import app.mvvm.base.binding.command.RequestLoader;
import common.util.CommonUtils;

/**
 * The views are found by id; the one bound view (tag binding_15) opens the ranking through the view
 * model's dataLoader.
 */
public class FragmentAirQualityBindingImpl extends FragmentAirQualityBinding {

    /**
     * Ids 1 to 14 only; slot 15 has no entry here because its view is matched by tag, not by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.airTitleText, 1);
        sViewsWithIds.put(R.id.animationView, 2);
        sViewsWithIds.put(R.id.airProgressBar, 3);
        sViewsWithIds.put(R.id.aqiText, 4);
        sViewsWithIds.put(R.id.airDescText, 5);
        sViewsWithIds.put(R.id.pm25Text, 6);
        sViewsWithIds.put(R.id.pm10Text, 7);
        sViewsWithIds.put(R.id.so2Text, 8);
        sViewsWithIds.put(R.id.no2Text, 9);
        sViewsWithIds.put(R.id.coText, 10);
        sViewsWithIds.put(R.id.o3Text, 11);
        sViewsWithIds.put(R.id.warningText, 12);
        sViewsWithIds.put(R.id.hourlyList, 13);
        sViewsWithIds.put(R.id.dailyList, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public, unlike mboundView0, and the only view this class binds anything to.
     */
    @NonNull
    public final TextView mboundView15;
    // variables
    @Nullable
    private AirQualityViewModel mAirQualityViewModel;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The count 16 covers slots 0 to 15 and must grow if another mapped id or tagged view is
     * added.
     */
    public FragmentAirQualityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private FragmentAirQualityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (ProgressBar) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (RecyclerView) bindings[13]
            , (RecyclerView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Its tag is cleared like the root's once slot 15 has been filled.
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask, so a first pass with no view model set still
                // calls bindClick, with a null loader.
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
        // 4 is BR.airQualityViewModel
        if (4 == variableId) {
            // The cast throws ClassCastException if another type arrives under id 4. Null is
            // accepted and results in a null loader on the next pass.
            this.mAirQualityViewModel = (AirQualityViewModel) variable;
            synchronized(this) {
                // OR rather than assignment keeps a pending 0x2 from invalidateAll, so both bits
                // are handled in one pass.
                mDirtyFlags |= 0x1L;
            }
            // Notifies listeners registered on this binding that property 4 changed.
            notifyPropertyChanged(4);
            // Schedules executeBindings instead of running it now, so several setVariable calls
            // before the next frame collapse into one pass.
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means bits set by setVariable during this
        // pass are not lost; they request another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AirQualityViewModel airQualityViewModel = mAirQualityViewModel;
        RequestLoader airQualityViewModelDataLoader = null;

        // Example: flags 0x1, 0x2 or 0x3 all pass the 0x3 test. With 0, nothing is touched and the
        // earlier click binding stays in place.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model leaves the loader null instead of throwing.
                if (airQualityViewModel != null) {
                    airQualityViewModelDataLoader = airQualityViewModel.dataLoader;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The third argument is always false here; the loader may be null when no view model
            // is set.
            CommonUtils.bindClick(this.mboundView15, airQualityViewModelDataLoader, false);
        }
    }
}
