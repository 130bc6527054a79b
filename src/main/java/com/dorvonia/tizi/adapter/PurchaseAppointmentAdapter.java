/*
 * Lists purchase appointment slots with total, remaining and booked vehicle counts, the unloading
 * window, warehouse and queue. The booking button is enabled only while the remaining count is
 * positive. Clicks go to OnAppointmentClickListener with the row position; the list starts empty.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseAppointment;
import com.dorvonia.tizi.util.AntiShake;

public class PurchaseAppointmentAdapter extends BaseViewHolderAdapter<PurchaseAppointment, BaseViewHolder> {

    public OnAppointmentClickListener onAppointmentClickListener;
    public void setOnAppointmentClickListener(OnAppointmentClickListener onAppointmentClickListener) {
        this.onAppointmentClickListener = onAppointmentClickListener;
    }

    public PurchaseAppointmentAdapter(Context context) {
        super(context, R.layout.item_purchase_appointment, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, PurchaseAppointment bean, int position) {
        holder.setText2(R.id.total_number, String.format("总计可预约车辆数：%s", bean.getCanReservation()))
                .setText2(R.id.remaining_number, String.format("剩余可预约车辆数：%s", bean.getRemainReservation()))
                .setText2(R.id.already_appoint_number, String.format("已预约车辆数：%s", bean.getHasReservation()))
                .setText2(R.id.unloading_time_period, String.format("卸货时间段：%s 至 %s", bean.getStartTime(), bean.getEndTime()))
                .setText2(R.id.unloading_warehouse, String.format("卸货仓库：%s", bean.getWarehouse()))
                .setText2(R.id.unloading_queue, String.format("卸货队列：%s", bean.getQueue()));

        Button purchaseAppointmentButton = holder.findView(R.id.purchase_appointment);
        // The remaining count is parsed as an int: "3" gives an enabled blue button, while "0" or
        // a negative value gives disabled gray. An empty value is also disabled gray. A
        // non-numeric value makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(bean.getRemainReservation())) {
            purchaseAppointmentButton.setEnabled(Integer.parseInt(bean.getRemainReservation()) > 0 ? true : false);
            purchaseAppointmentButton.setBackgroundResource(Integer.parseInt(bean.getRemainReservation()) > 0 ? R.color.blue : R.color.gray);
        } else {
            purchaseAppointmentButton.setEnabled(false);
            purchaseAppointmentButton.setBackgroundResource(R.color.gray);
        }

        // The same button is looked up again. A disabled button does not fire its click listener,
        // so only slots with free capacity reach the callback.
        holder.findView(R.id.purchase_appointment).setOnClickListener(v -> {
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
