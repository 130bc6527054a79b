/*
 * Lists FlowLine items by name for the map's bottom list.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.FlowLine;

import java.util.List;

public class MapBottomListAdapter extends BaseViewHolderAdapter<FlowLine, BaseViewHolder> {
    public MapBottomListAdapter(Context context, int layoutId, List<FlowLine> data) {
        super(context, layoutId, data);
    }


    /**
     * Only the name is shown; no click handling is attached here.
     */
    @Override
    public void bindItem(BaseViewHolder helper, FlowLine item, int position) {
        helper.setText2(R.id.car_number, item.getName());
    }
}
