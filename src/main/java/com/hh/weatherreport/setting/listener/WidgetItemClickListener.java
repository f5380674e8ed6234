/*
 * Pins the widget for the tapped row of the AppWidgetActivity list, or shows an unsupported notice
 * on devices older than Android 8.0.
 */
package com.hh.weatherreport.setting.listener;

import android.os.Build;
import android.view.View;

import com.hh.weatherreport.ui.setting.AppWidgetActivity;
import common.util.CommonUtils;

public final class WidgetItemClickListener implements View.OnClickListener {

    public final AppWidgetActivity.AppWidgetAdapter adapter;
    public final AppWidgetActivity.AppWidgetViewHolder viewHolder;

    public WidgetItemClickListener(AppWidgetActivity.AppWidgetAdapter adapter, AppWidgetActivity.AppWidgetViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View v) {
        // getAdapterPosition returns a negative value (NO_POSITION) while the holder is not bound
        // to a row, so such clicks are dropped.
        int position = this.viewHolder.getAdapterPosition();
        if (position < 0) return;
        AppWidgetActivity.WidgetItem[] items = this.adapter.items;
        // Drops positions past the end of the adapter's items array; for example, position 3 with
        // 3 items.
        if (position >= items.length) return;

        Class<?> widgetClass = items[position].widgetClass;
        AppWidgetActivity activity = this.adapter.activity;
        View root = activity.binding.getRoot();
        // 8.0 及以上可直接请求固定小部件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CommonUtils.requestPinWidget(activity, root, widgetClass);
        } else {
            CommonUtils.showPinWidgetUnsupported(activity);
        }
    }
}
