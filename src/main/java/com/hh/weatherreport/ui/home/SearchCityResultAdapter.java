/*
 * Shows each search hit as a list row, with the place name on one line and a
 * province·city·district line below. BaseQuickAdapter hands each item to convert, which casts it
 * to MyCityInfo before binding, so every element of the list must be a MyCityInfo or the cast
 * throws. Each row's two text views get separate click listeners built with the adapter and the
 * row position.
 */
package com.hh.weatherreport.ui.home;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.home.listeners.SearchResultItemClickListener;
import app.home.listeners.SearchResultRowListener;

import com.hh.weatherreport.R;
import com.hh.weatherreport.bean.MyCityInfo;
import com.calsalix.basemvvm.adapter.quickadapter.BaseQuickAdapter;
import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;

import java.util.List;

public class SearchCityResultAdapter extends BaseQuickAdapter {
    public SearchCityResultAdapter(RecyclerView recyclerView, List mData, OnItemClickListener listener) {
        super(recyclerView, R.layout.search_city_result_item, mData);
        this.listener = listener;
    }

    @Override
    public void convert(BaseViewHolder holder, Object object, int position, boolean selected) {
        // The raw Object is cast without a check, so another element type throws
        // ClassCastException here.
        bindCityItem(holder, (MyCityInfo) object, position);
    }

    public void bindCityItem(BaseViewHolder holder, MyCityInfo item, int position) {
        String address = item.getAddressName();
        ((TextView) holder.getView(R.id.name)).setText(address);
        StringBuilder builder = new StringBuilder();
        // Parts that are empty are left out, and the later ones are preceded by "·"; e.g. province
        // P, city C and an empty district give "P·C".
        if (!TextUtils.isEmpty(item.getProvince())) {
            builder.append(item.getProvince());
        }
        if (!TextUtils.isEmpty(item.getCity())) {
            builder.append("·").append(item.getCity());
        }
        if (!TextUtils.isEmpty(item.getDistrict())) {
            builder.append("·").append(item.getDistrict());
        }
        String detail = builder.toString();
        ((TextView) holder.getView(R.id.address)).setText(detail);
        holder.getView(R.id.name).setOnClickListener(new SearchResultItemClickListener(this, position));
        holder.getView(R.id.address).setOnClickListener(new SearchResultRowListener(this, position));
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public OnItemClickListener listener;
}
