/*
 * Lists steel booking records: direction, goods, plate number, creation time and freight unit
 * price. A cancel button forwards the row position to OnAppointmentClickListener. The list starts
 * empty, and the listener must be set before any click.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SteelAppointmentRecord;
import com.dorvonia.tizi.util.AntiShake;

public class MySteelAppointmentAdapter extends BaseViewHolderAdapter<SteelAppointmentRecord, BaseViewHolder> {

    public OnAppointmentClickListener onAppointmentClickListener;
    public void setOnAppointmentClickListener(OnAppointmentClickListener onAppointmentClickListener) {
        this.onAppointmentClickListener = onAppointmentClickListener;
    }

    public MySteelAppointmentAdapter(Context context) {
        super(context, R.layout.item_my_steel_appointment, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, SteelAppointmentRecord bean, int position) {
        // Only the price is guarded against empty. Other fields go straight to String.format,
        // which renders a null as "null".
        holder.setText2(R.id.item_steel_direction, String.format("方向：%s", bean.getBookingDirection()))
                .setText2(R.id.item_steel_goods, String.format("货品：%s", bean.getBookingProduct()))
                .setText2(R.id.item_car_number, String.format("车牌号：%s", bean.getVehicleNumber()))
                .setText2(R.id.appointment_time, String.format("预约时间：%s", bean.getCreateTime()))
                .setText2(R.id.freight_unit_price, String.format("运费单价：%s/吨", TextUtils.isEmpty(bean.getPrice()) ? "" : bean.getPrice()));

        // The listener is invoked without a null check, so it has to be registered first.
        holder.findView(R.id.cancel_purchase_appointment).setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {//判断是否多次点击
                return;
            }
            onAppointmentClickListener.onAppointmentClickListener(position);
        });
    }

    public interface OnAppointmentClickListener {
        /**
         * 预约点击回调
         *
         * @param position
         */
        void onAppointmentClickListener(int position);
    }

}
