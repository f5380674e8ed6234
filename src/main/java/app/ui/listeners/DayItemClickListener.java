/*
 * Forwards a tap on a day row of the home forecast table to the callback held by the adapter's
 * item listener, passing the row's current adapter position. Taps are dropped when no listener is
 * set or the position falls outside the adapter's day list. That includes the -1 a row has while
 * being removed.
 */
package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.HomeDaysWeatherTableAdapter;

import app.home.listeners.HomeDaysTableCallbackHolder;

public final class DayItemClickListener implements View.OnClickListener {
    public final HomeDaysWeatherTableAdapter adapter;
    public final HomeDaysWeatherTableAdapter.DayViewHolder holder;

    public DayItemClickListener(HomeDaysWeatherTableAdapter homeDaysWeatherTableAdapter, HomeDaysWeatherTableAdapter.DayViewHolder dayViewHolder) {
        this.adapter = homeDaysWeatherTableAdapter;
        this.holder = dayViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        HomeDaysWeatherTableAdapter homeDaysWeatherTableAdapter = this.adapter;
        HomeDaysWeatherTableAdapter.DayViewHolder dayViewHolder = this.holder;
        if (homeDaysWeatherTableAdapter.itemListener != null) {
            int adapterPosition = dayViewHolder.getAdapterPosition();
            if (adapterPosition >= 0 && adapterPosition < homeDaysWeatherTableAdapter.days.size()) {
                ((HomeDaysTableCallbackHolder) homeDaysWeatherTableAdapter.itemListener).callback.onDayClick(adapterPosition);
            }
        }
    }
}
