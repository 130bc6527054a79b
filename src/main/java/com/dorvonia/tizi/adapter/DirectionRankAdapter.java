/*
 * Binds direction ranking rows, always showing the rank and showing the direction label and value
 * only when the shared CarInfoAdapter has showCarrierDirections set.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.DirectionRankInfo;

import java.util.List;

public class DirectionRankAdapter extends BaseViewHolderAdapter {
    /**
     * The flag is read on each bind, so a change takes effect only when rows are rebound.
     */
    public final CarInfoAdapter config;

    public DirectionRankAdapter(CarInfoAdapter config, Context context, int layout, List data) {
        super(context, layout, data);
        this.config = config;
    }

    @Override
    public void bindItem(final BaseViewHolder viewHolder, Object obj, int position) {
        DirectionRankInfo bill = (DirectionRankInfo) obj;
        // The %s format turns any rank object into text, and a null rank shows as "null".
        viewHolder.setText2(R.id.rank, String.format("%s", new Object[]{bill.getRank()}));
        TextView item_str_tv = viewHolder.getTextView(R.id.tv_label_direction);
        TextView rank = viewHolder.getTextView(R.id.direction);
        // The label and the value are shown or hidden together. When hidden, the direction text is
        // not rewritten, so a recycled row keeps its old text out of sight.
        if (this.config.showCarrierDirections) {
            item_str_tv.setVisibility(View.VISIBLE);
            rank.setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.direction, bill.getDirection());
        } else {
            item_str_tv.setVisibility(View.GONE);
            rank.setVisibility(View.GONE);
        }
    }
}
