/*
 * Draws one step of a vertical timeline per FlowLine: a dashed connector above and below an icon,
 * with the step's name and time beside it. Colours depend on whether the step is in the area and
 * whether it is the current step.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.FlowLine;

import java.util.List;

public class FlowLineAdapter extends BaseViewHolderAdapter<FlowLine,BaseViewHolder> {
    public FlowLineAdapter(Context context, int layoutId, List<FlowLine> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, FlowLine flowLine, int position) {
        View up = holder.findView(R.id.dashline_up);
        View down = holder.findView(R.id.dashline_down);
        ImageView iv = holder.getImageView(R.id.iv);
        // The first step has nothing above it, so its upper connector is hidden but keeps its
        // space.
        if(position==0){
            up.setVisibility(View.INVISIBLE);
        }else {
            up.setVisibility(View.VISIBLE);
        }
        if(flowLine.getInArea()==1){
            up.setBackgroundResource(R.drawable.xu_line_blue);
            down.setBackgroundResource(R.drawable.xu_line_blue);
            iv.setImageResource(R.mipmap.icon_circle_blue);
        }else{
            up.setBackgroundResource(R.drawable.xu_line);
            down.setBackgroundResource(R.drawable.xu_line);
            iv.setImageResource(R.mipmap.icon_circle_grey);
        }
        // Checked after the in-area branch so it overrides it: the current step joins blue from
        // above, grey below, and uses its own icon.
        if(flowLine.isNow()){
            up.setBackgroundResource(R.drawable.xu_line_blue);
            down.setBackgroundResource(R.drawable.xu_line);
            iv.setImageResource(R.mipmap.icon_circle_now);
        }

        holder.setText2(R.id.tv_info,flowLine.getName());
        holder.setText2(R.id.tv_time,flowLine.getTime());
    }
}
