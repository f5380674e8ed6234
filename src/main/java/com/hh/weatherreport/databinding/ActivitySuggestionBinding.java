/*
 * Holds the feedback screen's view references and its SuggestionViewModel.
 * ActivitySuggestionBindingImpl supplies the views by position and sets mViewModel through
 * setVariable.
 */
package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.hh.weatherreport.ui.mine.SuggestionViewModel;
import com.hh.weatherreport.widget.MyGridView;

public abstract class ActivitySuggestionBinding extends ViewDataBinding {

    @Bindable
    public SuggestionViewModel mViewModel;

    @NonNull
    public final EditText contentInput;

    @NonNull
    public final EditText contactInput;

    @NonNull
    public final MyGridView imageGrid;

    @NonNull
    public final RelativeLayout submitButton;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final TextView labelText;

    /**
     * Parameters are matched by position, not by name. imageGrid is the fourth view argument,
     * bindings[10], and imageGrid2 is the third. Reordering them here without changing the
     * subclass call changes which grid the field refers to.
     */
    public ActivitySuggestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText contentInput, EditText contactInput, MyGridView imageGrid2, MyGridView imageGrid,
        ImageView backIcon, LinearLayout titleBar, RelativeLayout submitButton, TextView countText,
        TextView hintText, TextView labelText, TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentInput = contentInput;
        this.contactInput = contactInput;
        this.imageGrid = imageGrid;
        this.submitButton = submitButton;
        this.countText = countText;
        this.hintText = hintText;
        this.labelText = labelText;
    }
}
