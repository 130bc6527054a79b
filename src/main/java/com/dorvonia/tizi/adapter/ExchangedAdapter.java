package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.entity.PointProductBean;

import java.util.List;

/**
 * Exchanged point products: one text row per exchange with its product, points, order number,
 * station, time and status.
 */
public class ExchangedAdapter extends RecyclerView.Adapter<ExchangedAdapter.Holder> {
    public Context context;
    public List<PointProductBean> data;

    public ExchangedAdapter(Context context, List<PointProductBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<PointProductBean> data) {
        this.data = data;
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(context);
        text.setPadding(24, 16, 24, 16);
        text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(text);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        PointProductBean bean = data.get(position);
        ((TextView) holder.itemView).setText(bean.getProductName() + "  ×" + bean.getExchangeNum()
                + "\n积分：" + bean.getChangePoints() + "\n订单号：" + bean.getOrderNumber()
                + "\n站点：" + bean.getStationName() + "\n时间：" + bean.getCreateTime()
                + "\n状态：" + bean.getStatus());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
