/*
 * Binds the realtime data layout from an array of root views, with no variables. mapBindings fills
 * 20 slots by tag alone, since no id table is passed. Nine slots go to the superclass and the
 * other eleven go to local ImageView and TextView fields. After the tags are cleared and the
 * binding is registered on the roots, invalidateAll flags a rebind that executeBindings merely
 * clears.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;

public class LayoutRealtimeDataBindingImpl extends LayoutRealtimeDataBinding {

    // views
    @NonNull
    public final ImageView mboundView10;
    @NonNull
    public final TextView mboundView11;
    @NonNull
    public final ImageView mboundView13;
    @NonNull
    public final TextView mboundView14;
    @NonNull
    public final ImageView mboundView16;
    @NonNull
    public final TextView mboundView17;
    @NonNull
    public final ImageView mboundView2;
    @NonNull
    public final ImageView mboundView4;
    @NonNull
    public final TextView mboundView5;
    @NonNull
    public final ImageView mboundView7;
    @NonNull
    public final TextView mboundView8;

    public LayoutRealtimeDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 20, null, null));
    }
    // Receives the views resolved by mapBindings
    private LayoutRealtimeDataBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots 0 and 1 hold the two Guidelines, and the superclass takes slots in its own
        // parameter order, beginning with slot 19. Seven of these arguments are TextView, so a
        // swapped cast would compile but bind the wrong view.
        super(bindingComponent, roots[0], 0
            , (TextView) bindings[19]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (Guideline) bindings[0]
            , (Guideline) bindings[1]
            );
        // Field suffixes here do not equal slot numbers. mboundView10 reads slot 11, mboundView13
        // slot 14, mboundView16 slot 17, mboundView4 slot 5, and so on; mboundView2 is the only
        // one that matches its slot. When moving views, go by the index in each cast, not the
        // field name.
        this.mboundView10 = (ImageView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView13 = (ImageView) bindings[14];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[15];
        this.mboundView14.setTag(null);
        this.mboundView16 = (ImageView) bindings[17];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[18];
        this.mboundView17.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView7 = (ImageView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[9];
        this.mboundView8.setTag(null);
        this.textView19.setTag(null);
        this.textView7.setTag(null);
        this.textView16.setTag(null);
        this.textView10.setTag(null);
        this.textView13.setTag(null);
        this.textView4.setTag(null);
        this.textView3.setTag(null);
        this.guideline0.setTag(null);
        this.guideline1.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 0 set. requestRebind then posts the pass that runs
                // executeBindings and brings the flags back to zero.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
