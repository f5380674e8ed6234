/*
 * Binds a SearchCityViewModel to the search screen in both directions. The EditText shows
 * viewModel.keyword and writes the user's edits back into it, and the hint TextView gets
 * viewModel.searchCommand as its click command. Dirty bits drive every step: 0x1 means keyword
 * changed, 0x2 means the view model was replaced, and 0x4 means a full rebind. executeBindings
 * registers the keyword field in slot 0 on each pass, so a keyword.set() comes back through
 * onFieldChange as bit 0x1 and refreshes only the text. The text watcher that feeds
 * searchInputandroidTextAttrChanged is installed only on a full rebind.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivitySearchCityBindingImpl extends ActivitySearchCityBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids of the layout mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Only indices 3 and 4 are found by id. Indices 0 to 2 are the root, searchInput and
        // hintText, the views whose tags the constructor clears.
        sViewsWithIds.put(2131297395, 3);
        sViewsWithIds.put(2131297434, 4);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener searchInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of searchInput once the watcher is attached. It copies the
        // current text into viewModel.keyword, and the edit is dropped if either the view model or
        // keyword is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.keyword.get()
            //         is viewModel.keyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(searchInput);
            // viewModel
            com.hh.weatherreport.ui.home.SearchCityViewModel viewModel = mViewModel;
            // viewModel.keyword != null
            boolean viewModelKeywordJavaLangObjectNull = false;
            // viewModel.keyword
            androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

            viewModelKeywordJavaLangObjectNull = (viewModel) != (null);
            if (viewModelKeywordJavaLangObjectNull) {

                viewModelKeyword = viewModel.keyword;

                viewModelKeywordJavaLangObjectNull = (viewModelKeyword) != (null);
                if (viewModelKeywordJavaLangObjectNull) {

                    viewModelKeyword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.keyword
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/

    public ActivitySearchCityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivitySearchCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0 for keyword. bindings[3], a
        // RelativeLayout, fills the parent's rootLayout parameter.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.searchInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones flags with bit 0x4 alone, and every mask tested in
                // executeBindings includes that bit.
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
        // Only id 19 is accepted, and the value must be a SearchCityViewModel or null, otherwise
        // the cast throws.
        if (19 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.home.SearchCityViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(19);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the keyword field registered in executeBindings. A true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelKeyword(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelKeyword(int fieldId) {
        // fieldId 0 is what an ObservableField reports when its whole value is set, so
        // keyword.set("abc") sets bit 0x1. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.hh.weatherreport.ui.home.SearchCityViewModel viewModel = mViewModel;
        RequestLoader viewModelSearchCommand = null;
        java.lang.String viewModelKeywordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelKeyword = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.keyword
                    viewModelKeyword = viewModel.keyword;
                }
                // The registration follows the current keyword instance. Setting a new view model
                // moves the slot-0 listener to the new field, and a null field clears the slot.
                updateRegistration(0, viewModelKeyword);

                if (viewModelKeyword != null) {
                    // read viewModel.keyword.get()
                    viewModelKeywordGet = viewModelKeyword.get();
                }
                // Mask 0x6 skips a change to keyword alone. With dirtyFlags 0x1 the text is
                // refreshed, but searchCommand is neither re-read nor rebound.
                if ((dirtyFlags & 0x6L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.searchCommand
                            viewModelSearchCommand = viewModel.searchCommand;
                        }
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. When the user typed the text, the inverse listener
            // has already stored it. The adapter's setText leaves the EditText unchanged when its
            // content already matches, which keeps the cursor in place and stops an update loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchInput, viewModelKeywordGet);
        }
        // Runs only on a full rebind, so the watcher is attached once for each invalidateAll
        // rather than on every keyword change.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The command is null while no view model is set.
            CommonUtils.bindClick(this.hintText, viewModelSearchCommand, false);
        }
    }
}
