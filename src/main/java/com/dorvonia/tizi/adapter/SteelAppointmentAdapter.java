/*
 * Shows steel appointment rows, each with direction, goods, remaining weight and freight price.
 * Each row's booking button is enabled and blue only when the remaining weight parses to a
 * positive number. Its click goes to an ItemClickListener of kind 5, which reads this adapter's
 * listener field at click time.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SteelAppointment;

public class SteelAppointmentAdapter extends BaseViewHolderAdapter {
    /**
     * ItemClickListener casts this to ActionListener when the button is tapped, so it must be set
     * before taps happen.
     */
    public OnAppointmentClickListener listener;

    public SteelAppointmentAdapter(Context context) {
        // Starts with a null list, so rows come only from data given to the base adapter later.
        super(context, R.layout.item_steel_appointment, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {
        SteelAppointment appointment = (SteelAppointment) datas;
        holder.setText2(R.id.item_steel_direction, String.format("方向：%s", appointment.getProductDirection()));
        holder.setText2(R.id.item_steel_goods, String.format("货品：%s", appointment.getProductName()));
        // A remaining weight of "12.5" shows "剩余可预约货品量：12.5吨".
        holder.setText2(R.id.remaining_number, String.format("剩余可预约货品量：%s吨", appointment.getSurplusWeight()));
        holder.setText2(R.id.freight_unit_price, String.format("运费单价：%s/吨", appointment.getPrice()));

        Button btn = holder.findView(R.id.purchase_appointment);
        // "12.5" enables a blue button, while "0" or "-3" disable it and turn it gray; text that
        // is not a number throws NumberFormatException from parseFloat.
        if (!TextUtils.isEmpty(appointment.getSurplusWeight())) {
            btn.setEnabled(0 < Float.parseFloat(appointment.getSurplusWeight()));
            btn.setBackgroundResource(0 < Float.parseFloat(appointment.getSurplusWeight())
                    ? R.color.blue : R.color.gray);
        } else {
            // Missing weight also disables the button, so a recycled row never keeps an enabled
            // state.
            btn.setEnabled(false); // 禁用
            btn.setBackgroundResource(R.color.gray);
        }

        holder.findView(R.id.purchase_appointment).setOnClickListener(new com.dorvonia.tizi.adapter.ItemClickListener(this, position));
    }

    public void setOnAppointmentClickListener(OnAppointmentClickListener listener) {
        this.listener = listener;
    }

    public interface OnAppointmentClickListener {
    }
}
