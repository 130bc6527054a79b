/*
 * Lists past waybills with load and unload weights, a status label and up to three action buttons.
 * Which buttons show depends on the waybill status, the isShowBtn flag, the evaluate state and the
 * product name. Taps are forwarded as the waybill number to listeners registered through three
 * setters. Each click reads its listener field when it fires and does nothing while that field is
 * null, so listeners may be set at any time.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleWayBill;

import java.util.List;

public class HistoryWayBIllInfoAdapter extends BaseViewHolderAdapter<SaleWayBill, BaseViewHolder> {

    /**
     * Constructor flag that allows the arrival button for status 4; it has no effect on the
     * evaluate button.
     */
    private boolean mIsShowBtn;
    private ActionListener listener;
    private GoodsCommitListener gClistener;
    private ViewPoundsListener viewPoundsListener;

    public HistoryWayBIllInfoAdapter(Context context, List<SaleWayBill> data, boolean isShowBtn) {
        super(context, R.layout.history_way_bill_item, data);
        mIsShowBtn = isShowBtn;
    }

    public void setViewPoundsListener(ViewPoundsListener viewPoundsListener) {
        this.viewPoundsListener = viewPoundsListener;
    }

    @Override
    public void bindItem(final BaseViewHolder holder, SaleWayBill wayBill, int position) {
        holder.setText2(R.id.item_way_history_num, wayBill.getWaybillNumber());
        holder.setText2(R.id.item_way_history_company_name, wayBill.getCustomerAddress() + "——" + wayBill.getCustomerName());
        holder.setText2(R.id.item_way_history_goods, wayBill.getProductName());
        holder.setText2(R.id.item_way_history_load_gross_weight, wayBill.getMzWeight());
        holder.setText2(R.id.item_way_history_unload_gross_weight, wayBill.getMzWeightUn());
        holder.setText2(R.id.item_way_history_load_tare, wayBill.getPzWeight());
        holder.setText2(R.id.item_way_history_unload_tare, wayBill.getPzWeightUn());
        holder.setText2(R.id.item_way_history_load_net_weight, wayBill.getJzWeight());
        holder.setText2(R.id.item_way_history_unload_net_weight, wayBill.getJzWeightUn());
        holder.setText2(R.id.item_way_history_expected_export_time, wayBill.getInGateTime());
        // Maps status codes 1 to 8 to fixed labels; any other code leaves whatever text the view
        // already had.
        if (wayBill.getWaybillStatus() == 1) {
            holder.setText2(R.id.item_way_history_status, "配货完成");
        } else if (wayBill.getWaybillStatus() == 2) {
            holder.setText2(R.id.item_way_history_status, "进厂装车中");
        } else if (wayBill.getWaybillStatus() == 3) {
            holder.setText2(R.id.item_way_history_status, "装车完毕");
        } else if (wayBill.getWaybillStatus() == 4) {
            holder.setText2(R.id.item_way_history_status, "出厂运输中");
        } else if (wayBill.getWaybillStatus() == 5) {
            holder.setText2(R.id.item_way_history_status, "客户已收货");
        } else if (wayBill.getWaybillStatus() == 6) {
            holder.setText2(R.id.item_way_history_status, "客户已收货(代)");
        } else if (wayBill.getWaybillStatus() == 7) {
            holder.setText2(R.id.item_way_history_status, "运费申请中");
        } else if (wayBill.getWaybillStatus() == 8) {
            holder.setText2(R.id.item_way_history_status, "运单已付款");
        }

        // A proxy flag of "1" on a waybill below status 6 overrides the label with the
        // proxy-received text and writes 6 back into the bean. The button logic below and later
        // binds of the same object therefore see status 6. For example, status 4 with proxy "1"
        // gets no arrival button but can get the evaluate button.
        if (wayBill.getWaybillStatus() < 6 && "1".equals(wayBill.getProxy())) {
            holder.setText2(R.id.item_way_history_status, "客户已收货(代)");
            wayBill.setWaybillStatus(6);
        }

        Button btn = holder.findView(R.id.arrival_btn);
        Button goods = holder.findView(R.id.btn_photo);
        // Unlike the other two buttons, this one's visibility is never changed here, so it follows
        // the layout for every row.
        Button viewPounds = holder.findView(R.id.btn_view_pounds);
        View line = holder.findView(R.id.arrival_line);

        if (!TextUtils.isEmpty(wayBill.getLzproductname())) {
            goods.setVisibility(View.VISIBLE);
        } else {
            goods.setVisibility(View.GONE);
        }

        // Status 4 with the flag set shows "申请到货", and any status above 4 with no evaluate state
        // shows "评价货主". Otherwise the button and its divider line are hidden, which includes
        // status 4 without the flag.
        if (wayBill.getWaybillStatus() == 4 && mIsShowBtn) {
            btn.setText("申请到货");
            btn.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else if (wayBill.getWaybillStatus() > 4 && TextUtils.isEmpty(wayBill.getEvaluateState())) {
            btn.setText("评价货主");
            btn.setVisibility(View.VISIBLE);
            line.setVisibility(View.VISIBLE);
        } else {
            btn.setVisibility(View.GONE);
            line.setVisibility(View.GONE);
        }

        btn.setOnClickListener(v -> {
            if (listener != null) {
                // Re-checks the same conditions at click time to choose between onArrival and
                // onEvaluate, so the callback matches the label shown.
                if (wayBill.getWaybillStatus() == 4 && mIsShowBtn) {
                    listener.onArrival(wayBill.getWaybillNumber());
                } else if (wayBill.getWaybillStatus() > 4 && TextUtils.isEmpty(wayBill.getEvaluateState())) {
                    listener.onEvaluate(wayBill.getWaybillNumber());
                }
            }
        });

        goods.setOnClickListener(v -> {
            if (gClistener != null) {
                gClistener.goodsCommit(wayBill.getWaybillNumber());
            }
        });
        viewPounds.setOnClickListener(v -> {
            if (viewPoundsListener != null) {
                viewPoundsListener.onViewPounds(wayBill.getWaybillNumber());
            }
        });

    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public void setgCListener(GoodsCommitListener gClistener) {
        this.gClistener = gClistener;
    }

    public interface GoodsCommitListener {
        void goodsCommit(String waybill);
    }

    public interface ViewPoundsListener {
        void onViewPounds(String waybill);
    }

    public interface ActionListener {

        void onArrival(String waybill);

        void onEvaluate(String waybill);
    }
}
