/*
 * Shows the cities list as rows with each city's name and a check icon on the row at
 * selectedPosition; the item count follows cities alone. Each bind attaches a
 * NotifyCityClickListener carrying this adapter, the row's position and its holder, and
 * setSelectedPosition moves the icon by rebinding the old and new rows.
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
import com.hh.weatherreport.databinding.ListitemChooseNotifyCityBinding;

import java.util.ArrayList;

import app.ui.listeners.NotifyCityClickListener;

/** 选择通知城市的列表适配器。 */
public class NotifyCityListAdapter extends RecyclerView.Adapter {
    /** 外部UI交互逻辑使用 */
    public interface CityClickListener {

    }

    /** 复用的项目界面持有者类 */
    public static class CityViewHolder extends RecyclerView.ViewHolder {
        public final ListitemChooseNotifyCityBinding binding;

        /**
         * Chains through the static inflate helper because this(...) must be the first statement,
         * so the binding is built inside its argument.
         */
        public CityViewHolder(Context context) {
            this(inflate(context));
        }

        private CityViewHolder(@NonNull ListitemChooseNotifyCityBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    public final Context context;

    public final ArrayList<MyCityInfo> cities = new ArrayList<>();
    public final ArrayList<DayWeatherInfo> weathers = new ArrayList<>();

    /** 当前选中城市的索引位置 */
    public int selectedPosition = -1;

    public CityClickListener listener = null;

    public NotifyCityListAdapter(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Single row type, so parent and viewType are unused.
        return createViewHolder();
    }

    @NonNull
    public CityViewHolder createViewHolder() {
        return new CityViewHolder(context);
    }

    /** 选择指定位置的城市项 */
    public void setSelectedPosition(int position) {
        // The old and new rows are each rebound only when in range, so moving from 2 to 5 rebinds
        // rows 2 and 5; the stored position may be out of range, such as -1, which leaves no row
        // showing the icon.
        int size = getItemCount();

        if (selectedPosition >= 0 && selectedPosition < size) {
            notifyItemChanged(selectedPosition);
        }
        if (position >= 0 && position < size) {
            notifyItemChanged(position);
        }

        this.selectedPosition = position;
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Name, icon visibility and listener are set on every bind because holders are recycled
        // across rows.
        CityViewHolder holder = (CityViewHolder) viewHolder;
        // 显示城市名称
        holder.binding.cityName.setText(cities.get(position).getAddressName());

        // 设置选中城市
        holder.binding.selectedIcon.setVisibility((position == selectedPosition) ? View.VISIBLE : View.GONE);
        // 设置点击事件
        holder.binding.clickArea.setOnClickListener(new NotifyCityClickListener(this, position, holder));
    }

    /**
     * Inflated without a parent, so the root's XML layout params are not applied at this point.
     */
    private static ListitemChooseNotifyCityBinding inflate(Context context) {
        /* 加载列表项布局 */
        return  ListitemChooseNotifyCityBinding.inflate(LayoutInflater.from(context));
    }
}
