/*
 * Forwards a click on a search-result row to the adapter's listener as onItemClick, with the row
 * position captured when this object was built. While no listener is set, the click is dropped.
 */
package app.home.listeners;

import android.view.View;

import com.hh.weatherreport.ui.home.SearchCityResultAdapter;

/**
 * Item click listener wired to a search-result row in SearchCityResultAdapter.
 */
public class SearchResultItemClickListener implements View.OnClickListener {
    public final SearchCityResultAdapter adapter;
    public final int position;

    public SearchResultItemClickListener(final SearchCityResultAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        if (this.adapter.listener != null) {
            this.adapter.listener.onItemClick(this.position);
        }
    }
}
