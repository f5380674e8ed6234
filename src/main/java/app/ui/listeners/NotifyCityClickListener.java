/*
 * Handles a tap on a row in the list for choosing the notification city. A tap that is a change
 * makes the row the adapter's selection, shows a toast with the city name, logs a change_push_city
 * analytics event and redraws every row. It then copies the selection into the fragment's
 * pushCityIndex, asks the fragment's weather view to show the city, and hides the fragment's tip
 * view.
 */
package app.ui.listeners;

import android.view.View;

import com.hh.weatherreport.adapter.NotifyCityListAdapter;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.mine.callback.NotifyCityListListener;
import com.hh.weatherreport.ui.mine.ChooseNotifyCityListFragment;
import com.umeng.analytics.MobclickAgent;

import presenter.contract.WeatherView;
import common.text.StringUtils;
import common.util.CommonUtils;

public final class NotifyCityClickListener implements View.OnClickListener {
    public final NotifyCityListAdapter adapter;
    /**
     * Row index captured when the listener was made. It decides whether the tap is a change and
     * names the city in the toast.
     */
    public final int cityIndex;
    public final NotifyCityListAdapter.CityViewHolder holder;

    public NotifyCityClickListener(NotifyCityListAdapter notifyCityListAdapter, int i, NotifyCityListAdapter.CityViewHolder cityViewHolder) {
        this.adapter = notifyCityListAdapter;
        this.cityIndex = i;
        this.holder = cityViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int adapterPosition;
        NotifyCityListAdapter notifyCityListAdapter = this.adapter;
        int i = this.cityIndex;
        NotifyCityListAdapter.CityViewHolder cityViewHolder = this.holder;
        // Nothing changes when the captured index is already selected, the adapter has no
        // listener, or the live position is -1 or out of range. Otherwise the live position is
        // stored.
        if (notifyCityListAdapter.selectedPosition != i && notifyCityListAdapter.listener != null && (adapterPosition = cityViewHolder.getAdapterPosition()) >= 0 && adapterPosition < notifyCityListAdapter.cities.size()) {
            notifyCityListAdapter.selectedPosition = adapterPosition;
            CommonUtils.showToast(notifyCityListAdapter.context, StringUtils.builderOf("推送城市切换为：").append(notifyCityListAdapter.cities.get(i).getAddressName()).toString());
            MobclickAgent.onEvent(notifyCityListAdapter.context, "change_push_city");
            // All rows are rebound so each one reflects the new selectedPosition.
            notifyCityListAdapter.notifyDataSetChanged();
            NotifyCityListListener notifyCityListListener = (NotifyCityListListener) notifyCityListAdapter.listener;
            MyCityInfo myCityInfo = notifyCityListAdapter.cities.get(adapterPosition);
            ChooseNotifyCityListFragment chooseNotifyCityListFragment = notifyCityListListener.fragment;
            chooseNotifyCityListFragment.pushCityIndex = chooseNotifyCityListFragment.cityAdapter.selectedPosition;
            WeatherView weatherView = chooseNotifyCityListFragment.callback;
            if (weatherView != null) {
                weatherView.showCityWeather(myCityInfo);
            }
            notifyCityListListener.fragment.binding.tipView.setVisibility(View.GONE);
        }
    }
}
