/*
 * Binds the lunar date picker layout, which has no variables. mapBindings fills a 6-slot array:
 * the root goes in slot 0 and the five views go in the slots given by sViewsWithIds. The private
 * constructor casts them into the parent's fields. The dirty-flag methods track only whether a
 * rebind is pending, and a rebind just clears the flags.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;
import com.shawnlin.numberpicker.NumberPicker;

/**
 * Binds dialog_lunar_select_time: the three pickers and two texts are found by id, no variables.
 */
public class DialogLunarSelectTimeBindingImpl extends DialogLunarSelectTimeBinding  {

    /**
     * Slots 1 to 3 are the pickers and slots 4 and 5 the texts; these indices must match the cast
     * order below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pickerFirst, 1);
        sViewsWithIds.put(R.id.pickerSecond, 2);
        sViewsWithIds.put(R.id.pickerThird, 3);
        sViewsWithIds.put(R.id.textFirst, 4);
        sViewsWithIds.put(R.id.textSecond, 5);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public DialogLunarSelectTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is root slot 0 plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogLunarSelectTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first three slots must hold NumberPicker instances from the library, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (NumberPicker) bindings[1]
            , (NumberPicker) bindings[2]
            , (NumberPicker) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Tags the root with this binding, then marks it dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, since the layout has no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Rejects every variable id, since the layout declares none.
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Binding only resets the flags, as there are no expressions.
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
