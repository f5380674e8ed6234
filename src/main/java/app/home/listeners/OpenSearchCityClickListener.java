/*
 * A click starts SearchCityActivity from AddCityListFragment, as long as the fragment still has a
 * context.
 */
package app.home.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hh.weatherreport.ui.home.AddCityListFragment;
import com.hh.weatherreport.ui.home.SearchCityActivity;

/**
 * Click listener that opens the city-search screen from AddCityListFragment.
 */
public final class OpenSearchCityClickListener implements View.OnClickListener {
    public final AddCityListFragment fragment;

    public OpenSearchCityClickListener(final AddCityListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final Context context = this.fragment.getContext();
        // A null context means the fragment is detached, and startActivity would fail, so the
        // click is skipped.
        if (context != null) {
            this.fragment.startActivity(new Intent(context, SearchCityActivity.class));
        }
    }
}
