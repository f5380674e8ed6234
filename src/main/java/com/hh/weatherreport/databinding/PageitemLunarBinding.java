/*
 * Base type of one page of the lunar view; the only child it exposes is the RecyclerView, as
 * listView. Unlike the row bindings, inflate takes a parent and an attachToRoot flag, so a caller
 * can inflate the page against a parent.
 */
package com.hh.weatherreport.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hh.weatherreport.R;

public abstract class PageitemLunarBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView listView;

    public PageitemLunarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView listView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
    }

    @NonNull
    public static PageitemLunarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.pageitem_lunar, root, attachToRoot);
    }
}
