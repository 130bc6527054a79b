/*
 * Fills one goods-offer card from a GoodsModel: name, prices, truck needs, dates, addresses, owner
 * and contact. Several values get a unit or join before display. The contact view gets an
 * ActionClickListener2 built from this adapter and the row's data, so taps on it are handled
 * outside this class.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.entity.GoodsModel;

import java.util.List;

public class GoodsModelAdapter extends BaseViewHolderAdapter {
    public GoodsModelAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    /**
     * Public hook for callers; nothing in this class reads it.
     */
    public OnGoodsClickListener listener;

    public interface OnGoodsClickListener {
    }


    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {

        GoodsModel data = (GoodsModel) datas;

        holder.setText2(R.id.goodname, data.getProductName());
        // Units are appended as text, so a unit price of 350 shows "350元" and a null price shows
        // "null元".
        holder.setText2(R.id.dj, data.getUnitPrice() + "元");
        holder.setText2(R.id.dingjin, data.getDeposit() + "元");
        holder.setText2(R.id.cartotal, data.getRequiredTruckCount() + "辆");
        // The two vehicle requirements share one view, joined by "_", e.g. "full_国六".
        holder.setText2(R.id.car_gjxh, data.getLoadingRequirements() + "_" + data.getVehicleEnvironmentalRequirements());
        holder.setText2(R.id.car_size, data.getVehicleSizeRequirements());
        holder.setText2(R.id.remark, data.getRemarks());
        holder.setText2(R.id.data_end, data.getValidUntil());
        holder.setText2(R.id.address, data.getShipAddress());
        holder.setText2(R.id.recaddress, data.getReceiveAddress());
        holder.setText2(R.id.owner, data.getOwnerName());
        // Person and phone share one view joined by "_"; the click handler gets the whole
        // GoodsModel, not just the displayed text.
        holder.setText2(R.id.contact, data.getContactPerson() + "_" + data.getContactPhone());
        holder.findView(R.id.contact).setOnClickListener(new ActionClickListener2(this, data));
    }

}
