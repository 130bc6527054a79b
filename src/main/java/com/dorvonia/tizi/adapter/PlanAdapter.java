/*
 * Adapts a list of ShipOutBean into RecyclerView rows inflated from item_ship_plan, each a single
 * multi-line text plus one button. The adapter keeps the caller's list by reference, and setData
 * only swaps that reference without notifying RecyclerView, so the caller has to trigger the
 * refresh. Both click listeners are created again on each bind, so they always carry the position
 * and bean of the latest bind.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener;
import com.dorvonia.tizi.entity.ShipOutBean;

import java.util.List;

/**
 * Ship-out plans of a port: each row shows the plan and a book button. A row tap goes to
 * onItemClickListener, the book button to ActionClickListener (which uses bookClickListener).
 */
public class PlanAdapter extends RecyclerView.Adapter<PlanAdapter.PlanHolder> {
    public Context context;
    public List<ShipOutBean> data;
    public OnItemClickListener onItemClickListener;
    public OnBookClickListener bookClickListener;
    /** Checked by ActionClickListener2 type 9; nothing sets it. */
    public Object listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnBookClickListener {
    }

    public PlanAdapter(Context context, List<ShipOutBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<ShipOutBean> data) {
        // Only the reference changes here, so the rows stay as they are until a notify call
        // rebinds them.
        this.data = data;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the RecyclerView can be attached before any data
        // arrives.
        return data == null ? 0 : data.size();
    }

    @Override
    public PlanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params resolve against it.
        View row = LayoutInflater.from(context).inflate(R.layout.item_ship_plan, parent, false);
        // Both views are found once here and kept on the holder, so binding does no view lookups.
        return new PlanHolder(row, (TextView) row.findViewById(R.id.tv_plan), (Button) row.findViewById(R.id.btn_book));
    }

    @Override
    public void onBindViewHolder(PlanHolder holder, final int position) {
        ShipOutBean bean = data.get(position);
        holder.text.setText("港口：" + bean.getPortName() + "\n计划号：" + bean.getPlanId()
                + "\n发货方：" + bean.getPartnerName() + "\n运价：" + bean.getPrice()
                + "\n装货船：" + bean.getPshipName() + "  接货船：" + bean.getJshipName()
                + "\n货物：" + bean.getPgoodsName() + "\n装货地点：" + bean.getLoadPlace());
        // Captures this bind's position and bean; after an insert or removal without a rebind, the
        // position is stale.
        holder.book.setOnClickListener(new ActionClickListener(this, position, bean));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows stay tappable before a listener is set, and taps are then ignored.
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
    }

    public static class PlanHolder extends RecyclerView.ViewHolder {
        final TextView text;
        final Button book;

        PlanHolder(View itemView, TextView text, Button book) {
            super(itemView);
            this.text = text;
            this.book = book;
        }
    }
}
