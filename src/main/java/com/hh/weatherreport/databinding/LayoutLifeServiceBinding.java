/*
 * Holds final references to the views of the layout_life_service layout and offers a static
 * inflate that builds the binding from that resource. The constructor stores fourteen view
 * arguments in their named fields. It then points nine more fields, whose names end in numbers, at
 * nine of those same objects. Each numbered field is a second name for an existing view rather
 * than a separate one, so either name yields the same object.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;

public abstract class LayoutLifeServiceBinding extends ViewDataBinding {

    @NonNull
    public final ImageView dressingIcon;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView jiText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView dressingText;
    @NonNull
    public final TextView temperatureText;
    @NonNull
    public final TextView dressingDescText;
    @NonNull
    public final TextView monthText;
    @NonNull
    public final TextView lunarText;
    @NonNull
    public final TextView yiText;
    @NonNull
    public final TextView clothingAdviceText;
    /**
     * barrier is a ConstraintLayout Barrier. Its position comes from the views it references, and
     * this class only keeps a reference to it.
     */
    @NonNull
    public final Barrier barrier;
    @NonNull
    public final ConstraintLayout detailsButton;
    /**
     * lunarDetailsButton is typed as plain View, while detailsButton is a ConstraintLayout. The
     * two take different argument types.
     */
    @NonNull
    public final View lunarDetailsButton;
    /**
     * The fields from view2 to recyclerView12 are aliases. The number is just part of each name.
     * For example, textView3 holds monthText, textView10 holds jiText and recyclerView12 holds
     * recyclerView.
     */
    @NonNull
    public final View view2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final Barrier barrier8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final ConstraintLayout constraintLayout11;
    @NonNull
    public final RecyclerView recyclerView12;

    /**
     * Stores the fourteen arguments after the base constructor, then assigns the nine aliases from
     * the same parameters.
     */
    public LayoutLifeServiceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView dressingIcon, RecyclerView recyclerView, TextView jiText, TextView dateText
        , TextView dressingText, TextView temperatureText, TextView dressingDescText, TextView monthText
        , TextView lunarText, TextView yiText, TextView clothingAdviceText, Barrier barrier
        , ConstraintLayout detailsButton, View lunarDetailsButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dressingIcon = dressingIcon;
        this.recyclerView = recyclerView;
        this.jiText = jiText;
        this.dateText = dateText;
        this.dressingText = dressingText;
        this.temperatureText = temperatureText;
        this.dressingDescText = dressingDescText;
        this.monthText = monthText;
        this.lunarText = lunarText;
        this.yiText = yiText;
        this.clothingAdviceText = clothingAdviceText;
        this.barrier = barrier;
        this.detailsButton = detailsButton;
        this.lunarDetailsButton = lunarDetailsButton;
        // dressingIcon, dressingText, temperatureText, dressingDescText and clothingAdviceText get
        // no alias. Each of the other nine arguments gets exactly one.
        this.view2 = lunarDetailsButton;
        this.textView3 = monthText;
        this.textView4 = dateText;
        this.textView5 = lunarText;
        this.barrier8 = barrier;
        this.textView9 = yiText;
        this.textView10 = jiText;
        this.constraintLayout11 = detailsButton;
        this.recyclerView12 = recyclerView;
    }

    /**
     * Delegates to DataBindingUtil.inflate with the layout_life_service resource. When
     * attachToRoot is true and root is not null, the inflated tree is added to root. The binding
     * comes back as this type through the generic return.
     */
    @NonNull
    public static LayoutLifeServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.layout_life_service, root, attachToRoot);
    }
}
