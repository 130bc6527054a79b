/*
 * Binds one steel booking record per row: direction, goods, plate, booking time and freight price
 * per ton, each behind a fixed label. It also wires the row's cancel control to an
 * ItemClickListener built from this adapter and the row position. The listener field is set only
 * through setOnAppointmentClickListener.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SteelAppointmentRecord;

public class SteelAppointmentRecordAdapter extends BaseViewHolderAdapter {

    public OnAppointmentClickListener listener;

    public SteelAppointmentRecordAdapter(Context context) {
        super(context, R.layout.item_my_steel_appointment, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int position) {
        // Fields go through %s, so a null one shows as "null"; only the price falls back to an
        // empty string, giving "运费单价：/吨".
        SteelAppointmentRecord mData = (SteelAppointmentRecord) item;

        // 方向
        holder.setText2(R.id.item_steel_direction, String.format("方向：%s", mData.getBookingDirection()));

        // 货品
        holder.setText2(R.id.item_steel_goods, String.format("货品：%s", mData.getBookingProduct()));

        // 车牌号
        holder.setText2(R.id.item_car_number, String.format("车牌号：%s", mData.getVehicleNumber()));

        // 预约时间
        holder.setText2(R.id.appointment_time, String.format("预约时间：%s", mData.getCreateTime()));

        // 运费单价
        holder.setText2(R.id.freight_unit_price,
                String.format("运费单价：%s/吨", TextUtils.isEmpty(mData.getPrice()) ? "" : mData.getPrice()));

        // The position is captured at bind time and stays accurate only until rows shift and this
        // row is bound again.
        holder.findView(R.id.cancel_purchase_appointment).setOnClickListener(
                new com.dorvonia.tizi.adapter.ItemClickListener(this, position));
    }

    public void setOnAppointmentClickListener(OnAppointmentClickListener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods, so it only names the listener's type.
     */
    public interface OnAppointmentClickListener {
    }

}
