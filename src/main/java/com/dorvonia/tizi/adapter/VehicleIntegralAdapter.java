/*
 * Binds vehicle points records into item_vehicle_integral rows. Each row shows the points before
 * the change, the amount of the change and the points after it, plus the change, effective and
 * expiry times.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.VehicleIntegralRecord;

import java.util.Locale;

/**
 * 车辆积分适配器
 */
public class VehicleIntegralAdapter extends BaseViewHolderAdapter<VehicleIntegralRecord, BaseViewHolder> {


    public VehicleIntegralAdapter(Context context) {
        super(context, R.layout.item_vehicle_integral, null);
    }

    @Override
    public void bindItem(@NonNull BaseViewHolder holder, VehicleIntegralRecord data, int position) {
        // Point values use two decimals in the default locale, so 12.5 appears as "12.50", and the
        // decimal mark follows that locale. Time strings are inserted as they are.
        holder.setText2(R.id.integral_before_change, String.format(Locale.getDefault(), "变更前积分: %.2f", data.getChangeBefore()))
                .setText2(R.id.integral_change_time, String.format("变更时间: %s", data.getCreateTime()))
                .setText2(R.id.integral_change, String.format(Locale.getDefault(), "变更积分: %.2f", data.getChangeNumber()))
                .setText2(R.id.effective_time, String.format("生效时间: %s", data.getStartTime()))
                .setText2(R.id.integral_after_change, String.format(Locale.getDefault(), "变更后积分: %.2f", data.getChangeAfter()))
                .setText2(R.id.expiration_time, String.format("失效时间: %s", data.getEndTime()));
    }
}
