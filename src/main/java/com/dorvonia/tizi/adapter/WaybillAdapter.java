/*
 * Binds PurchaseWaybill rows for a queue list: plate, time, priority time in hours, goods, rank
 * and warehouse. Only the row whose waybill number equals selectedWnumber, which is fixed at
 * construction, shows the queue detail button and the expected waiting time block. Every other row
 * hides that button and block and clears the waiting time text.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseWaybill;

import java.util.List;
import java.util.Locale;

//运单列表
public class WaybillAdapter extends BaseViewHolderAdapter<PurchaseWaybill, BaseViewHolder> {
    /**
     * A null value selects no row.
     */
    public final String selectedWnumber;
    public CancelQueueListener cancelQueueListener;

    @Override
    public void bindItem(BaseViewHolder holder, PurchaseWaybill item, int position) {
        holder.setText2(R.id.plate_number, item.getCarno());
        holder.setText2(R.id.time, item.getPdTime());
        // Minutes become hours: 90 gives 1.5, shown as 1.5小时, and zero or negative values show
        // 0.0小时. Locale.getDefault() sets the decimal mark, so some locales show 1,5小时.
        float differentTime = item.getDifferentTime() > 0 ? item.getDifferentTime() / 60f : 0;
        holder.setText2(R.id.priority_time, String.format(Locale.getDefault(), "%.1f小时", differentTime));
        //装车品名
        holder.setText2(R.id.name, item.getGoodsName());
        //排名
        holder.setText2(R.id.rank, item.getIndex() + "");
        //装车仓库
        holder.setText2(R.id.direction, item.getWarehouseName());

        Button btnQueueDetail = holder.findView(R.id.list_detail);
        Button btnListDetail = holder.findView(R.id.line_up_detail_btn);

        LinearLayout ewtLayout = holder.findView(R.id.layout_ewt);
        TextView ewtView = holder.findView(R.id.tv_ewt);
        if (selectedWnumber != null && selectedWnumber.equals(item.getWnumber())) {
            btnQueueDetail.setVisibility(View.VISIBLE);
            ewtLayout.setVisibility(View.VISIBLE);
            // This exact message is shown as is in red; any other value is treated as a minute
            // count and shown in blue.
            if (item.getEWT().equals("当前队列已停止叫车")) {
                ewtView.setText(item.getEWT());
                ewtView.setTextColor(context.getResources().getColor(R.color.red));
            } else {
                ewtView.setText(String.format("预计等待时长(分钟)：%s分钟", item.getEWT()));
                ewtView.setTextColor(context.getResources().getColor(R.color.blue));
            }
        } else {
            btnQueueDetail.setVisibility(View.GONE);
            ewtLayout.setVisibility(View.GONE);
            // Clearing the text keeps a recycled view from carrying over the previous row's
            // waiting time.
            ewtView.setText("");
        }
        // The listener is set on every row with the bound position, though only the selected row
        // shows the button.
        btnQueueDetail.setOnClickListener(new com.dorvonia.tizi.adapter.ItemClickListener(this, position));
    }

    public WaybillAdapter(Context context, int layoutId, List<PurchaseWaybill> datas, String selectedWnumber) {
        super(context, layoutId, datas);
        this.selectedWnumber = selectedWnumber;
    }

    public void setOnCancelQueueClickListener(CancelQueueListener cancelQueueListener) {
        this.cancelQueueListener = cancelQueueListener;
    }

    public interface CancelQueueListener {
    }
}
