/*
 * A click starts AddCityActivity from AddCityListFragment, as long as the fragment still has a
 * context.
 */
package app.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.home.AddCityActivity;
import com.hh.weatherreport.ui.home.AddCityListFragment;

/**
 * Click listener that opens AddCityActivity from the AddCityListFragment screen.
 */
public final class OpenAddCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public OpenAddCityClickListener(final AddCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Context context = this.fragment.getContext();
        // getContext() is null once the fragment is detached; the click is then ignored instead of
        // failing in startActivity.
        if (context != null) {
            this.fragment.startActivity(new Intent(context, AddCityActivity.class));
        }
    }
}
