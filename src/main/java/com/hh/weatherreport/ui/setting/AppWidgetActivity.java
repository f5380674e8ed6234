/*
 * Lists a fixed set of three widgets in a RecyclerView. The adapter binds each WidgetItem's
 * preview and texts into a row and gives the row a WidgetItemClickListener built with the adapter
 * and the holder. The header's icon and title views get the back and tutorial listeners, each
 * built with this activity.
 */
package com.hh.weatherreport.ui.setting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.base.BaseViewModel;
import com.calsalix.basemvvm.base.MvvmActivity;
import com.hh.weatherreport.R;
import com.hh.weatherreport.databinding.ActivityAppWidgetBinding;
import com.hh.weatherreport.databinding.ListitemAppWidgetBinding;
import com.hh.weatherreport.setting.listener.AppWidgetBackListener;
import com.hh.weatherreport.setting.listener.WidgetItemClickListener;
import com.hh.weatherreport.setting.listener.WidgetTutorialClickListener;
import com.hh.weatherreport.widget.WeatherAppWidget1;
import com.hh.weatherreport.widget.WeatherAppWidget2;
import com.hh.weatherreport.widget.WeatherAppWidget3;

/**
 * The desktop widgets: one row per widget; tapping a row asks the launcher to pin that widget, the
 * tutorial link explains how to add one by hand.
 */
public class AppWidgetActivity extends MvvmActivity<ActivityAppWidgetBinding, BaseViewModel> {
    /**
     * Set to this activity in initView; null before that.
     */
    public Context context;

    /** A widget of the list: its provider class, preview and texts. */
    public static class WidgetItem {
        /**
         * The provider class of the widget the row stands for.
         */
        public final Class<?> widgetClass;
        public final int iconId;
        public final String title;
        public final String subtitle;

        public WidgetItem(Class<?> widgetClass, int iconId, String title, String subtitle) {
            this.widgetClass = widgetClass;
            this.iconId = iconId;
            this.title = title;
            this.subtitle = subtitle;
        }
    }

    /**
     * Holds the row binding so onBindViewHolder can reach its views without lookups.
     */
    public static class AppWidgetViewHolder extends RecyclerView.ViewHolder {
        public final ListitemAppWidgetBinding binding;

        public AppWidgetViewHolder(ListitemAppWidgetBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class AppWidgetAdapter extends RecyclerView.Adapter<AppWidgetViewHolder> {
        public final AppWidgetActivity activity;
        /**
         * Fixed entries: their order is the row order and their count is the item count, so adding
         * an entry here adds a row.
         */
        public final WidgetItem[] items = {
                new WidgetItem(WeatherAppWidget1.class, R.drawable.ic_widget_preview_1, "天气时钟 4×2", "城市、时间日期、今明两天天气"),
                new WidgetItem(WeatherAppWidget2.class, R.drawable.ic_widget_preview_2, "双城天气 4×2", "农历日期、两个城市的天气"),
                new WidgetItem(WeatherAppWidget3.class, R.drawable.ic_widget_preview_3, "逐小时天气 4×2", "当前天气与未来6小时预报"),
        };

        public AppWidgetAdapter(AppWidgetActivity activity) {
            this.activity = activity;
        }

        @NonNull
        @Override
        public AppWidgetViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself. The parent is
            // still passed so the row's layout params are resolved against it.
            return new AppWidgetViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.listitem_app_widget, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull AppWidgetViewHolder holder, int position) {
            WidgetItem item = items[position];
            holder.binding.iconView.setImageResource(item.iconId);
            holder.binding.titleView.setText(item.title);
            holder.binding.subtitleView.setText(item.subtitle);
            // A new listener is set on every bind, so a recycled row drops the listener of its
            // previous item. The listener receives the holder rather than the position.
            holder.binding.getRoot().setOnClickListener(new WidgetItemClickListener(this, holder));
        }

        @Override
        public int getItemCount() {
            return items.length;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_app_widget;
    }

    @Override
    public void initView() {
        // The context is set first, before the listeners that hold this activity are made.
        context = this;
        binding.iconView.setOnClickListener(new AppWidgetBackListener(this));
        binding.titleView.setOnClickListener(new WidgetTutorialClickListener(this));
        // A vertical LinearLayoutManager with a new adapter. The items need no loading, so the
        // list is full at once.
        binding.listView.setLayoutManager(new LinearLayoutManager(this));
        binding.listView.setAdapter(new AppWidgetAdapter(this));
    }
}
