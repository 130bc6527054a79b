/*
 * Shows a list of goods as rows with a name and a selection mark, and a tap on a row flips that
 * item's selected flag. The flag is kept on each AcceptandceGoods object in the shared list rather
 * than in the views, so a row that scrolls away and is bound again shows the same state.
 * onCreateViewHolder builds an AcceptanceGoodsViewHolder for each row, and onBindViewHolder fills
 * it from the item at that position.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.LayoutInflaterUtil;
import com.dorvonia.tizi.entity.AcceptandceGoods;

import java.util.List;

public class AcceptanceGoodsAdapter extends RecyclerView.Adapter {

    public Context context;
    public List<AcceptandceGoods> goodsList;

    public AcceptanceGoodsAdapter(Context context,List<AcceptandceGoods> list){
        this.context = context;
        this.goodsList = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflaterUtil.inflate2(parent, R.layout.acceptance_goods_item, parent, false);
        return new AcceptanceGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AcceptanceGoodsViewHolder viewHolder=(AcceptanceGoodsViewHolder) holder;

        AcceptandceGoods goods = goodsList.get(position);
        viewHolder.nameView.setText(goods.getText());
        // INVISIBLE rather than GONE keeps the mark's space in the layout while it is hidden.
        viewHolder.selectedView.setVisibility(goods.isSelected()?View.VISIBLE:View.INVISIBLE);
        // The listener is set again on every bind so that a recycled row acts on its new item. It
        // changes only this row's mark directly and does not ask the adapter to rebind.
        viewHolder.itemView.setOnClickListener(v->{
            goods.setSelected(!goods.isSelected());
            viewHolder.selectedView.setVisibility(goods.isSelected()?View.VISIBLE:View.INVISIBLE);
        });
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    public class AcceptanceGoodsViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public TextView selectedView;

        public AcceptanceGoodsViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.goods_name);
            selectedView = itemView.findViewById(R.id.is_selected);
        }
    }
}
