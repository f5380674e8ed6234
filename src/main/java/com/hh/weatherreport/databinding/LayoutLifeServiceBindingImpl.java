/*
 * Binds a layout that arrives as an array of root views and has no bound variables. The public
 * constructor resolves 18 view slots. The private one gives most of them to the superclass, keeps
 * four as local fields and clears the tags used to find them, then invalidateAll schedules a
 * rebind. A rebind only resets mDirtyFlags, which every method guards with synchronized(this).
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.widget.SmallFeedView;

public class LayoutLifeServiceBindingImpl extends LayoutLifeServiceBinding {

    /**
     * Slots 13 to 17 are found by view id through this table, and slots 0 to 12 are found by tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296565, 13);
        sViewsWithIds.put(2131297663, 14);
        sViewsWithIds.put(2131297665, 15);
        sViewsWithIds.put(2131298544, 16);
        sViewsWithIds.put(2131297664, 17);
    }
    // views
    @NonNull
    public final TextView mboundView0;
    @NonNull
    public final SmallFeedView mboundView1;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;

    public LayoutLifeServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] sourceViews) {
        this(bindingComponent, sourceViews, mapBindings(bindingComponent, sourceViews, 18, null, sViewsWithIds));
    }
    // Receives the views resolved by mapBindings
    private LayoutLifeServiceBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 13
        // comes first as the ImageView and slot 2 comes last as a plain View. Several neighbouring
        // arguments are TextView, so a swapped cast would compile and bind the wrong view.
        super(bindingComponent, roots[0], 0
            , (ImageView) bindings[13]
            , (RecyclerView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[4]
            , (TextView) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (Barrier) bindings[8]
            , (ConstraintLayout) bindings[11]
            , (View) bindings[2]
            );
        this.mboundView0 = (TextView) bindings[0];
        // mapBindings has already used these tags to find the views, so clearing them leaves each
        // view's tag free for other code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (SmallFeedView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        recyclerView12.setTag(null);
        textView10.setTag(null);
        textView4.setTag(null);
        textView3.setTag(null);
        textView5.setTag(null);
        textView9.setTag(null);
        barrier8.setTag(null);
        constraintLayout11.setTag(null);
        view2.setTag(null);
        // Registers this binding on every root, not just roots[0], so a lookup from any root view
        // finds it.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setting bit 0 marks a rebind as pending. requestRebind then schedules executeBindings,
        // which clears the flag again.
        synchronized(this) {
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
