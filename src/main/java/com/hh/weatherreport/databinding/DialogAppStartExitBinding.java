package com.hh.weatherreport.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The start-up exit dialog: agree again (firstText), the agreement links (secondText) and exit
 * (thirdText). No view-model variable.
 */
public abstract class DialogAppStartExitBinding extends ViewDataBinding {

    /**
     * firstText, secondText and thirdText take slots 1 to 3 in the Impl, in this order.
     */
    @NonNull
    public final TextView firstText;

    @NonNull
    public final TextView secondText;

    @NonNull
    public final TextView thirdText;

    /**
     * The parameter order must match the Impl's slot casts, 1 to 3.
     */
    public DialogAppStartExitBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView firstText, TextView secondText, TextView thirdText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }
}
