/*
 * Backs a list of locations whose first row is a fixed 定位 entry with an icon and a distinct text
 * color. The remaining rows show the city names in list order.
 */
package app.home.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hh.weatherreport.R;

import java.util.ArrayList;

/**
 * 地址列表的适配器。
 */
public class LocationAdapter extends BaseAdapter {
    // 上下文
    public Context context;
    // 城市列表
    public ArrayList<String> cities = new ArrayList<>();

    public LocationAdapter(Context context, ArrayList<String> cities) {
        this.context = context;
        // The passed list replaces the empty default, so a null argument leaves cities null;
        // getCount handles that case.
        this.cities = cities;
    }

    // 对应条目数量
    @Override
    public int getCount() {
        // One extra row for the fixed entry, e.g. three cities give a count of four and a null
        // list gives one.
        int count = 1;
        if (cities != null) {
            count += cities.size();
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        // No item objects or stable ids are offered, so callers map a position to a city
        // themselves as position minus one.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    // 对应显示视图
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates a new row on every call and ignores convertView, so no styling carries over
        // between positions.
        View v = LayoutInflater.from(context).inflate(R.layout.item_location, null);
        TextView locationTv = v.findViewById(R.id.item_location_tv);
        if (position == 0) {
            locationTv.setTextColor(context.getResources().getColor(R.color.location_text_current));
            locationTv.setText("定位");
            Drawable drawable = context.getResources().getDrawable(R.drawable.ic_location_blue);
            locationTv.setCompoundDrawables(drawable, null, null, null);
            locationTv.setCompoundDrawablePadding(2);
        } else {
            locationTv.setTextColor(context.getResources().getColor(R.color.location_text_normal));
            // Row n shows element n − 1, e.g. position 2 shows the second city. This requires
            // cities to be non-null whenever the count exceeds one.
            locationTv.setText(cities.get(position - 1));
        }
        return v;
    }
}
