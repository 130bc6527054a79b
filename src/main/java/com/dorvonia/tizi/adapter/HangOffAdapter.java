/*
 * Shows one HangOffBean per row by writing its trailer number into the name view; the layout id
 * comes from whoever builds the adapter.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.HangOffBean;

import java.util.List;

public class HangOffAdapter extends BaseViewHolderAdapter<HangOffBean,BaseViewHolder> {
    public HangOffAdapter(Context context, int layoutId, List<HangOffBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, HangOffBean hangOffBean, int position) {
        holder.setText2(R.id.name,hangOffBean.getTrailerNumber());
    }
}
