/*
 * Binds Location items to rows that show the direction name and a remove control. A click on that
 * control reaches the listener field with the row's bound position.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Location;

import java.util.List;

public class ChosenCarrierDirectionAdapter extends BaseViewHolderAdapter {
    public OnRemoveClickListener listener;

    public ChosenCarrierDirectionAdapter(Context context, int layoutId, List data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {
        // Throws if data holds anything other than a Location.
        Location location = (Location) datas;
        holder.setText2(R.id.carrier_direction, location.getDirectionName());

        // Routed through ItemClickListener kind 0 to listener.onPositionClick(position). Nothing
        // happens while listener is null.
        holder.findView(R.id.remove_carrier_direction).setOnClickListener(new com.dorvonia.tizi.adapter.ItemClickListener(this, position));

    }

    /**
     * Receives the position the row had when it was bound.
     */
    public interface OnRemoveClickListener {
        void onPositionClick(int position);
    }

}
