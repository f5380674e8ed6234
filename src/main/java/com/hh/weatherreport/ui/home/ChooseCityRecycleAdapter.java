/*
 * Shows one level of a place hierarchy as rows of three cells, with the places read from JSON
 * asset files. A clicked place either expands into a grid of its child districts or opens the next
 * level. The constructor reads this level's places under the last id of idPath, along with the
 * child and grandchild maps, and decides once whether expanding is allowed. onBindViewHolder fills
 * each row from cities and, for the row holding expandedPosition, fills the row's grid.
 * handleItemClick either moves expandedPosition and rebinds, or starts ChooseCityActivity with the
 * id path and name path extended by the clicked place.
 */
package com.hh.weatherreport.ui.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;
import com.hh.weatherreport.widget.MyGridView;

import app.weather.WeatherUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseCityRecycleAdapter extends RecyclerView.Adapter {
    public Context context;

    //拼起来的地点id 如1,2,4
    public String idPath;

    //拼起来的地点中文名称 如中国，江苏，南京
    public String parentName;

    //儿子.孙子数据
    public JSONObject childrenMap;
    public JSONObject grandChildrenMap;
    //省或者直辖市
    public JSONArray cities;
    /**
     * The comma-separated parts of idPath; how many there are decides which asset files the
     * constructor reads.
     */
    public String[] idParts;

    public interface CityChooseListener {
        void onChoose(String address);
    }

    /**
     * Becomes false when this level's places have children that have children of their own. A
     * click then opens the next level instead of expanding inline.
     */
    public boolean expandable = true;
    public CityChooseListener listener;
    /**
     * Index into cities, not a row index, of the expanded place, or -1 when none is expanded; only
     * handleItemClick changes it.
     */
    public int expandedPosition = -1;

    public ChooseCityRecycleAdapter(Context context, String idPath, String parentName, CityChooseListener listener) {
        this.context = context;
        this.listener = listener;
        this.parentName = parentName;
        this.idPath = idPath;
        String[] ids = idPath.split(",");
        idParts = ids;
        if (ids != null && ids.length > 0) {
            // The last id is the key of this level's array in the city file, e.g. idPath "1,5"
            // reads the array stored under "5".
            String last = ids[ids.length - 1];
            //数据文件
            String cityFile = null;
            //儿子数据文件，有就不为null
            String childFile = null;
            //孙子数据文件
            String grandChildrenFile = "street";
            // With one id, places come from "city" and their children from "direct". With two ids,
            // places come from "direct" and children from "street". Grandchildren always come from
            // "street".
            switch (ids.length) {
                case 1:
                    //点击某个国家
                    cityFile = "city";
                    childFile = "direct";
                    break;
                case 2:
                    //点击某个省
                    cityFile = "direct";
                    childFile = "street";
                    break;
            }
            String assetJson = WeatherUtils.readAssetJson(context, cityFile);
            String childJsonString = WeatherUtils.readAssetJson(context, childFile);
            String grandChildStr = WeatherUtils.readAssetJson(context, grandChildrenFile);
            try {
                JSONObject assetJsonObject = new JSONObject(assetJson);
                childrenMap = new JSONObject(childJsonString);
                grandChildrenMap = new JSONObject(grandChildStr);
                // A missing key leaves cities null, so getItemCount returns 0 and the list shows
                // nothing.
                if (assetJsonObject.has(last)) {
                    cities = assetJsonObject.getJSONArray(last);
                }
                // Expandability is judged from the first place alone: if its first child's id is a
                // key of grandChildrenMap, the level has a third tier and inline expansion is
                // switched off.
                if (cities != null && cities.length() > 0) {
                    JSONObject cityObject = (JSONObject) cities.get(0);
                    System.out.println("ChooseCityList=======第一个城市：" + cityObject.toString());
                    if (childrenMap != null && childrenMap.has(cityObject.optString("id"))) {
                        JSONArray childrenArray = childrenMap.getJSONArray(cityObject.optString("id"));
                        if (childrenArray != null && childrenArray.length() > 0) {
                            JSONObject childObject = childrenArray.getJSONObject(0);
                            System.out.println("ChooseCityList=======第一城市下区，县：" + childObject.toString());
                            System.out.println("ChooseCityList=======grandChildObject 有没有包含：" + grandChildrenMap.has(childObject.getString("id")));
                            if (grandChildrenMap.has(childObject.optString("id"))) {
                                //不能展开
                                expandable = false;
                            }
                        }
                    }
                }

            } catch (JSONException e) {
                // A parse error is only logged; fields not reached yet stay null and expandable
                // keeps its default of true.
                e.printStackTrace();
            }
        }
    }

    /**
     * Each row holds three places, so the count is rounded up: 7 places give 7/3 = 2 with
     * remainder 1, so 3 rows, while 6 places give exactly 2.
     */
    @Override
    public int getItemCount() {
        if (cities == null) {
            return 0;
        } else {
            if (cities.length() % 3 == 0) {
                return cities.length() / 3;
            } else {
                //多一行
                return cities.length() / 3 + 1;
            }
        }
    }

    /**
     * Row position shows the places at indexes position*3, position*3+1 and position*3+2. Any of
     * these cells can be clicked, and the grid below the row can show districts of one of them.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CityViewHolder cityViewHolder = (CityViewHolder) holder;
        RelativeLayout firstCell = cityViewHolder.firstCell;
        RelativeLayout secondCell = cityViewHolder.secondCell;
        RelativeLayout thirdCell = cityViewHolder.thirdCell;
        TextView firstName = cityViewHolder.firstName;
        TextView secondName = cityViewHolder.secondName;
        TextView thirdName = cityViewHolder.thirdName;
        MyGridView gridView = cityViewHolder.gridView;
        ImageView firstArrow = cityViewHolder.firstArrow;
        ImageView secondArrow = cityViewHolder.secondArrow;
        ImageView thirdArrow = cityViewHolder.thirdArrow;
        // All cells are made visible first because a recycled holder may still have cells hidden
        // from an earlier short last row.
        firstCell.setVisibility(View.VISIBLE);
        secondCell.setVisibility(View.VISIBLE);
        thirdCell.setVisibility(View.VISIBLE);
        try {
            firstName.setText(((JSONObject) cities.get(position * 3)).getString("name"));
            // The click reads holder.getAdapterPosition() at click time rather than the bound
            // position, so the index follows the row if it moved after binding.
            firstCell.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleItemClick(ChooseCityRecycleAdapter.this, holder.getAdapterPosition() * 3);
                }
            });
            // For a short last row, e.g. row 2 of 7 places, index 6 exists but 7 and 8 do not. The
            // second and third cells become INVISIBLE rather than GONE, so they still take their
            // space in the row.
            if (position * 3 + 1 < cities.length()) {
                JSONObject second = (JSONObject) cities.get(position * 3 + 1);
                if (second != null) {
                    secondCell.setVisibility(View.VISIBLE);
                    secondName.setText(second.getString("name"));
                    secondCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleItemClick(ChooseCityRecycleAdapter.this, holder.getAdapterPosition() * 3 + 1);
                        }
                    });
                }
            } else {
                secondCell.setVisibility(View.INVISIBLE);
            }
            if (position * 3 + 2 < cities.length()) {
                JSONObject third = (JSONObject) cities.get(position * 3 + 2);
                if (third != null) {
                    thirdCell.setVisibility(View.VISIBLE);
                    thirdName.setText(third.getString("name"));
                    thirdCell.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            handleItemClick(ChooseCityRecycleAdapter.this, holder.getAdapterPosition() * 3 + 2);
                        }
                    });
                }
            } else {
                thirdCell.setVisibility(View.INVISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The grid and arrows belong to the whole row. They are shown only on the row whose three
        // indexes include expandedPosition, with the arrow on the expanded cell.
        if (expandedPosition != -1) {
            //有展开项
            if (expandedPosition == position * 3) {
                //第一个展开
                gridView.setVisibility(View.VISIBLE);
                firstArrow.setVisibility(View.VISIBLE);
                secondArrow.setVisibility(View.GONE);
                thirdArrow.setVisibility(View.GONE);
                if (expandable) {
                    try {
                        // Child districts are looked up by the city's id in childrenMap. A missing
                        // key gives a null array, so the grid shows no districts.
                        DistrictGridAdapter districtGridAdapter = new DistrictGridAdapter(childrenMap.optJSONArray(cities.getJSONObject(position * 3).optString("id")));
                        gridView.setAdapter(districtGridAdapter);
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (listener != null) {
                                    try {
                                        // With parentName "A,B", place "C" and district "D", the
                                        // listener receives "A,B,C,D".
                                        String path = parentName + "," + cities.getJSONObject(holder.getAdapterPosition() * 3).optString("name") + "," + districtGridAdapter.items.getJSONObject(position).getString("name");
                                        listener.onChoose(path);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //不能展开
                    gridView.setVisibility(View.GONE);
                }
            } else if (expandedPosition == position * 3 + 1) {
                //第二个展开
                gridView.setVisibility(View.VISIBLE);
                firstArrow.setVisibility(View.GONE);
                secondArrow.setVisibility(View.VISIBLE);
                thirdArrow.setVisibility(View.GONE);
                if (expandable) {
                    try {
                        // Same steps as the first-cell branch, for the place at position*3+1; the
                        // branch below does the same for position*3+2.
                        DistrictGridAdapter districtGridAdapter = new DistrictGridAdapter(childrenMap.optJSONArray(cities.getJSONObject(position * 3 + 1).optString("id")));
                        gridView.setAdapter(districtGridAdapter);
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (listener != null) {
                                    try {
                                        String path = parentName + "," + cities.getJSONObject(holder.getAdapterPosition() * 3 + 1).optString("name") + "," + districtGridAdapter.items.getJSONObject(position).getString("name");
                                        listener.onChoose(path);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //不能展开
                    gridView.setVisibility(View.GONE);
                }
            } else if (expandedPosition == position * 3 + 2) {
                //第三个展开
                gridView.setVisibility(View.VISIBLE);
                firstArrow.setVisibility(View.GONE);
                secondArrow.setVisibility(View.GONE);
                thirdArrow.setVisibility(View.VISIBLE);
                if (expandable) {
                    try {
                        DistrictGridAdapter districtGridAdapter = new DistrictGridAdapter(childrenMap.optJSONArray(cities.getJSONObject(position * 3 + 2).optString("id")));
                        gridView.setAdapter(districtGridAdapter);
                        gridView.setVisibility(View.VISIBLE);
                        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                if (listener != null) {
                                    try {
                                        String path = parentName + "," + cities.getJSONObject(holder.getAdapterPosition() * 3 + 2).optString("name") + "," + districtGridAdapter.items.getJSONObject(position).getString("name");
                                        listener.onChoose(path);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    //不能展开
                    gridView.setVisibility(View.GONE);
                }
            } else {
                //这行的没有展开
                gridView.setVisibility(View.GONE);
            }
        } else {
            //没有展开项
            gridView.setVisibility(View.GONE);
            // With nothing expanded, every row also hides all three arrows, clearing any left on a
            // recycled holder.
            firstArrow.setVisibility(View.GONE);
            secondArrow.setVisibility(View.GONE);
            thirdArrow.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_country_chooser, null);
        return new CityViewHolder(inflate);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Caches the views of one row: three cells, each with a name and an arrow, plus the grid that
     * lists districts of the expanded cell.
     */
    public class CityViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout firstCell;
        public RelativeLayout secondCell;
        public RelativeLayout thirdCell;
        public TextView firstName;
        public TextView secondName;
        public TextView thirdName;
        public MyGridView gridView;
        public ImageView firstArrow;
        public ImageView secondArrow;
        public ImageView thirdArrow;

        public CityViewHolder(@NonNull View itemView) {
            super(itemView);
            firstCell = itemView.findViewById(R.id.firstCell);
            secondCell = itemView.findViewById(R.id.secondCell);
            thirdCell = itemView.findViewById(R.id.thirdCell);
            firstName = itemView.findViewById(R.id.tv_firstName);
            secondName = itemView.findViewById(R.id.tv_secondName);
            thirdName = itemView.findViewById(R.id.tv_thirdName);
            gridView = itemView.findViewById(R.id.gridView);
            firstArrow = itemView.findViewById(R.id.iv_firstArrow);
            secondArrow = itemView.findViewById(R.id.iv_secondArrow);
            thirdArrow = itemView.findViewById(R.id.iv_thirdArrow);
        }
    }

    /**
     * Fills the expanded grid with the districts of one place, one cell per object in a JSONArray;
     * a null array gives an empty grid.
     */
    public class DistrictGridAdapter extends BaseAdapter {
        public JSONArray items;

        public DistrictGridAdapter(JSONArray items) {
            this.items = items;
        }

        @Override
        public int getCount() {
            return items == null ? 0 : items.length();
        }

        @Override
        public Object getItem(int position) {
            // Returns null for every index, so the click handlers read entries straight from items
            // by index.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A new view is inflated on every call; convertView is not reused.
            View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_noframe_city, null);
            TextView name = inflate.findViewById(R.id.tv_cityName);
            try {
                JSONObject o = (JSONObject) items.get(position);
                // An entry without a "name" key keeps the text from the inflated layout.
                if (o != null && o.has("name")) {
                    name.setText(o.getString("name"));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return inflate;
        }
    }

    /**
     * i is an index into cities, computed as row*3 + cell. A click is ignored when cities is null
     * or i is past its end.
     */
    public static void handleItemClick(ChooseCityRecycleAdapter adapter, int i) {
        if (adapter.cities != null && i < adapter.cities.length()) {
            if (adapter.expandable) {
                // Clicking the expanded place again collapses it. Clicking another place moves the
                // expansion there, and because only one index is kept, the earlier row closes.
                if (adapter.expandedPosition == i) {
                    // 如果点击的是当前展开项，则收缩
                    adapter.expandedPosition = -1;
                } else {
                    //展开
                    adapter.expandedPosition = i;
                }
                // Every row is rebound, since the old and new expanded places may sit in different
                // rows.
                adapter.notifyDataSetChanged();
            } else {
                try {
                    // Opens the next level: idPath "1" and a place id "5" become "1,5", which has
                    // two parts, so the new adapter reads its places from "direct". parentName
                    // grows the same way with the place name.
                    ChooseCityActivity.startChooseCity(adapter.context, adapter.idPath + "," + adapter.cities.getJSONObject(i).optString("id"), adapter.parentName + "," + adapter.cities.getJSONObject(i).getString("name"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
