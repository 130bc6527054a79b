/*
 * Binds one detail-order row per DetailOrder: contract, warehouse, product, a spec string, count,
 * weight, usage and remark go into their text views. Each row also holds an ObservableScrollView.
 * Each bind gives that view a ScrollSyncListener that reads this adapter's listener field, so
 * horizontal scrolling in any row can be copied to the screen's header and to the other visible
 * rows.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.DetailOrder;
import com.dorvonia.tizi.view.ObservableScrollView;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class DetailOrderAdapter extends BaseViewHolderAdapter {
    static {
        // These calls build lists and discard them, so the static block leaves no state behind.
        Collections.singletonList("热轧带肋钢筋");
        Collections.singletonList("热轧钢板");
        Arrays.asList("热轧钢卷", "冷硬卷", "冷轧卷");
        Arrays.asList("盘圆", "盘螺");
    }

    /**
     * ScrollSyncListener reads this field on every scroll and casts it to
     * DetailCarOrderActivity.ScrollCallback; while it is null, rows scroll alone.
     */
    public OnDetailScrollListener listener;

    @Override
    public void bindItem(BaseViewHolder holder, Object datas, int position) {
        DetailOrder orderItem = (DetailOrder) datas;
        holder.setText2(R.id.hetong, orderItem.getContractNumber());
        holder.setText2(R.id.kufang, orderItem.getProductWarehouse());
        holder.setText2(R.id.product, orderItem.getProductName());

        // The builder from setViewText is extended with length, width and depth joined by "*", so
        // dimensions 12, 1500 and 6000 give "12*1500*6000" after whatever the builder already
        // holds.
        String spec = ViewTextHelper.setViewText(holder, R.id.caizhi, orderItem.getProductMaterial())
                .append(orderItem.getProductLong())
                .append("*")
                .append(orderItem.getProductWide())
                .append("*")
                .append(orderItem.getProductDeep())
                .append("")
                .toString();
        orderItem.getProductName();
        holder.setText2(R.id.guige, spec);
        holder.setText2(R.id.jianshu, orderItem.getNumber());
        holder.setText2(R.id.weight, orderItem.getProductWeight());
        holder.setText2(R.id.yaoqiu, orderItem.getUsage());
        // A null or empty remark shows the placeholder text instead of a blank cell.
        holder.setText2(R.id.remark, TextUtils.isEmpty(orderItem.getRemark()) ? "暂无" : orderItem.getRemark());
        // Every bind, including a recycled row's, replaces the scroll listener with one tied to
        // this adapter.
        ObservableScrollView scrollView = holder.findView(R.id.scroll);
        scrollView.setScrollViewListener(new ScrollSyncListener(this));
    }

    public DetailOrderAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    public interface OnDetailScrollListener {
    }
}
