/*
 * Opens AddCityActivity from the fragment when the bound view is clicked.
 */
package com.hh.weatherreport.mine.callback;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;

public final class AddCityClickListener implements View.OnClickListener {
    public final ChooseNotifyCityListFragment fragment;

    public AddCityClickListener(ChooseNotifyCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        Context context = fragment.getContext();
        // getContext is null while the fragment is not attached to a host, so the click is ignored
        // then rather than building an Intent without a context.
        if (context != null) fragment.startActivity(new Intent(context, AddCityActivity.class));
    }
}
