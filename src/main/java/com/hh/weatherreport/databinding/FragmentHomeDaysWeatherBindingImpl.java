/*
 * Connects a LinearLayout-rooted layout of four views found by id (an image, a RecyclerView, a
 * text and an inner layout) to a binding that observes nothing. The constructor maps the views
 * into an array, hands the typed views to the parent and then marks the binding dirty so that one
 * rebind is scheduled. executeBindings only clears that mark.
 */
package com.hh.weatherreport.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.hh.weatherreport.R;

public class FragmentHomeDaysWeatherBindingImpl extends FragmentHomeDaysWeatherBinding {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * indexes 1 to 4 fit the array size of 5.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fragmentHomeDaysWeather_recyclerView, 1);
        sViewsWithIds.put(R.id.fragmentHomeDaysWeather_repeatView, 2);
        sViewsWithIds.put(R.id.fragmentHomeDaysWeather_listTitle, 3);
        sViewsWithIds.put(R.id.fragmentHomeDaysWeather_close, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before invalidateAll
     * runs.
     */
    public long mDirtyFlags = -1L;

    public FragmentHomeDaysWeatherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private FragmentHomeDaysWeatherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no LiveData or observable is registered. The casts pick views by
        // slot; for example, slot 4 becomes the ImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once mapBindings has located it, and setRootTag then stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value works here, because hasPendingBindings only tests for zero.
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
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a rebind just clears the dirty bits, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
