/*
 * Binds a SuggestionViewModel to the feedback form in both directions. contentInput mirrors
 * viewModel.contactContent and contactInput mirrors viewModel.inputContent, each through a text
 * watcher that writes edits back. hintText shows the LiveData wordCount, and countText gets
 * submitHelper as its click command. Three registration slots watch contactContent (0),
 * inputContent (1) and wordCount (2), and a change in one sets its own bit (0x1, 0x2 or 0x4). Bit
 * 0x8 marks a new view model and 0x10 a full rebind. Each block in executeBindings tests its own
 * bit plus 0x8 and 0x10, so a change in one field refreshes only its view.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.util.CommonUtils;
import app.mvvm.base.binding.command.RequestLoader;

public class ActivitySuggestionBindingImpl extends ActivitySuggestionBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // view ids of the layout mapped to their binding index
        sViewsWithIds = new android.util.SparseIntArray();
        // Seven views, indices 5 to 11, are found by id. Indices 1 to 4 are the four views with
        // bound expressions, and index 0 is the root.
        sViewsWithIds.put(2131297237, 5);
        sViewsWithIds.put(2131297412, 6);
        sViewsWithIds.put(2131296593, 7);
        sViewsWithIds.put(2131298511, 8);
        sViewsWithIds.put(2131298513, 9);
        sViewsWithIds.put(2131296511, 10);
        sViewsWithIds.put(2131296510, 11);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener contentInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies contentInput's text into viewModel.contactContent on each change once the watcher
        // is attached. The edit is dropped if the view model or the field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.contactContent.get()
            //         is viewModel.contactContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contentInput);
            // viewModel
            com.hh.weatherreport.ui.mine.SuggestionViewModel viewModel = mViewModel;
            // viewModel.contactContent != null
            boolean viewModelContactContentJavaLangObjectNull = false;
            // viewModel.contactContent
            androidx.databinding.ObservableField<java.lang.String> viewModelContactContent = null;

            viewModelContactContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelContactContentJavaLangObjectNull) {

                viewModelContactContent = viewModel.contactContent;

                viewModelContactContentJavaLangObjectNull = (viewModelContactContent) != (null);
                if (viewModelContactContentJavaLangObjectNull) {

                    viewModelContactContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Does the same write-back for contactInput, which feeds viewModel.inputContent, not
     * contactContent. This pairing must stay in step with the setText calls in executeBindings.
     */
    public androidx.databinding.InverseBindingListener contactInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inputContent.get()
            //         is viewModel.inputContent.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(contactInput);
            // viewModel.inputContent != null
            boolean viewModelInputContentJavaLangObjectNull = false;
            // viewModel.inputContent
            androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;
            // viewModel
            com.hh.weatherreport.ui.mine.SuggestionViewModel viewModel = mViewModel;

            viewModelInputContentJavaLangObjectNull = (viewModel) != (null);
            if (viewModelInputContentJavaLangObjectNull) {

                viewModelInputContent = viewModel.inputContent;

                viewModelInputContentJavaLangObjectNull = (viewModelInputContent) != (null);
                if (viewModelInputContentJavaLangObjectNull) {

                    viewModelInputContent.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactContent
        flag 1 (0x2L): viewModel.inputContent
        flag 2 (0x4L): viewModel.wordCount
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/

    public ActivitySuggestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills twelve slots, indices 0 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivitySuggestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves slots 0 to 2 for the two ObservableFields and the
        // LiveData. The arguments follow the parent constructor's order: bindings[3] becomes
        // contentInput, bindings[2] contactInput, bindings[4] countText and bindings[1] hintText.
        super(bindingComponent, root, 3
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.hh.weatherreport.widget.MyGridView) bindings[11]
            , (com.hh.weatherreport.widget.MyGridView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.contentInput.setTag(null);
        this.contactInput.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.countText.setTag(null);
        this.hintText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10. Every mask in executeBindings includes it, so all blocks
                // run, including the watcher setup.
                mDirtyFlags = 0x10L;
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
        // Only id 21 is accepted, and the value must be a SuggestionViewModel or null, otherwise
        // the cast throws.
        if (21 == variableId) {
            this.mViewModel = (com.hh.weatherreport.ui.mine.SuggestionViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(21);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the first argument of updateRegistration and
        // updateLiveDataRegistration in executeBindings. A true result makes the base class
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactContent(fieldId);
            case 1 :
                return onChangeViewModelInputContent(fieldId);
            case 2 :
                return onChangeViewModelWordCount(fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelContactContent(int fieldId) {
        // fieldId 0 is the whole-value change that an ObservableField reports on set(). It sets
        // bit 0x1, so only contentInput's text is re-read.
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
    public final boolean onChangeViewModelInputContent(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else {
            return false;
        }
    }
    public final boolean onChangeViewModelWordCount(int fieldId) {
        // For the LiveData in slot 2, a new value arrives with fieldId 0 and sets bit 0x4. Such
        // updates reach this binding only while a lifecycle owner is set on it.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a field change during this pass sets
        // fresh bits and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        com.hh.weatherreport.ui.mine.SuggestionViewModel viewModel = mViewModel;
        java.lang.String viewModelContactContentGet = null;
        java.lang.String viewModelWordCountGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelContactContent = null;
        java.lang.String viewModelInputContentGet = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelWordCount = null;
        RequestLoader viewModelSubmitHelper = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelInputContent = null;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is contactContent's bit plus the view-model and full-rebind bits. For
                // example, dirtyFlags 0x4 from a wordCount change skips this block and leaves
                // contentInput and its registration untouched.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.contactContent
                            viewModelContactContent = viewModel.contactContent;
                        }
                        // The registration follows the current field object, so replacing the view
                        // model moves the slot-0 listener to the new field. A null field clears
                        // the slot.
                        updateRegistration(0, viewModelContactContent);


                        if (viewModelContactContent != null) {
                            // read viewModel.contactContent.get()
                            viewModelContactContentGet = viewModelContactContent.get();
                        }
                }
                // submitHelper is not observed, so it is re-read only when the view model changes
                // or on a full rebind (mask 0x18).
                if ((dirtyFlags & 0x18L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.submitHelper
                            viewModelSubmitHelper = viewModel.submitHelper;
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.inputContent
                            viewModelInputContent = viewModel.inputContent;
                        }
                        updateRegistration(1, viewModelInputContent);


                        if (viewModelInputContent != null) {
                            // read viewModel.inputContent.get()
                            viewModelInputContentGet = viewModelInputContent.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.wordCount
                            viewModelWordCount = viewModel.wordCount;
                        }
                        // Observes wordCount through the binding's lifecycle owner instead of an
                        // observable callback.
                        updateLiveDataRegistration(2, viewModelWordCount);


                        // getValue() is null until the LiveData holds a value, and hintText then
                        // shows no text.
                        if (viewModelWordCount != null) {
                            // read viewModel.wordCount.getValue()
                            viewModelWordCountGetValue = viewModelWordCount.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentInput, viewModelContactContentGet);
        }
        // Watchers are attached only on a full rebind. A change of view model alone (0x8) keeps
        // the existing watchers, which read mViewModel when they run.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contentInputandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contactInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, contactInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // contactInput shows inputContent, the same field its watcher writes back to.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactInput, viewModelInputContentGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // countText, not submitButton, is the view that gets submitHelper as its click
            // command, and null is passed while no view model is set.
            CommonUtils.bindClick(this.countText, viewModelSubmitHelper, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Refreshed only for a wordCount, view-model or full-rebind change. With dirtyFlags
            // 0x1 from typing in contentInput, this call is skipped.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelWordCountGetValue);
        }
    }
}
