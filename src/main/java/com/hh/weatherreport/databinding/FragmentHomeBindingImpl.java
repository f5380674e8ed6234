/*
 * Binds the home screen layout. The constructor collects fourteen views into a slot array, passes
 * thirteen of them (including a pager) to the base binding and keeps the root ConstraintLayout
 * itself. No data reaches any view: a rebind only clears the dirty flags, and the one accepted
 * variable is cast and then dropped.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.hh.weatherreport.ui.home.HomeFragmentViewModel;
import com.hh.weatherreport.widget.MarqueTextView;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. All instances share it,
     * and the static block below fills it once.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // bit 1: full rebind requested
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        sViewsWithIds.put(2131298656, 1);
        sViewsWithIds.put(2131298626, 2);
        sViewsWithIds.put(2131298625, 3);
        sViewsWithIds.put(2131296526, 4);
        sViewsWithIds.put(2131297641, 5);
        sViewsWithIds.put(2131296575, 6);
        sViewsWithIds.put(2131298512, 7);
        sViewsWithIds.put(2131296574, 8);
        sViewsWithIds.put(2131297212, 9);
        sViewsWithIds.put(2131297694, 10);
        sViewsWithIds.put(2131298614, 11);
        sViewsWithIds.put(2131297239, 12);
        sViewsWithIds.put(2131298624, 13);
    }

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: slot 0 is the root and slots 1 to 13 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class gets zero observed local fields, so onFieldChange has nothing to route
        // and returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (LottieAnimationView) bindings[9]
            , (LinearLayout) bindings[12]
            , (MarqueTextView) bindings[5]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (FrameLayout) bindings[11]
            , (View) bindings[13]
            , (View) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ViewPager2) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first executeBindings pass runs and clears the
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-rebind bit. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A value of another non-null type fails the cast with ClassCastException. Any other id
        // returns false, telling the caller this layout has no such variable.
        if (10 == variableId) {
            // the view model is accepted but not bound to any view
            HomeFragmentViewModel viewModel = (HomeFragmentViewModel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clears the flags without touching any view, so hasPendingBindings returns false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
