/*
 * Handles a tap on a city row. It looks up the tapped city by the holder's current adapter
 * position and asks the fragment's weather view to show that city's weather. Nothing happens when
 * the adapter has no item listener, the position is out of range, or the fragment has no weather
 * view.
 */
package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.CityListAdapter;
import com.hh.weatherreport.bean.MyCityInfo;

import app.home.listeners.CityListLocationCallback;
import presenter.contract.WeatherView;

public final class CityItemClickListener implements View.OnClickListener {
    public final CityListAdapter adapter;
    public final CityListAdapter.CityViewHolder holder;

    public CityItemClickListener(CityListAdapter cityListAdapter, CityListAdapter.CityViewHolder cityViewHolder) {
        this.adapter = cityListAdapter;
        this.holder = cityViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        CityListAdapter cityListAdapter = this.adapter;
        CityListAdapter.CityViewHolder cityViewHolder = this.holder;
        CityListAdapter.ItemListener itemListener = cityListAdapter.itemListener;
        if (itemListener != null) {
            // getAdapterPosition is -1 while the row is being removed or laid out, so the range
            // check guards the list lookup.
            int adapterPosition = cityViewHolder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < cityListAdapter.cities.size()) {
                CityListAdapter.ItemListener itemListener2 = cityListAdapter.itemListener;
                MyCityInfo myCityInfo = cityListAdapter.cities.get(adapterPosition);
                WeatherView weatherView = ((CityListLocationCallback) itemListener2).fragment.listener;
                if (weatherView != null) {
                    weatherView.showCityWeather(myCityInfo);
                }
            }
        }
    }
}
