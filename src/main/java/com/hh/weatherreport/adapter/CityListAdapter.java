/*
 * Shows each saved city as a RecyclerView row with its name and, once its weather is cached, the
 * min/max temperature and icon taken from the second entry of the cached daily list. A row bound
 * without cached data starts a fetch through WeatherRepository, and the WeatherDataCallback it
 * passes gets this adapter, the row position and the holder. The loading flag switches every row
 * between the weather display and the remove button. selectedPosition marks one row's divider as
 * selected. Both click listeners get the adapter and the holder so they can act on the tapped row.
 */
package com.hh.weatherreport.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.bean.WholeData;
import com.hh.weatherreport.databinding.ListitemCityInfoBinding;

import java.util.ArrayList;

import app.ui.listeners.CityItemClickListener;
import app.ui.listeners.CityRemoveClickListener;
import app.ui.listeners.WeatherDataCallback;
import network.api.WeatherRepository;
import app.weather.WeatherUtils;

/**
 * 城市列表
 */
public class CityListAdapter extends RecyclerView.Adapter {
    /**
     * Data source for the rows: getItemCount returns its size and every bind indexes it by adapter
     * position.
     */
    public final ArrayList<MyCityInfo> cities = new ArrayList<>();
    public final ArrayList<DayWeatherInfo> dailyWeathers = new ArrayList<>();

    public final Context context;
    /**
     * When true, each bound row hides temperature and icon and shows the subtitle view, which the
     * comments call the "delete" button; rows already on screen change only after they are
     * rebound.
     */
    public boolean loading = false;
    /**
     * -1 means no row is selected; onBindViewHolder compares each position against this value.
     */
    public int selectedPosition = -1;

    public ItemListener itemListener = null;
    public interface ItemListener {
    }

    public CityListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        CityViewHolder holder = (CityViewHolder) viewHolder;
        holder.binding.titleView.setText(cities.get(position).getAddressName()); // 设置title区域
        // With cached data no network call is made; with no cache a fetch starts on every bind of
        // the row until data is cached.
        if (WeatherUtils.hasCachedWholeData(cities.get(position))) { // 已有此城市的天气缓存数据
            WholeData weatherData = WeatherUtils.getCachedWholeData(cities.get(position));
            // Index 1 of the daily list is used, so the list needs at least two entries; otherwise
            // the temperature and icon views are left as they were.
            if (weatherData != null && weatherData.getDailyList() != null && weatherData.getDailyList().size() > 1) { // 城市天气信息
                bindDayWeather(holder, weatherData.getDailyList().get(1));
            }
        } else if (position < cities.size()) {
            // The callback holds the adapter, position and holder so it can fill this row when the
            // data arrives.
            WeatherDataCallback weatherDataCallback = new WeatherDataCallback(this, position, holder);
            WeatherRepository.fetchWholeData(cities.get(position), weatherDataCallback); // 加载此城市的天气数据
        }

        if (loading) { // 切换气温、图标与"删除"按钮的显示
            holder.binding.detailView.setVisibility(View.GONE);
            holder.binding.iconView.setVisibility(View.GONE);
            holder.binding.subtitleView.setVisibility(View.VISIBLE);
        } else {
            holder.binding.detailView.setVisibility(View.VISIBLE);
            holder.binding.iconView.setVisibility(View.VISIBLE);
            holder.binding.subtitleView.setVisibility(View.GONE);
        }

        // Only the row whose position equals selectedPosition has a selected divider; every other
        // bind clears the flag.
        holder.binding.divider.setSelected(position == selectedPosition);
        holder.binding.divider.setOnClickListener(new CityItemClickListener(this, holder));
        // 设置"删除"按钮的点击事件
        holder.binding.subtitleView.setOnClickListener(new CityRemoveClickListener(this, holder));
    }

    /**
     * Text is built as min + "/" + max + "℃", e.g. min 12 and max 20 give "12/20℃"; the icon is
     * looked up by the sky condition description.
     */
    public final void bindDayWeather(CityViewHolder holder, DayWeatherInfo weather) {
        holder.binding.detailView.setText(weather.getMin() + "/" + weather.getMax() + "℃"); // 设置"最低/最高"气温数据
        holder.binding.iconView.setImageResource(WeatherUtils.getWeatherAssets(weather.getSkyconDesc()).iconId); // 设置天气图标
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Notifies the old and the new position, each only if it lies in 0..itemCount-1, so both rows
     * rebind; RecyclerView rebinds on a later layout pass, after the field is already updated.
     * E.g. moving from 2 to 5 with 8 cities rebinds rows 2 and 5, and passing -1 just clears the
     * old row.
     */
    public void setSelectedPosition(int selectedPosition) {
        int itemCount = getItemCount();
        if (this.selectedPosition >= 0 && this.selectedPosition < itemCount) {
            notifyItemChanged(this.selectedPosition);
        }
        if (selectedPosition >= 0 && selectedPosition < itemCount) {
            notifyItemChanged(selectedPosition);
        }
        this.selectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createViewHolder();
    }

    @NonNull
    public CityViewHolder createViewHolder() {
        return new CityViewHolder(context);
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public final ListitemCityInfoBinding binding;

        public CityViewHolder(@NonNull Context context) {
            // Inflates the row binding and passes it to the private constructor, which keeps it
            // for direct access to the row's views.
            this(inflateBinding(context));
        }

        private CityViewHolder(@NonNull ListitemCityInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @NonNull
        private static ListitemCityInfoBinding inflateBinding(@NonNull Context context) {
            return ListitemCityInfoBinding.inflate(LayoutInflater.from(context));
        }
    }
}
