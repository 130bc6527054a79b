/*
 * Shows each Location's direction name and a selection mark driven by its check flag.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Location;

import java.util.List;

public class LocationAdapter extends BaseViewHolderAdapter<Location, BaseViewHolder> {

    public LocationAdapter(Context context, int layoutId, List<Location> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder helper, Location item, int position) {
        helper.setText2(R.id.carrier_direction_text, item.getDirectionName());
        // GONE rather than INVISIBLE, so an unchecked row frees the mark's space.
        if (item.isCheck()) {
            helper.findView(R.id.is_selected).setVisibility(View.VISIBLE);
        } else {
            helper.findView(R.id.is_selected).setVisibility(View.GONE);
        }

    }
}
