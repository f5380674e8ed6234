/*
 * Builds the rows of a city list. Each row shows a city's name from cities and, when dayInfos has
 * an entry at the same index, that entry's min/max temperature and weather icon. Row clicks and
 * delete clicks go to the fragment reached by casting listener to AddCityListener, and use that
 * fragment's otherCities at the row's position. editMode swaps the temperature and icon for a
 * delete button.
 */
package app.home.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.DayWeatherInfo;
import com.hh.weatherreport.bean.MyCityInfo;
import com.hh.weatherreport.ui.home.AddCityListFragment2;
import app.weather.WeatherUtils;
import presenter.contract.WeatherView;

import java.util.ArrayList;

/**
 * 城市列表Adapter
 */
public class CityListAdapter2 extends BaseAdapter {
    public Context context;
    public ArrayList<MyCityInfo> cities = new ArrayList<>();
    /**
     * 是否处于编辑状态，编辑状态下删除按钮显示，非编辑状态下删除按钮隐藏
     */
    public boolean editMode = false;

    /**
     * 记录选中位置
     */
    public int selectedPosition = -1;
    //每个城市的天气信息
    public ArrayList<DayWeatherInfo> dayInfos;

    /**
     * 列表选中监听器
     */
    public interface SelectionListener {

    }

    public SelectionListener listener;

    public CityListAdapter2(Context context, ArrayList<MyCityInfo> cities, SelectionListener listener) {
        this.context = context;
        // The list is stored by reference, so getCount and getView see later changes the caller
        // makes to it; a null list yields zero rows.
        this.cities = cities;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Each call inflates a fresh row, so the click listeners below always capture the position
        // this row is drawn for.
        View view = LayoutInflater.from(context).inflate(R.layout.item_city_list, null);
        TextView tvTemp = view.findViewById(R.id.tv_item_city_list_temp);
        ImageView ivWeather = view.findViewById(R.id.iv_item_city_list_weather);
        TextView tvName = view.findViewById(R.id.tv_item_city_list_name);
        RelativeLayout llContent = view.findViewById(R.id.llContent);
        View deleteView = view.findViewById(R.id.iv_item_city_list_delete);

        tvName.setSelected(true);

        // Only the row whose position equals selectedPosition is drawn selected; the initial -1
        // matches no row.
        llContent.setSelected(selectedPosition == position);
        llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // listener must be an AddCityListener or this cast throws ClassCastException.
                    // The city shown is taken from the fragment's otherCities, so that list has to
                    // share this adapter's indexing.
                    AddCityListFragment2 fragment = ((AddCityListener) listener).fragment;
                    WeatherView callback = fragment.callback;
                    if (callback != null)
                        callback.showCityWeather(fragment.otherCities.get(position));
                }
            }
        });

        deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The weather entry is removed first, behind the size check, so later entries in
                // dayInfos shift down by one before the city itself is deleted through the
                // fragment.
                if (dayInfos != null && position < dayInfos.size()) {
                    dayInfos.remove(position);
                }
                if (listener != null) {
                    AddCityListFragment2 fragment = ((AddCityListener) listener).fragment;
                    AddCityListFragment2.deleteCity(fragment, fragment.otherCities.get(position));
                }
            }
        });

        // Rows past the end of dayInfos keep the layout's default temperature and icon. For
        // example, min 12 and max 20 render as 12/20℃.
        if (dayInfos != null && position < dayInfos.size()) {
            tvTemp.setText(dayInfos.get(position).getMin() + "/" + dayInfos.get(position).getMax() + "℃");
            ivWeather.setImageResource(WeatherUtils.getWeatherIconId(dayInfos.get(position).getSkyconDesc()));
        }
        tvName.setText(cities.get(position).getAddressName());

        // Both branches set all three visibilities, so a row always reflects the current mode.
        if (editMode) {
            tvTemp.setVisibility(View.GONE);
            ivWeather.setVisibility(View.GONE);
            deleteView.setVisibility(View.VISIBLE);
        } else {
            tvTemp.setVisibility(View.VISIBLE);
            ivWeather.setVisibility(View.VISIBLE);
            deleteView.setVisibility(View.GONE);
        }

        return view;
    }
}
