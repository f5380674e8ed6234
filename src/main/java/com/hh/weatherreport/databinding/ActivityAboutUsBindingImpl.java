/*
 * Builds the about screen binding from an inflated root and fills versionText with fixed text. The
 * constructor maps the view tree into a nine-slot array, hands the slots to the parent, clears the
 * binding tags and calls invalidateAll. The resulting rebind runs executeBindings, which reads and
 * clears mDirtyFlags under the object's lock and writes the text when bit 0x1 is set. No variable
 * or observable field drives this layout.
 */
package com.hh.weatherreport.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ActivityAboutUsBindingImpl extends ActivityAboutUsBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 and 1 are not in this table, so mapBindings can fill them only from the views'
        // own binding tags. Slot 0 becomes rootLayout and slot 1 becomes versionText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297237, 2);
        sViewsWithIds.put(2131297412, 3);
        sViewsWithIds.put(2131296593, 4);
        sViewsWithIds.put(2131298511, 5);
        sViewsWithIds.put(2131298513, 6);
        sViewsWithIds.put(2131296579, 7);
        sViewsWithIds.put(2131297705, 8);
    }
    @NonNull
    public final RelativeLayout rootLayout;

    public ActivityAboutUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ActivityAboutUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[7]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tags found during mapping leaves the root free for setRootTag, which then
        // tags it with this binding.
        this.rootLayout.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Called last so that versionText is already assigned when the first rebind writes to it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now, so several invalidations before
        // the next frame collapse into one pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Nothing is stored, and the result is true whatever the id or object.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(this.versionText, "1.3.7");
        }
    }
    // pending rebind flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
