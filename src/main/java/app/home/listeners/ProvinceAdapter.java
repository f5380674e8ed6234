/*
 * Lists provinces from the province JSON asset, showing each entry's name in a one-line row. The
 * array is read once, in the constructor. getItem and getItemId return null and 0 for every
 * position.
 */
package app.home.listeners;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.hh.weatherreport.R;
import app.weather.WeatherUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProvinceAdapter extends BaseAdapter {

    public Context context;
    public JSONArray provinces;

    public ProvinceAdapter(Context context) {
        this.context = context;
        String strProvincesJson = WeatherUtils.readAssetJson(context, "province");
        try {
            provinces = new JSONArray(strProvincesJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getCount() {
        return provinces == null ? 0 : provinces.length();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call.
        View v = LayoutInflater.from(context).inflate(R.layout.item_default_linear, null);
        TextView tvTitle =(TextView) v.findViewById(R.id.tv_title);
        try {
            JSONObject jo = (JSONObject) provinces.get(i);
            // An entry without a name key keeps the layout's default text.
            if (jo.has("name")) {
                tvTitle.setText(jo.getString("name"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return v;
    }
}
