/*
 * Fills a queue row for each CyGoodsBean with its plate number, transported goods, queue position
 * and creation time, using the layout and data list the caller passes to the base adapter.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.CyGoodsBean;

import java.util.List;

public class CyGoodsQueueAdapter extends BaseViewHolderAdapter{
    public CyGoodsQueueAdapter(Context mContext, int layoutId, List data) {
        super(mContext,layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder baseViewHolder, Object o, int position) {
        CyGoodsBean model = (CyGoodsBean)o;
        baseViewHolder.setText2(R.id.tv_car_num, model.getPlateNumber());
        baseViewHolder.setText2(R.id.tv_cy_goods_name, model.getTransportGoods());
        baseViewHolder.setText2(R.id.tv_line_num, model.getQueueSort());
        baseViewHolder.setText2(R.id.tv_line_time, model.getCreateTime());

    }
}
