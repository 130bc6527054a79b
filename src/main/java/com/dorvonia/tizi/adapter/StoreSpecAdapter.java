package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

public class StoreSpecAdapter extends BaseViewHolderAdapter<Map, BaseViewHolder> {

    public StoreSpecAdapter(Context mContext, int layoutId, List<Map> mData) {
        super(mContext, layoutId, mData);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, Map data, int position) {
        // A missing "czname" or "sycount" is shown as empty text so a recycled row keeps no old value.
        try {
            Object czname = data.get("czname");
            holder.setText2(R.id.czname, czname == null ? "" : czname.toString());
            Object sycount = data.get("sycount");
            holder.setText2(R.id.sycount, sycount == null ? "" : sycount.toString() + "吨");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
