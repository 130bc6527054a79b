/*
 * Shows freight confirmation rows, copying each YunFeiQuerenInfo field into its own text view with
 * no click handling.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.YunFeiQuerenInfo;

public class YunfeiQuerenAdapter extends BaseViewHolderAdapter<YunFeiQuerenInfo, BaseViewHolder> {
    public YunfeiQuerenAdapter(Context context) {
        super(context, R.layout.item_yunfei_queren, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, YunFeiQuerenInfo info, int position) {
        holder.setText2(R.id.gross_weight_time,info.getMzTime());
        holder.setText2(R.id.client_name,info.getCustName());
        holder.setText2(R.id.carNum,info.getCarNo());
        // This drops the last character of the settlement quantity, so "30.5T" becomes "30.5". The
        // value must have at least one character, because substring(0, -1) throws on an empty
        // string.
        holder.setText2(R.id.jiesuanshu,info.getDeliWet().substring(0,info.getDeliWet().length()-1));
        holder.setText2(R.id.unit_price,info.getApUnitPrice());
        holder.setText2(R.id.total_price,info.getApFrnAmt());
        holder.setText2(R.id.product,info.getProduct_name());
        holder.setText2(R.id.chengyun_danwei,info.getTransport_unit());
        holder.setText2(R.id.unload_address,info.getUnloadingAddress());
        holder.setText2(R.id.oil_money,info.getOilMoney());
        holder.setText2(R.id.shifu_jine,info.getPracticalAmt());
        holder.setText2(R.id.trans_type,info.getTransType());


    }
}
