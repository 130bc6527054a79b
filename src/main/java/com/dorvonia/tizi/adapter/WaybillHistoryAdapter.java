/*
 * Fills each sale waybill history row from a SaleWayBill and attaches an ActionClickListener of
 * types 0 to 7 to its buttons and phone rows. It maps status codes 1 to 8 to text, shows buttons
 * according to status, proxy flag, bar code, phone numbers and evaluation state, and may write
 * status 6 back into the bill. The listener fields and arrivalEnabled are public and shared with
 * ActionClickListener, which reads them when a button is clicked, not during binding.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleWayBill;

import java.util.List;

public class WaybillHistoryAdapter extends BaseViewHolderAdapter {
    /**
     * Each listener may be null, in which case the matching button does nothing. Most are cast by
     * ActionClickListener to fragment-specific classes.
     */
    public DetailsListener detailsListener;
    public PhoneListener phoneListener;
    public StatusListener orderListener;
    public FillInfoListener parkingListener;
    public PhotoListener photoListener;
    /**
     * Shows the arrival button for status 4 bills and decides at click time whether that button
     * requests arrival.
     */
    public boolean arrivalEnabled;
    public TextChangeListener numberListener;
    public WaybillNumberListener waybillNumberListener;

    public WaybillHistoryAdapter(Context context, List<SaleWayBill> data, boolean arrivalEnabled) {
        // The row layout is fixed, so callers pass only the data and the arrival flag.
        super(context, R.layout.history_way_bill_item, data);
        this.arrivalEnabled = arrivalEnabled;
    }

    @Override
    public void bindItem(final BaseViewHolder viewHolder, Object obj, int position) {
        final SaleWayBill bill = (SaleWayBill) obj;
        final Button parking2 = viewHolder.findView(R.id.dh_btn);
        Button parking = viewHolder.findView(R.id.zcwz_btn);
        viewHolder.setText2(R.id.item_way_history_num, bill.getWaybillNumber());
        viewHolder.setText2(R.id.item_way_history_company_name, bill.getCustomerAddress() + "——" + bill.getCustomerName());
        viewHolder.setText2(R.id.item_way_history_goods, bill.getProductName());
        viewHolder.setText2(R.id.item_way_history_load_gross_weight, bill.getMzWeight());
        viewHolder.setText2(R.id.item_way_history_unload_gross_weight, bill.getMzWeightUn());
        viewHolder.setText2(R.id.item_way_history_load_tare, bill.getPzWeight());
        viewHolder.setText2(R.id.item_way_history_unload_tare, bill.getPzWeightUn());
        viewHolder.setText2(R.id.item_way_history_load_net_weight, bill.getJzWeight());
        viewHolder.setText2(R.id.item_way_history_unload_net_weight, bill.getJzWeightUn());
        viewHolder.setText2(R.id.item_way_history_expected_export_time, bill.getInGateTime());
        // The overtime row shows only for a non-empty overtime value.
        if (!TextUtils.isEmpty(bill.getOvertime())) {
            viewHolder.findView(R.id.ll_zwsd).setVisibility(View.VISIBLE);
            viewHolder.setText2(R.id.item_zwsd_time, bill.getOvertime());
        } else {
            viewHolder.findView(R.id.ll_zwsd).setVisibility(View.GONE);
        }
        // Codes outside 1 to 8 leave the status text unchanged, so a recycled row can show the
        // status of the bill it displayed before.
        if (bill.getWaybillStatus() == 1) {
            viewHolder.setText2(R.id.item_way_history_status, "配货完成");
        } else if (bill.getWaybillStatus() == 2) {
            viewHolder.setText2(R.id.item_way_history_status, "进厂装车中");
        } else if (bill.getWaybillStatus() == 3) {
            viewHolder.setText2(R.id.item_way_history_status, "装车完毕");
        } else if (bill.getWaybillStatus() == 4) {
            viewHolder.setText2(R.id.item_way_history_status, "出厂运输中");
        } else if (bill.getWaybillStatus() == 5) {
            viewHolder.setText2(R.id.item_way_history_status, "客户已收货");
        } else if (bill.getWaybillStatus() == 6) {
            viewHolder.setText2(R.id.item_way_history_status, "客户已收货(代)");
        } else if (bill.getWaybillStatus() == 7) {
            viewHolder.setText2(R.id.item_way_history_status, "运费申请中");
        } else if (bill.getWaybillStatus() == 8) {
            viewHolder.setText2(R.id.item_way_history_status, "运单已付款");
        }
        // The phone button shows only before status 5, and not for a bill received by proxy,
        // which counts as status 6 below.
        if (bill.getWaybillStatus() < 5 && !"1".equals(bill.getProxy())) {
            parking2.setVisibility(View.VISIBLE);
        } else {
            parking2.setVisibility(View.GONE);
        }
        // This writes status 6 back into the bill itself. It runs after the status text step, so
        // this bind used the original status for that. The arrival button below, later binds and
        // the type 3 click see 6.
        if (bill.getWaybillStatus() < 6 && "1".equals(bill.getProxy())) {
            viewHolder.setText2(R.id.item_way_history_status, "客户已收货(代)");
            bill.setWaybillStatus(6);
        }
        // The loading-position button shows only when there is a bar code, since action 0 parses
        // that bar code.
        if (!TextUtils.isEmpty(bill.getWaybillBarCode())) {
            parking.setVisibility(View.VISIBLE);
        } else {
            parking.setVisibility(View.GONE);
        }
        parking.setOnClickListener(new ActionClickListener(this,bill,0));
        final Button requestArrivalBtn = viewHolder.findView(R.id.arrival_btn);
        Button photoBtn = viewHolder.findView(R.id.btn_photo);
        Button cardBtn = viewHolder.findView(R.id.btn_hpzm_photo);
        Button details = viewHolder.findView(R.id.btn_view_pounds);
        View fix = viewHolder.findView(R.id.arrival_line);
        LinearLayout ysywy_ll = viewHolder.findView(R.id.ll_ysywy_phone);
        // The click listener is attached only when the row is shown. A hidden recycled row keeps
        // its old listener, which cannot be tapped while hidden.
        if (!TextUtils.isEmpty(bill.getHotline())) {
            ysywy_ll.setVisibility(View.VISIBLE);
            TextView item_ysywy_phone =  viewHolder.getTextView(R.id.item_ysywy_phone);
            item_ysywy_phone.setText(bill.getHotline());
            ysywy_ll.setOnClickListener(new ActionClickListener(this, bill, 1));
        } else {
            ysywy_ll.setVisibility(View.GONE);
        }
        LinearLayout xsywy_ll = viewHolder.findView(R.id.ll_xsywy_phone);
        if (!TextUtils.isEmpty(bill.getBusinessWorkerPhone())) {
            xsywy_ll.setVisibility(View.VISIBLE);
            TextView item_xsywy_phone =  viewHolder.getTextView(R.id.item_xsywy_phone);
            item_xsywy_phone.setText(bill.getBusinessWorkerPhone());
            xsywy_ll.setOnClickListener(new ActionClickListener(this, bill, 2));
        } else {
            xsywy_ll.setVisibility(View.GONE);
        }
        // Because || stops at the first true test, getProductName is only called when
        // lzproductname is empty, and it must not be null then.
        if (!TextUtils.isEmpty(bill.getLzproductname()) || bill.getProductName().contains("矿渣微粉") || TextUtils.isEmpty(bill.getCountryCode())) {
            photoBtn.setVisibility(View.VISIBLE);
        } else {
            photoBtn.setVisibility(View.GONE);
        }
        // Status 4 with arrival enabled wins. Otherwise an empty isAppraise hides the button, and
        // any other value shows the evaluation text with visibility from "0" or "1". Other values
        // keep the previous visibility, while the divider stays visible.
        if (bill.getWaybillStatus() == 4 && arrivalEnabled) {
            requestArrivalBtn.setText("申请到货");
            requestArrivalBtn.setVisibility(View.VISIBLE);
            fix.setVisibility(View.VISIBLE);
        } else if (TextUtils.isEmpty(bill.getIsAppraise())) {
            requestArrivalBtn.setVisibility(View.GONE);
            fix.setVisibility(View.GONE);
        } else {
            if (bill.getIsAppraise().equals("0")) {
                requestArrivalBtn.setVisibility(View.VISIBLE);
            } else if (bill.getIsAppraise().equals("1")) {
                requestArrivalBtn.setVisibility(View.GONE);
            }
            requestArrivalBtn.setText(context.getResources().getString(R.string.evaluation_title));
            fix.setVisibility(View.VISIBLE);
        }
        // The same listener type serves both labels, because action 3 repeats this status and
        // evaluation check when clicked.
        requestArrivalBtn.setOnClickListener(new ActionClickListener(this,bill,3));

        parking2.setOnClickListener(new ActionClickListener(this,bill,4));
        cardBtn.setOnClickListener(new ActionClickListener(this,bill,5));
        photoBtn.setOnClickListener(new ActionClickListener(this,bill,6));
        // Type 7 has no case of its own, so the details button falls to the default action, which
        // passes on the waybill number.
        details.setOnClickListener(new ActionClickListener(this,bill,7));
    }

    /**
     * These interfaces declare no methods. ActionClickListener reaches the fragment-specific
     * classes through casts.
     */
    public interface DetailsListener {
    }

    public interface PhoneListener {
    }

    public interface StatusListener {
    }

    public interface FillInfoListener {
    }

    public interface PhotoListener {
    }

    public interface WaybillNumberListener {
        void onNumber(String str);
    }
}
