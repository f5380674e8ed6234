/*
 * Handles a tap on a city row's remove control. The city at the holder's current position is taken
 * out of the adapter's list, the RecyclerView is told that row is gone, and the fragment behind
 * the item listener is asked to delete that city. A stale or -1 position does nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.ui.home.AddCityListFragment;

import java.util.Objects;

import app.home.listeners.CityListLocationCallback;

public final class CityRemoveClickListener implements View.OnClickListener {
    public final CityListAdapter adapter;
    public final CityListAdapter.CityViewHolder holder;

    public CityRemoveClickListener(CityListAdapter cityListAdapter, CityListAdapter.CityViewHolder cityViewHolder) {
        this.adapter = cityListAdapter;
        this.holder = cityViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CityListAdapter cityListAdapter = this.adapter;
        CityListAdapter.CityViewHolder cityViewHolder = this.holder;
        Objects.requireNonNull(cityListAdapter);
        int adapterPosition = cityViewHolder.getAdapterPosition();
        if (adapterPosition >= 0 && adapterPosition < cityListAdapter.cities.size()) {
            // The list is changed before notifyItemRemoved, so the item count the RecyclerView
            // reads already matches the removal.
            MyCityInfo remove = cityListAdapter.cities.remove(adapterPosition);
            cityListAdapter.notifyItemRemoved(adapterPosition);
            CityListAdapter.ItemListener itemListener = cityListAdapter.itemListener;
            // Without an item listener, the row still leaves the list but the fragment is not
            // told.
            if (itemListener != null) {
                AddCityListFragment addCityListFragment = ((CityListLocationCallback) itemListener).fragment;
                int i = AddCityListFragment.DEFAULT_POSITION;
                addCityListFragment.deleteCity(remove);
            }
        }
    }
}
