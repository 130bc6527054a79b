/*
 * Binds appointment entries into rows through BaseViewHolderAdapter. Each row shows the warehouse
 * name, the date with its start time, a warehouse label, a queue label holding the entry id, and a
 * button. appointMode, set by the second constructor, chooses the button text, and button clicks
 * go to an ItemClickListener built from this adapter and the row position.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;

public class PurchaseAppointEnterAdapter extends BaseViewHolderAdapter {
    public int appointMode = -1;
    public OnAppointEnterClickListener appointEnterClickListener;

    public PurchaseAppointEnterAdapter(Context context) {
        super(context, R.layout.item_purchase_appoint_enter, null);
    }

    public PurchaseAppointEnterAdapter(Context context, int appointMode) {
        super(context, R.layout.item_purchase_appoint_enter, null);
        this.appointMode = appointMode;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        PurchaseAppointEnter entity = (PurchaseAppointEnter) item;
        holder.setText2(R.id.tv_warehouse_name, entity.getWarehouseName());
        // Date and start time are joined by one space, so "D" and "T" give "D T".
        holder.setText2(R.id.unloading_time_period, String.format("%s %s", entity.getAfspeakDate(), entity.getStartTime()));
        holder.setText2(R.id.unloading_warehouse, String.format("卸货仓库：%s", entity.getWarehouseName()));
        holder.setText2(R.id.unloading_queue, String.format("卸货队列：%s", entity.getId()));
        ((Button) holder.findView(R.id.purchase_appoint_enter)).setText(appointMode != -1 ? R.string.change_btn_desc : R.string.common_appointment);
        holder.findView(R.id.purchase_appoint_enter).setOnClickListener(new com.dorvonia.tizi.adapter.ItemClickListener(this, position));
    }

    public void setOnAppointEnterClickListener(OnAppointEnterClickListener onAppointEnterClickListener) {
        this.appointEnterClickListener = onAppointEnterClickListener;
    }

    public interface OnAppointEnterClickListener {
    }
}
