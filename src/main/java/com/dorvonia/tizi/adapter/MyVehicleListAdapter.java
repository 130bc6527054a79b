/*
 * Shows each Car's plate number in the user's vehicle list.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Car;

public class MyVehicleListAdapter extends BaseViewHolderAdapter<Car, BaseViewHolder> {

    public MyVehicleListAdapter(Context context) {
        super(context, R.layout.item_my_vehicle_list, null);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Car bean, int position) {
        // String.format with %s renders a null plate as "null" rather than leaving the view blank.
        holder.setText2(R.id.my_vehicle_car_number, String.format("%s", bean.getPlateNumber()));
    }

}
