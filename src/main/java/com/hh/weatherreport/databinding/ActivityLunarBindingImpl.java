/*
 * Binds the lunar calendar screen's views to fields. One walk of the inflated layout finds
 * fourteen id-mapped views plus the root and hands them to the parent constructor. Nothing is
 * bound to a variable or expression, so a rebind only clears the dirty flag. The bit that
 * invalidateAll sets is what hasPendingBindings reports until executeBindings resets it to zero.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.hh.weatherreport.R;

public class ActivityLunarBindingImpl extends ActivityLunarBinding  {

    /**
     * Maps each layout id to its slot in the bindings array. Slots 1 to 14 are taken here and slot
     * 0 is the root, which is why mapBindings is asked for 15 entries.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backBtn, 1);
        sViewsWithIds.put(R.id.lunarScrollView, 2);
        sViewsWithIds.put(R.id.lunarViewPager, 3);
        sViewsWithIds.put(R.id.lunarFestivalText, 4);
        sViewsWithIds.put(R.id.lunarYearText, 5);
        sViewsWithIds.put(R.id.lunarSolarText, 6);
        sViewsWithIds.put(R.id.lunarMonthDayText, 7);
        sViewsWithIds.put(R.id.lunarYiText, 8);
        sViewsWithIds.put(R.id.lunarJiText, 9);
        sViewsWithIds.put(R.id.lunarSelectedLayout, 10);
        sViewsWithIds.put(R.id.lunarNoAdsImage, 11);
        sViewsWithIds.put(R.id.lunarAnchorLayout, 12);
        sViewsWithIds.put(R.id.lunarTitleText, 13);
        sViewsWithIds.put(R.id.lunarTodayText, 14);
    }

    /**
     * Starts with every bit set, so the binding counts as pending from construction until the
     * first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityLunarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 15-slot array, putting each view
        // whose id appears in sViewsWithIds at the mapped index.
        this(bindingComponent, root,
            mapBindings(bindingComponent, root, 15,
                                null, sViewsWithIds));
    }
    private ActivityLunarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 0 means no observable field is watched. Each cast must match the view type in the
        // layout, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[11]
                , (androidx.core.widget.NestedScrollView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[6]
                , (com.hh.weatherreport.widget.VerticalTextView) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[1]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[12]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3] );
        // Clears the root layout's tag, stores this binding on the root view, then schedules the
        // first rebind.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the same lock that executeBindings and hasPendingBindings use, so
        // the three never see a half-written long.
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

    /**
     * Does no view work; it only marks the bindings as up to date.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
