/*
 * Binds the home exit dialog layout, which has no variables. mapBindings fills an 8-slot array:
 * the root goes in slot 0 and seven views go in the slots given by sViewsWithIds. The private
 * constructor casts slots 1 to 7 in the same alphabetical order the parent constructor expects.
 * The dirty-flag methods record only a pending rebind, which clears the flags and writes nothing.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;

/**
 * Single-root layout with no variables: the root LinearLayout in slot 0, every other view found by
 * its id.
 */
public class DialogHomeExitBindingImpl extends DialogHomeExitBinding {

    /**
     * The slot numbers follow the alphabetical order of the parent constructor's parameters. For
     * example, slot 1 is adContainer because that parameter comes first.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.adContainer, 1);
        sViewsWithIds.put(R.id.cityText, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.exitText, 4);
        sViewsWithIds.put(R.id.goOnText, 5);
        sViewsWithIds.put(R.id.temperatureText, 6);
        sViewsWithIds.put(R.id.weatherIcon, 7);
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;

    public DialogHomeExitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is root slot 0 plus seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private DialogHomeExitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match both the layout's widget types and the parent's parameter types.
        // Slot 3 is an ImageView because closeIcon is the third parameter.
        super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.ImageView) bindings[7] );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit means a rebind is due; this layout has no variable flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has run once after any invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id by returning true, without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions in the layout, binding only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
