package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.HangOffBean;

import java.util.List;

/**
 * Each row shows only the trailer number.
 */
public class HangOffAdapter extends BaseAdapter<HangOffBean,BaseViewHolder> {
    public HangOffAdapter(Context context, int layoutId, List<HangOffBean> data) {
        super(context, layoutId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, HangOffBean hangOffBean, int position) {
        holder.setText(R.id.name,hangOffBean.getTrailerNumber());
    }
}
