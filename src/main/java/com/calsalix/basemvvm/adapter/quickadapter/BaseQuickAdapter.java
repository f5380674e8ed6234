/*
 * A RecyclerView adapter over a list that is never null: each row inflates layoutId once, and
 * binding hands the row holder, item and position to the subclass's convert. setData replaces the
 * list and redraws every row.
 */
package com.calsalix.basemvvm.adapter.quickadapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calsalix.basemvvm.adapter.quickadapter.holder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter that inflates one item layout and lets the subclass fill each row in convert.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public final int layoutId;
    /**
     * Held by reference, so callers editing this list must call notifyDataSetChanged themselves.
     */
    public List<T> data;

    public BaseQuickAdapter(RecyclerView recyclerView, int layoutId, List<T> data) {
        this.layoutId = layoutId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public abstract void convert(BaseViewHolder helper, T item, int position, boolean isScrolling);

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // the layout params.
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // isScrolling is always false here.
        convert(holder, data.get(position), position, false);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
