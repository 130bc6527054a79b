/*
 * Shows one row per warehouse: the "kfname" value goes into a text view, and the row's "jsonArray"
 * list of maps fills a nested vertical list whose rows come from StoreSpecAdapter. Every key read
 * here must be present, because a missing value fails on toString().
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

public class StoreHouseAdapter extends BaseViewHolderAdapter<Map, BaseViewHolder> {

    public StoreHouseAdapter(Context mContext, int layoutId, List<Map> mData) {
        super(mContext, layoutId, mData);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Map data, int position) {
        holder.setText2(R.id.kfname, data.get("kfname").toString());
        RecyclerView recyclerView = holder.findView(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // Each bind builds a new layout manager and a new child adapter, so a recycled row never
        // keeps the previous warehouse's spec list. The unchecked cast expects "jsonArray" to hold
        // a List of maps.
        StoreSpecAdapter storeSpecAdapter = new StoreSpecAdapter(context, R.layout.storehouse_spec_item, (List<Map>) data.get("jsonArray"));
        recyclerView.setAdapter(storeSpecAdapter);
    }
}
