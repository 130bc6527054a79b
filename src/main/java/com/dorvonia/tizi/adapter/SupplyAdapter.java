package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

public class SupplyAdapter extends BaseViewHolderAdapter<Map, BaseViewHolder> {

    public SupplyAdapter(Context mContext, int layoutId, List<Map> mData) {
        super(mContext, layoutId, mData);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Map data, int position) {
        // Each row needs "supplyTitle", "sycount" and "address", all read through toString. The
        // remaining count is shown in tons.
        holder.setText2(R.id.supply_title, data.get("supplyTitle").toString());
        holder.setText2(R.id.sycount, data.get("sycount").toString() + "吨");
        holder.setText2(R.id.address, data.get("address").toString());
        String type = (String) data.get("type");
        // Codes map as follows: "A" is 客提, "E" is 集团配送二票, "H" and "D" are both 集团配送一票, and any
        // other non-empty code is 集团配送. With an empty type the supply_type text is cleared.
        if (!TextUtils.isEmpty(type)) {
            String typeName;
            if ("A".equals(type)) {
                typeName = "客提";
            } else if ("E".equals(type)) {
                typeName = "集团配送二票";
            } else if ("H".equals(type)) {
                typeName = "集团配送一票";
            } else if ("D".equals(type)) {
                typeName = "集团配送一票";
            } else {
                typeName = "集团配送";
            }
            holder.setText2(R.id.supply_type, "(" + typeName + ")");
        } else {
            holder.setText2(R.id.supply_type, "");
        }
    }
}
