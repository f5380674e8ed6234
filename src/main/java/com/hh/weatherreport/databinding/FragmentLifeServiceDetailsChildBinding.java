/*
 * Holds final references to seven views of one layout. Each is passed to the constructor and
 * stored unchanged after ViewDataBinding is initialised, with no aliases, no lookups by id and no
 * bindable fields.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLifeServiceDetailsChildBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivIndexIcon;
    @NonNull
    public final LinearLayout weatherContainer;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final TextView tvKnowledgeContent;
    @NonNull
    public final TextView tvIndexTips;
    @NonNull
    public final TextView tvIndexLevel;
    @NonNull
    public final TextView tvKnowledgeTitle;

    /**
     * The two LinearLayout parameters are adjacent, and so are the four TextView ones. The
     * compiler cannot catch a call that passes views within either group in the wrong order.
     */
    public FragmentLifeServiceDetailsChildBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIndexIcon, LinearLayout weatherContainer, LinearLayout topLayout
        , TextView tvKnowledgeContent, TextView tvIndexTips, TextView tvIndexLevel
        , TextView tvKnowledgeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIndexIcon = ivIndexIcon;
        this.weatherContainer = weatherContainer;
        this.topLayout = topLayout;
        this.tvKnowledgeContent = tvKnowledgeContent;
        this.tvIndexTips = tvIndexTips;
        this.tvIndexLevel = tvIndexLevel;
        this.tvKnowledgeTitle = tvKnowledgeTitle;
    }
}
