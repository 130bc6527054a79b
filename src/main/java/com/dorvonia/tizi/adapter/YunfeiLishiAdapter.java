/*
 * Lists freight payment history rows, showing each row's fields as text, and opens a detail screen
 * for the tapped row.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.content.Intent;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.YunfeiLishiDetailActivity;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;

public class YunfeiLishiAdapter extends BaseViewHolderAdapter<YunFeiHistoryInfo,BaseViewHolder> {
    public YunfeiLishiAdapter(Context context) {
        // The adapter starts with null data.
        super(context, R.layout.item_yunfei_lishi, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, YunFeiHistoryInfo info, int position) {
        holder.setText2(R.id.carNum,info.getCarNo());
        holder.setText2(R.id.out_time,info.getOutKfTime());
        holder.setText2(R.id.trans_type,info.getTransType());
        holder.setText2(R.id.business_num,info.getLoadNumber());
        holder.setText2(R.id.net_weight,info.getJzWeight());
        holder.setText2(R.id.fact_pay_amount,info.getPracticalAmt());
        holder.setText2(R.id.oil_money,info.getOilMoney());
        holder.setText2(R.id.pay_time,info.getPayTime());
        // Only the exact string "0" counts as unpaid, and every other value is shown as paid. A
        // null status would throw here.
        holder.setText2(R.id.pay_status,info.getPayStatus().equals("0")?"未付款":"已付款");
        // The row's revenue number travels under the "RevenueNo" extra, which is how the detail
        // screen knows which record to load.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, YunfeiLishiDetailActivity.class);
            intent.putExtra("RevenueNo",info.getRevenueNo());
            context.startActivity(intent);
        });

    }
}
