/*
 * Lists balance change records with remark, signed amount, time and a name. The sign and colour
 * come from the change type.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.RechargeHistoryInfo;

import java.util.List;

public class RechargeHistoryAdapter extends BaseViewHolderAdapter<RechargeHistoryInfo, BaseViewHolder> {

    /**
     * Starts with no list; items are supplied later through the base adapter.
     */
    public RechargeHistoryAdapter(Context context) {
        super(context, R.layout.adapter_recharge_history, null);
    }

    public RechargeHistoryAdapter(Context context, List<RechargeHistoryInfo> datas) {
        super(context, R.layout.adapter_recharge_history, datas);
    }

    @Override
    public void bindItem(BaseViewHolder helper, RechargeHistoryInfo item, int position) {
        helper.setText2(R.id.item_recharge_title, item.getChangeRemarks());
        TextView item_recharge_amount = helper.getTextView(R.id.item_recharge_amount);
        // Types "0" and "2" show a red amount with a leading minus, so "50" becomes "-50". Type
        // "1" shows green without a sign. Any other type leaves the amount view's text and colour
        // unchanged.
        if ("0".equals(item.getChangeType())) {
            item_recharge_amount.setTextColor(context.getResources().getColor(R.color.deep_red));
            item_recharge_amount.setText("-" + (item.getChangeAmount()));
        } else if ("1".equals(item.getChangeType())) {
            item_recharge_amount.setTextColor(context.getResources().getColor(R.color.deep_green));
            item_recharge_amount.setText(item.getChangeAmount());
        } else if ("2".equals(item.getChangeType())) {
            item_recharge_amount.setTextColor(context.getResources().getColor(R.color.deep_red));
            item_recharge_amount.setText("-" + (item.getChangeAmount()));
        }

        helper.setText2(R.id.item_recharge_time, item.getCreateTime());
        // Falls back to the vehicle owner when the driver name is empty.
        helper.setText2(R.id.item_recharge_name, TextUtils.isEmpty(item.getDriverName()) ? item.getVehicleOwner() : item.getDriverName());
    }

}
