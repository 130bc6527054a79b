package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorvonia.tizi.entity.ConfirmWaybillBean;

import java.util.List;

/**
 * The waybills to confirm: one text row per waybill with its number, vehicle, port, ships, goods,
 * carrier and weights.
 */
public class ConfirmWaybillAdapter extends RecyclerView.Adapter<ConfirmWaybillAdapter.Holder> {
    public Context context;
    public List<ConfirmWaybillBean> datas;
    public onItemListener itemClickListener;

    public interface onItemListener {
    }

    public ConfirmWaybillAdapter(Context context, List<ConfirmWaybillBean> datas) {
        this.context = context;
        this.datas = datas;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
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
        ConfirmWaybillBean bean = datas.get(position);
        ((TextView) holder.itemView).setText("运单号：" + bean.getwNumber() + "\n车号：" + bean.getwCarNo()
                + "\n港口：" + bean.getPortName() + "  船名：" + bean.getShipName()
                + "\n货物：" + bean.getgName() + "  发货方：" + bean.getPartnerName()
                + "\n承运方：" + bean.getpName()
                + "\n毛重：" + bean.getwUploadRoughWeight() + "  皮重：" + bean.getwUploadTareWeight()
                + "  净重：" + bean.getwUploadWeight() + "\n装货时间：" + bean.getwUploadTime());
    }

    public static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
