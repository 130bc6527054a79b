package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvonia.tizi.R;

import java.util.List;
import java.util.Map;

public class StoreSpecAdapter extends BaseAdapter<Map, BaseViewHolder> {

    public StoreSpecAdapter(Context mContext, int layoutId, List<Map> mData) {
        super(mContext, layoutId, mData);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Map data, int position) {
        // A missing "czname" or "sycount" throws on toString and is only logged. A failure on the
        // first field leaves the second unset.
        try {
            holder.setText(R.id.czname, data.get("czname").toString());
            holder.setText(R.id.sycount, data.get("sycount").toString() + "吨");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
