/*
 * Fills each purchase history row from a HistoryCGWaybill, with pay state, costs, plate numbers,
 * load and unload weights and warehouse, and wires four buttons to HistoryCGClickListener types 0
 * to 3. Optional rows are hidden when their value is empty. Loading weights are doubles where 0
 * means not loaded, while unloading weights are strings where empty means not unloaded. The three
 * public listener fields are read only when a button is clicked.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import ai.telnovan.android.StringBuilderFactory;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.HistoryCGWaybill;

import java.util.List;

public class HistoryCGWaybillAdapter extends BaseViewHolderAdapter {
    /**
     * These listeners may stay null. The click listeners check them and skip the action.
     */
    public CGActionListener actionListener;
    public CGDeleteListener deleteListener;
    public TextChangeListener numberListener;

    public HistoryCGWaybillAdapter(Context context, int resource, List data) {
        super(context, resource, data);
    }


    @Override
    public void bindItem(final BaseViewHolder viewHolder, Object obj, int position) {
        String tdcInfo;
        final HistoryCGWaybill bill = (HistoryCGWaybill) obj;
        Button editBtn = viewHolder.findView(R.id.btn_edit);
        Button deleteBtn = viewHolder.findView(R.id.btn_cancle_waybill);
        Button transportEvolution = viewHolder.findView(R.id.btn_transport_evolution);
        Button cgyyjcBtn = viewHolder.findView(R.id.btn_cgyyjc);
        // Values other than "0" and "1", or an empty value, leave the visibility as it was, so a
        // recycled row can keep the evaluation button's previous state.
        if (!TextUtils.isEmpty(bill.getIsAppraise())) {
            if (bill.getIsAppraise().equals("0")) {
                transportEvolution.setVisibility(View.VISIBLE);
            } else if (bill.getIsAppraise().equals("1")) {
                transportEvolution.setVisibility(View.GONE);
            }
        }
        // A new listener is built on each bind, so a recycled row always acts on the waybill it
        // now shows.
        transportEvolution.setOnClickListener(new HistoryCGClickListener(this, bill, 0));
        editBtn.setOnClickListener(new HistoryCGClickListener(this, bill, 1));
        ((Button) viewHolder.findView(R.id.btn_view_pounds)).setOnClickListener(new HistoryCGClickListener(this, bill, 2));
        deleteBtn.setOnClickListener(new HistoryCGClickListener(this, bill, 3));
        // A missing fee shows the bare label, for example "结算运费：" with nothing after it.
        viewHolder.setText2(R.id.wcost, "结算运费：" + nullToEmpty(bill.getMemo3()));
        viewHolder.setText2(R.id.wcost_unit, "结算单价：" + nullToEmpty(bill.getMemo1()));
        viewHolder.setText2(R.id.lost_tone_unit, "亏吨单价：" + nullToEmpty(bill.getLosetonsPrice()));
        viewHolder.setText2(R.id.lost_tone_num, "亏吨量：" + nullToEmpty(bill.getLosetonsWeight()));
        viewHolder.setText2(R.id.lost_tone_amount, "扣油：" + nullToEmpty(bill.getwOilFee()));
        viewHolder.getTextView(R.id.waybill_line_status_tips);
        viewHolder.getTextView(R.id.waybill_line_remark);
        int payState = bill.getwPayStatus();
        String stateTxt = "";
        // Pay states other than 0, 1 and 2 show an empty state text.
        switch (payState) {
            case 0:
                stateTxt = "未支付";
                break;
            case 1:
                stateTxt = "支付中";
                break;
            case 2:
                stateTxt = "已支付";
                break;
        }
        viewHolder.setText2(R.id.state, stateTxt);
        // The edit and delete buttons are hidden on every bind, even though click listeners are
        // attached to them above.
        editBtn.setVisibility(View.GONE);
        deleteBtn.setVisibility(View.GONE);
        viewHolder.setText2(R.id.waybill_no, bill.getwNumber() + "");
        if (TextUtils.isEmpty(bill.getwNumber())) {
            viewHolder.findView(R.id.need_to_sample).setVisibility(View.GONE);
        } else {
            viewHolder.findView(R.id.need_to_sample).setVisibility(View.GONE);
            viewHolder.setText2(R.id.need_to_sample, "需要采样（测试专用）");
        }
        viewHolder.setText2(R.id.gName, StringBuilderFactory.create("物料：").append(bill.getgName()).toString());
        if (!TextUtils.isEmpty(bill.getPartnerName())) {
            viewHolder.setText2(R.id.hz_name, ViewUtils.showLabel(viewHolder, R.id.hz_name, 0, "货主名称：").append(bill.getPartnerName()).toString());
        } else {
            viewHolder.findView(R.id.hz_name).setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bill.getpName())) {
            viewHolder.setText2(R.id.shipName, ViewUtils.showLabel(viewHolder, R.id.shipName, 0, "承运商：").append(bill.getpName()).toString());
        } else {
            viewHolder.findView(R.id.shipName).setVisibility(View.GONE);
        }
        viewHolder.getTextView(R.id.shipName).setSelected(true);
        viewHolder.findView(R.id.wCarNoA).setVisibility(View.VISIBLE);
        // The A plate is always shown, and a null plate shows as "null" through String.format.
        viewHolder.setText2(R.id.wCarNoA, String.format("A车牌号：%s", new Object[]{bill.getwCarNoA()}));
        if (!TextUtils.isEmpty(bill.getwCarNoB())) {
            viewHolder.setText2(R.id.wCarNoB, ViewUtils.showLabel(viewHolder, R.id.wCarNoB, 0, "B车牌号：").append(bill.getwCarNoB()).toString());
        } else {
            viewHolder.findView(R.id.wCarNoB).setVisibility(View.GONE);
        }
        String str = "装车毛重：";
        String str2 = "装车毛重：未装车";
        // A loaded gross weight of 32.5 shows "装车毛重：32.5吨", and exactly 0.0 shows the not-loaded
        // text.
        viewHolder.setText2(R.id.wUploadRoughWeight, bill.getwUploadRoughWeight() == 0.0d ? str2 : StringBuilderFactory.create(str).append(bill.getwUploadRoughWeight()).append("吨").toString());
        tdcInfo = "卸车毛重：";
        String str3 = "卸车毛重：未卸车";
        // The unloading weights are strings, so their blank case is tested with isEmpty rather
        // than against zero.
        viewHolder.setText2(R.id.wUnloadRoughWeight, TextUtils.isEmpty(bill.getwUnloadRoughWeight()) ? str3 : StringBuilderFactory.create(tdcInfo).append(bill.getwUnloadRoughWeight()).append("吨").toString());
        str = "装车皮重：";
        str2 = "装车皮重：未装车";
        viewHolder.setText2(R.id.wUploadTareWeight, 0.0d == bill.getwUploadTareWeight() ? str2 : StringBuilderFactory.create(str).append(bill.getwUploadTareWeight()).append("吨").toString());
        tdcInfo = "卸车皮重：";
        str3 = "卸车皮重：未卸车";
        viewHolder.setText2(R.id.wUnloadTareWeight, TextUtils.isEmpty(bill.getwUnloadTareWeight()) ? str3 : StringBuilderFactory.create(tdcInfo).append(bill.getwUnloadTareWeight()).append("吨").toString());
        str = "装车净重：";
        str2 = "装车净重：未装车";
        viewHolder.setText2(R.id.wUploadWeight, 0.0d == bill.getwUploadWeight() ? str2 : StringBuilderFactory.create(str).append(bill.getwUploadWeight()).append("吨").toString());
        tdcInfo = "卸车净重：";
        str3 = "卸车净重：未卸车";
        viewHolder.setText2(R.id.wUnloadWeight, TextUtils.isEmpty(bill.getwUnloadWeight()) ? str3 : StringBuilderFactory.create(tdcInfo).append(bill.getwUnloadWeight()).append("吨").toString());
        viewHolder.setText2(R.id.creatTime, "接单时间：" + bill.getwCreatetime());
        if (!TextUtils.isEmpty(bill.getWarehouseName())) {
            viewHolder.setText2(R.id.warehouseName, ViewUtils.showLabel(viewHolder, R.id.warehouseName, 0, "卸货库房：").append(bill.getWarehouseName()).toString());
        } else {
            viewHolder.findView(R.id.warehouseName).setVisibility(View.GONE);
        }
    }

    public interface CGActionListener {
        void onNumber(String str);

        void onWaybillSelected(HistoryCGWaybill historyCGWaybill);
    }

    public interface CGDeleteListener {
        void onDelete(String text);
    }

    /**
     * Both null and "" map to "", so the labels above never show "null".
     */
    public final String nullToEmpty(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        return string;
    }
}
