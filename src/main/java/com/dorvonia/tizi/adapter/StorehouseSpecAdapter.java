/*
 * Shows one block per storehouse map: its "kfname" value as a heading and, below it, a nested
 * vertical RecyclerView listing the map's "jsonArray" entries. Each bind builds a fresh
 * LinearLayoutManager and MultiTypeAdapter for the nested list.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

public class StorehouseSpecAdapter extends BaseViewHolderAdapter {

    public StorehouseSpecAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object o, int position) {
        Map<String,Object> data =(Map<String,Object>)o;
        // A map without "kfname" makes toString throw NullPointerException.
        holder.setText2(R.id.kfname, data.get("kfname").toString());
        // 存在ReViewer中
        RecyclerView inner = holder.findView(R.id.recyclerView);
        // A new manager per bind, because a layout manager cannot be shared between RecyclerViews.
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(context);
        layoutManager1.setOrientation(LinearLayoutManager.VERTICAL);
        inner.setLayoutManager(layoutManager1);
        // 设置尺寸适配器
        List<Map<String, Object>> jsonArray = (List<Map<String,Object>>)data.get("jsonArray");
        MultiTypeAdapter adapter2 = new MultiTypeAdapter(context, R.layout.storehouse_spec_item, jsonArray, 14);
        inner.setAdapter(adapter2);
    }

}
