/*
 * Shows the purchase unloading queue: plate, queue time, priority hours, goods, rank and warehouse
 * per waybill. Only the row whose waybill number equals the owner number given at construction
 * shows the detail button and estimated wait. That button reports the position to
 * OnCancelQueueClickListener, if one is set.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseWaybill;

import java.util.List;
import java.util.Locale;

public class PurchaseLineUpAdapter extends BaseViewHolderAdapter<PurchaseWaybill, BaseViewHolder> {

    OnCancelQueueClickListener onCancelQueueClickListener;

    public void setOnCancelQueueClickListener(OnCancelQueueClickListener onCancelQueueClickListener) {
        this.onCancelQueueClickListener = onCancelQueueClickListener;
    }

    /**
     * A null value means no row is treated as the user's own, so every detail button stays hidden.
     */
    private final String mOwnerWaybillNumber; // 自己车辆对应的运单编号

    public PurchaseLineUpAdapter(Context context, int layoutId, List<PurchaseWaybill> data, String ownerWaybillNumber) {
        super(context, layoutId, data);

        this.mOwnerWaybillNumber = ownerWaybillNumber;
    }

    @Override
    public void bindItem(BaseViewHolder helper, PurchaseWaybill item, int position) {
        helper.setText2(R.id.plate_number, item.getCarno());
        helper.setText2(R.id.time, item.getPdTime());
        // The difference is divided by 60 and labelled hours, so 90 shows "1.5小时". Zero or a
        // negative value shows "0.0小时".
        helper.setText2(R.id.priority_time, String.format(Locale.getDefault(), "%.1f小时", item.getDifferentTime() > 0 ? (float) item.getDifferentTime() / 60f : 0f));
        helper.setText2(R.id.name, item.getGoodsName());
        // Concatenating with an empty string turns the numeric rank into text.
        helper.setText2(R.id.rank, "" + item.getIndex());
        helper.setText2(R.id.direction, item.getWarehouseName());

        Button listDetail = helper.findView(R.id.list_detail);
        LinearLayout layoutEWT = helper.findView(R.id.layout_ewt);
        TextView tvEWT = helper.findView(R.id.tv_ewt);
        if (mOwnerWaybillNumber != null && mOwnerWaybillNumber.equals(item.getWnumber())) {
            listDetail.setVisibility(View.VISIBLE);
            layoutEWT.setVisibility(View.VISIBLE);
            // This exact EWT text is shown as-is in red. Any other value is wrapped as a minutes
            // estimate in blue.
            if (item.getEWT().equals("当前队列已停止叫车")) {
                tvEWT.setText(item.getEWT());
                tvEWT.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                tvEWT.setText(String.format("预计等待时长(分钟)：%s分钟", item.getEWT()));
                tvEWT.setTextColor(context.getResources().getColor(R.color.blue));
            }
        } else {
            // Other rows hide and clear these views, so no estimate remains from an earlier bind.
            listDetail.setVisibility(View.GONE);
            layoutEWT.setVisibility(View.GONE);
            tvEWT.setText("");
        }

        // The listener is null-checked, so an unset listener makes the click a no-op.
        listDetail.setOnClickListener(v -> {
            if (onCancelQueueClickListener != null) {
                onCancelQueueClickListener.onCancelClick(position);
            }
        });
    }

    public interface OnCancelQueueClickListener {
        /**
         * 取消排队
         *
         * @param position
         */
        void onCancelClick(int position);

    }
}
