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
        // A missing "czname" or "sycount" throws on toString and is only logged. A failure on the
        // first field leaves the second unset.
        try {
            holder.setText2(R.id.czname, data.get("czname").toString());
            holder.setText2(R.id.sycount, data.get("sycount").toString() + "吨");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
