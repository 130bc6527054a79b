/*
 * Binds one waybill per row by showing its bill number and load creation date in the layout whose
 * id the caller chooses at construction.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Yundan;

import java.util.List;

public class YundanAdapter extends BaseViewHolderAdapter {
    public YundanClickListener listener;

    public interface YundanClickListener {

    }

    public YundanAdapter(Context context, int textViewResourceId, List objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        // The list is a raw List, so the compiler does not check that it holds only Yundan
        // objects; any other element fails this cast.
        Yundan mData = (Yundan) item;
        // 运单
        holder.setText2(R.id.num, mData.getBillNumber());

        // 时间
        holder.setText2(R.id.time, mData.getCreateLoadDate());

        holder.findView(R.id.code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

}
