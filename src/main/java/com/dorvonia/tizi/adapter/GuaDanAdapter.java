/*
 * Shows one GuaDanBean per row by writing only its trailer number into the name view, with the row
 * layout supplied by the caller.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.GuaDanBean;

import java.util.List;

public class GuaDanAdapter extends BaseViewHolderAdapter<GuaDanBean,BaseViewHolder> {
    public GuaDanAdapter(Context context, int layoutId, List<GuaDanBean> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, GuaDanBean guaDanBean, int position) {
         holder.setText2(R.id.name,guaDanBean.getTrailerNumber());
    }
}
