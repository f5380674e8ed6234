/*
 * Connects the main screen's four tab buttons to its view model. The selectedTab LiveData decides
 * which button is marked selected, and four request loaders become the buttons' click handlers.
 * setVariable and the LiveData callback only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings then takes and clears those bits under the lock and updates only the views the
 * bits cover. The LiveData is registered again on each pass that runs, so replacing the view model
 * moves observation to the new selectedTab.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hh.weatherreport.BR;
import com.hh.weatherreport.R;
import com.hh.weatherreport.ui.MainActivityViewModel;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    /**
     * Slots 5 and 6 hold the two id-only frames, slots 1 to 4 the buttons filled without an id
     * entry, and slot 0 the drawer root, so mapBindings needs 7 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentFrameLayout, 5);
        sViewsWithIds.put(R.id.menuFrameLayout, 6);
    }
    /**
     * Buttons for tab indexes 0 to 3 in order; executeBindings sets their selected state and their
     * click loaders.
     */
    @NonNull
    public final android.widget.Button mboundView1;
    @NonNull
    public final android.widget.Button mboundView2;
    @NonNull
    public final android.widget.Button mboundView3;
    @NonNull
    public final android.widget.Button mboundView4;

    // 0x1: selected tab changed, 0x2: view model changed, 0x4: invalidate all
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 7,
                                null, sViewsWithIds));
    }
    private ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 reserves one observable slot, index 0, which executeBindings uses for the
        // selectedTab LiveData.
        super(bindingComponent, root, 1
                , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[5] );
        this.drawerLayout.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Only id 13 is accepted; any other id returns false, so the caller knows this binding
        // does not hold that variable.
        if (13 == variableId) {
            this.mViewModel = (MainActivityViewModel) variable;
            synchronized(this) {
                // Setting this bit makes the next pass rebind both the selection and the click
                // loaders.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(13);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field, so every other index is ignored.
        switch (localFieldId) {
            case 0 : {
                MutableLiveData<?> viewModelSelectedTab = (MutableLiveData<?>) object;
                return onLiveDataChanged(fieldId);
            }
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all), which is what a LiveData value change reports, flags a
     * selection rebind. Returning true makes the base class request the rebind.
     */
    public final boolean onLiveDataChanged(int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MainActivityViewModel viewModel = mViewModel;
        Integer viewModelSelectedTabValue = null;
        RequestLoader viewModelDayWeatherLoader = null;
        RequestLoader viewModelHourWeatherLoader = null;
        RequestLoader viewModelRealtimeLoader = null;
        RequestLoader viewModelDayHourWeatherLoader = null;
        LiveData<?> viewModelSelectedTab = null;
        boolean firstTabSelected = false;
        boolean secondTabSelected = false;
        boolean thirdTabSelected = false;
        boolean fourthTabSelected = false;

        // Any of the three bits recomputes the selected button, so selection is refreshed on every
        // pass that runs.
        if ((dirtyFlags & 0x7L) != 0) {
            // Loaders are read only when the view model changed or everything was invalidated. On
            // a bare LiveData change they stay null here, and the click block below is skipped in
            // that case.
            if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
                viewModelDayWeatherLoader = viewModel.dayWeatherLoader;
                viewModelHourWeatherLoader = viewModel.hourWeatherLoader;
                viewModelDayHourWeatherLoader = viewModel.dayHourWeatherLoader;
                viewModelRealtimeLoader = viewModel.realtimeLoader;
            }
            if (viewModel != null) {
                viewModelSelectedTab = viewModel.selectedTab;
            }
            // Registers slot 0 again on every pass; passing null when there is no view model drops
            // the previous observer.
            updateLiveDataRegistration(0, viewModelSelectedTab);
            if (viewModelSelectedTab != null) {
                viewModelSelectedTabValue = (Integer) viewModelSelectedTab.getValue();
            }
            // the selected tab index picks one of the four buttons
            int selectedTabIndex = ViewDataBinding.safeUnbox(viewModelSelectedTabValue);
            // safeUnbox turns a null value into 0, so with no view model or no value the first
            // button is selected. A value of 2 marks only the third button, and a value outside 0
            // to 3 marks none.
            fourthTabSelected = selectedTabIndex == 3;
            thirdTabSelected = selectedTabIndex == 2;
            secondTabSelected = selectedTabIndex == 1;
            firstTabSelected = selectedTabIndex == 0;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView1.setSelected(firstTabSelected);
            this.mboundView2.setSelected(secondTabSelected);
            this.mboundView3.setSelected(thirdTabSelected);
            this.mboundView4.setSelected(fourthTabSelected);
        }
        // Click handlers are rebound only on the view-model or invalidate bits; with a null view
        // model each button is handed a null loader.
        if ((dirtyFlags & 0x6L) != 0) {
            CommonUtils.bindClick(this.mboundView1, viewModelDayWeatherLoader, false);
            CommonUtils.bindClick(this.mboundView2, viewModelHourWeatherLoader, false);
            CommonUtils.bindClick(this.mboundView3, viewModelRealtimeLoader, false);
            CommonUtils.bindClick(this.mboundView4, viewModelDayHourWeatherLoader, false);
        }
    }
}
