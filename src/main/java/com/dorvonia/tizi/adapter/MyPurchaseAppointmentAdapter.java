/*
 * Lists the user's purchase unloading appointments: plate number, unloading window, warehouse,
 * queue, appointment time and status. A cancel button reports the row position to the registered
 * OnAppointmentClickListener. The adapter starts with no data, and the listener must be registered
 * before any cancel click.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseWaybill;
import com.dorvonia.tizi.util.AntiShake;

public class MyPurchaseAppointmentAdapter extends BaseViewHolderAdapter<PurchaseWaybill, BaseViewHolder> {

    public OnAppointmentClickListener onAppointmentClickListener;
    public void setOnAppointmentClickListener(OnAppointmentClickListener onAppointmentClickListener) {
        this.onAppointmentClickListener = onAppointmentClickListener;
    }

    /**
     * Passes a null list, so data is supplied later through the base adapter.
     */
    public MyPurchaseAppointmentAdapter(Context context) {
        super(context, R.layout.item_my_purchase_appointment, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, PurchaseWaybill bean, int position) {
        holder.setText2(R.id.item_car_number, String.format("车牌号：%s", bean.getCarno()))
                .setText2(R.id.unloading_time_period, String.format("卸货时间段：%s 至 %s", bean.getReservationStartTime(), bean.getReservationEndTime()))
                .setText2(R.id.unloading_warehouse, String.format("卸货仓库：%s", bean.getWarehouseName()))
                .setText2(R.id.unloading_queue, String.format("卸货队列：%s", bean.getQueueName()))
                .setText2(R.id.appointment_time, String.format("预约时间：%s", bean.getTruePdTime()));

        // Only status 1 (booked) and 3 (called) set the status text. Any other value leaves the
        // view unchanged.
        if (1 == bean.getPdStatus()) {
            holder.setText2(R.id.item_appointment_status, String.format("状态：%s", "已预约"));
        }else if (3 == bean.getPdStatus()){
            holder.setText2(R.id.item_appointment_status, String.format("状态：%s", "已叫车"));
        }

        // The position captured at bind time is passed on. The listener is called without a null
        // check.
        holder.findView(R.id.cancel_purchase_appointment).setOnClickListener(v -> {
            if (AntiShake.check(v.getId())) {//判断是否多次点击
                return;
            }
            onAppointmentClickListener.onAppointmentClickListener(position);
        });
    }

    /**
     * Callback that receives the bound row position when the row's cancel button is clicked.
     */
    public interface OnAppointmentClickListener {
        /**
         * 预约点击回调
         *
         * @param position
         */
        void onAppointmentClickListener(int position);
    }
}
