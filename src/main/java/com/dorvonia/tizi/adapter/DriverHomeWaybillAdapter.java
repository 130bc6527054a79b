/*
 * Binds one Waybill into a row of the driver's home list. bindItem casts the item, wires five
 * buttons to WaybillActionListener instances tagged with action codes 0 to 4, and fills text rows
 * with prices, weights, plates, times and names. The state row is written in layers: the
 * verification status sets it first, and then a payment status may overwrite it, but only when
 * pdStatus is null and wStatus is at least 2. Optional rows are hidden with GONE when their value
 * is empty, while ViewUtils.showLabel makes a row visible and returns its label builder for the
 * value to be appended.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;

import ai.telnovan.android.StringBuilderFactory;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * 运单
 */
public class DriverHomeWaybillAdapter extends BaseViewHolderAdapter {
    public OnWaybillOpListener secondListener;
    public OnWaybillActionListener firstListener;
    public TextChangeListener parentListener;

    public DriverHomeWaybillAdapter(Context context, int resourceId, List data) {
        super(context, resourceId, data);
    }

    @Override
    public void bindItem(BaseViewHolder h, Object object, int position) {
       
        // The cast assumes every item in the data list is a Waybill; any other type throws
        // ClassCastException here.
        Waybill w = (Waybill) object;
        Button btn_edit = h.findView(R.id.btn_edit);
        Button btn_cancle_waybill = h.findView(R.id.btn_cancle_waybill);
        Button btn_transport_evolution = h.findView(R.id.btn_transport_evolution);
        Button btn_cgyyjc = h.findView(R.id.btn_cgyyjc);
        // An isbooking value of 0 shows this button and wires it with action code 0; any other
        // value hides it without attaching a listener.
        if (w.getIsbooking() == 0) {
            btn_cgyyjc.setVisibility(View.VISIBLE);
            btn_cgyyjc.setOnClickListener(new WaybillActionListener(this, w, 0));
        } else {
            btn_cgyyjc.setVisibility(View.GONE);
        }

        // Only "0" and "1" change this button's visibility; an empty value or any other string
        // leaves the visibility the view already had, while the click listener below is attached
        // in every case.
        if (!TextUtils.isEmpty(w.getIsAppraise())) {
            if (w.getIsAppraise().equals("0")) {
                btn_transport_evolution.setVisibility(View.VISIBLE);
            } else if (w.getIsAppraise().equals("1")) {
                btn_transport_evolution.setVisibility(View.GONE);
            }
        }
        // Codes 1 to 4 tell the shared listener type which button was pressed; each listener holds
        // this adapter and this row's waybill.
        btn_transport_evolution.setOnClickListener(new WaybillActionListener(this, w, 1));
        btn_edit.setOnClickListener(new WaybillActionListener(this, w, 2));
        Button btn_view_pounds = h.findView(R.id.btn_view_pounds);
        btn_view_pounds.setOnClickListener(new WaybillActionListener(this, w, 3));
        btn_cancle_waybill.setOnClickListener(new WaybillActionListener(this, w, 4));
        // nonNull turns a null or empty amount into "", so the row shows the bare label, for
        // example "结算运费：", rather than "结算运费：null".
        h.setText2(R.id.wcost, "结算运费：" + nonNull(w.getwCost()));
        h.setText2(R.id.wcost_unit, "结算单价：" + nonNull(w.getFreightPrice()));
        h.setText2(R.id.lost_tone_unit, "亏吨单价：" + nonNull(w.getLosetonsPrice()));
        h.setText2(R.id.lost_tone_num, "亏吨量：" + nonNull(w.getLosetonsWeight()));
        h.setText2(R.id.lost_tone_amount, "扣油：" + nonNull(w.getTotalIncome()));

        TextView t = h.getTextView(R.id.waybill_line_status_tips);
        TextView t2 = h.getTextView(R.id.waybill_line_remark);

        // Edit and cancel are hidden on every bind, so their visibility never depends on what an
        // earlier bind set; the branches below re-show only cancel.
        btn_edit.setVisibility(View.GONE);
        btn_cancle_waybill.setVisibility(View.GONE);
        // Verify status 0 reads as no card made and allows cancel. Status 1 then splits on
        // wStatus: 2 is unloaded, 3 or 4 is settled, and anything else is card made with cancel
        // allowed. Other verify values leave the state text untouched.
        if (w.getVerifyAccessStatus() == 0) {
            h.setText2(R.id.state, "未制卡");
            btn_cancle_waybill.setVisibility(View.VISIBLE);
        } else if (1 == w.getVerifyAccessStatus()) {
            if (w.getWStatus() == 2) {
                h.setText2(R.id.state, "已卸车");
            } else if (w.getWStatus() == 3 || w.getWStatus() == 4) {
                h.setText2(R.id.state, "已结算");
            } else {
                h.setText2(R.id.state, "已制卡");
                btn_cancle_waybill.setVisibility(View.VISIBLE);
            }
            btn_edit.setVisibility(View.GONE);
        }
        // pdStatus is an Integer that may be null; the comparisons below unbox it only after this
        // check.
        if (w.getPdStatus() != null) {
            // pdStatus 1 with wait times -1 shows the red stop notice plus the remark. pdStatus 1
            // with any wait count other than 1 shows only the remark. Every other combination
            // hides both rows.
            if (1 == w.getPdStatus() && -1 == w.getPdWaitTimes()) {
                t.setVisibility(View.VISIBLE);
                t.setText("当前队列已停止叫车");
                t.setTextColor(context.getResources().getColor(R.color.red));
                // A null or empty remark becomes "", so the row is shown blank rather than
                // printing null.
                t2.setText(TextUtils.isEmpty(w.getWrongRemark()) ? "" : w.getWrongRemark());
                t2.setVisibility(View.VISIBLE);
            } else if (1 == w.getPdStatus() && 1 != w.getPdWaitTimes()) {
                t.setVisibility(View.GONE);
                t2.setText(TextUtils.isEmpty(w.getWrongRemark()) ? "" : w.getWrongRemark());
                t2.setVisibility(View.VISIBLE);
            } else {
                t.setVisibility(View.GONE);
                t2.setVisibility(View.GONE);
            }
        }else {
            t.setVisibility(View.GONE);
            // Payment status is read only when pdStatus is null and wStatus is at least 2, and it
            // then overwrites the state set above. For example, wStatus 3 with pay status 2 ends
            // as "已支付" instead of "已结算". Unknown pay codes clear the state to an empty string.
            t2.setVisibility(View.GONE);if(w.getwPayStatus()!=null){
                if(w.getWStatus()>=2){
                    switch (w.getwPayStatus()){
                        case 1:
                            h.setText2(R.id.state,"支付中");
                            break;
                        case 2:
                            h.setText2(R.id.state,"已支付");
                            break;
                        case 3:
                            h.setText2(R.id.state,"待审核");
                            break;
                        case 4:
                            h.setText2(R.id.state,"部分支付");
                            break;
                        case 0:
                            h.setText2(R.id.state,"未支付");
                            break;
                        default:
                            h.setText2(R.id.state,"");
                            break;
                    }
                }

            }

        }

        h.setText2(R.id.waybill_no, StringBuilderFactory.create("").append(w.getWNumber()).toString());

        if (TextUtils.isEmpty(w.getWNumber())) {
            h.findView(R.id.need_to_sample).setVisibility(View.GONE);
        } else {
            h.findView(R.id.need_to_sample).setVisibility(View.GONE);
            h.setText2(R.id.need_to_sample, "需要采样（测试专用）");
        }


        // The owner row appears only when a partner name is present. The phone is added in
        // parentheses when it exists, so name A and phone 123 give "货主名称：A(123)".
        if (!TextUtils.isEmpty(w.getPartnerName())) {
            h.findView(R.id.hz_name).setVisibility(View.VISIBLE);

            String showString = "";
            if (!TextUtils.isEmpty(w.getPartnerPhone())) {
                showString = StringBuilderFactory.create("货主名称：").append(w.getPartnerName()).append("(").append(w.getPartnerPhone()).append(")").toString();
            } else {
                showString = StringBuilderFactory.create("货主名称：").append(w.getPartnerName()).toString();
            }
            h.setText2(R.id.hz_name, showString);
        } else {
            h.findView(R.id.hz_name).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(w.getWLinename())) {
            // showLabel sets the row VISIBLE and returns a builder that starts with the label, and
            // the value is appended to it; an empty value takes the else branch and hides the row
            // instead.
            h.setText2(R.id.wLinename, ViewUtils.showLabel(h, R.id.wLinename, View.VISIBLE, "线路：").append(w.getWLinename()).toString());
        } else {
            h.findView(R.id.wLinename).setVisibility(View.GONE);
        }
        h.setText2(R.id.gName, StringBuilderFactory.create("物料：").append(w.getGName()).toString());

        if (!TextUtils.isEmpty(w.getShipName())) {
            h.setText2(R.id.shipName, ViewUtils.showLabel(h, R.id.shipName, View.VISIBLE, "承运商：").append(w.getShipName()).toString());
        } else {
            h.findView(R.id.shipName).setVisibility(View.GONE);
        }
        // Selecting a TextView is what lets a marquee ellipsize scroll; it is applied whether or
        // not the row was hidden above.
        h.getTextView(R.id.shipName).setSelected(true);
        if (!TextUtils.isEmpty(w.getWatercraft())) {
            h.setText2(R.id.watercraft, ViewUtils.showLabel(h, R.id.watercraft, View.VISIBLE, "船名：").append(w.getWatercraft()).toString());
        } else {
            h.findView(R.id.watercraft).setVisibility(View.GONE);
        }
        h.getTextView(R.id.watercraft).setSelected(true);

        // With no A plate, the single plate is labelled "车牌号". With an A plate, both rows are
        // shown and the other plate is relabelled, so A plate X1 and plate X2 give "A车牌号：X1" and
        // "B车牌号：X2".
        if (TextUtils.isEmpty(w.getwCarNoA())) {
            //显示车牌号（先看b有没有）
            if (!TextUtils.isEmpty(w.getwCarNo())) {
                h.setText2(R.id.wCarNo, ViewUtils.showLabel(h, R.id.wCarNo, View.VISIBLE, "车牌号：").append(w.getwCarNo()).toString());
            } else {
                h.findView(R.id.wCarNo).setVisibility(View.GONE);
            }
            //不显示A车牌号
            h.findView(R.id.wCarNoA).setVisibility(View.GONE);
        } else {
            //显示A车牌号
            h.findView(R.id.wCarNoA).setVisibility(View.VISIBLE);
            h.setText2(R.id.wCarNoA, String.format("A车牌号：%s", w.getwCarNoA()));

            if (!TextUtils.isEmpty(w.getwCarNo())) {
                h.setText2(R.id.wCarNo, ViewUtils.showLabel(h, R.id.wCarNo, View.VISIBLE, "B车牌号：").append(w.getwCarNo()).toString());
            } else {
                h.findView(R.id.wCarNo).setVisibility(View.GONE);
            }
        }


        // Loading weights are numbers, and exactly 0.0 means not loaded yet. Unloading weights are
        // strings, and empty means not unloaded, so the two halves use different tests.
        h.setText2(R.id.wUploadRoughWeight, 0.0 == w.getWUploadRoughWeight() ? "装车毛重：未装车" : StringBuilderFactory.create("装车毛重：").append(w.getWUploadRoughWeight()).append("吨").toString());
        h.setText2(R.id.wUnloadRoughWeight, TextUtils.isEmpty(w.getWUnloadRoughWeight()) ? "卸车毛重：未卸车" : StringBuilderFactory.create("卸车毛重：").append(w.getWUnloadRoughWeight()).append("吨").toString());
        h.setText2(R.id.wUploadTareWeight, 0.0 == w.getWUploadTareWeight() ? "装车皮重：未装车" : StringBuilderFactory.create("装车皮重：").append(w.getWUploadTareWeight()).append("吨").toString());
        h.setText2(R.id.wUnloadTareWeight, TextUtils.isEmpty(w.getWUnloadTareWeight()) ? "卸车皮重：未卸车" : StringBuilderFactory.create("卸车皮重：").append(w.getWUnloadTareWeight()).append("吨").toString());
        h.setText2(R.id.wUploadWeight, 0.0 == w.getWUploadWeight() ? "装车净重：未装车" : StringBuilderFactory.create("装车净重：").append(w.getWUploadWeight()).append("吨").toString());
        h.setText2(R.id.wUnloadWeight, TextUtils.isEmpty(w.getWUnloadWeight()) ? "卸车净重：未卸车" : StringBuilderFactory.create("卸车净重：").append(w.getWUnloadWeight()).append("吨").toString());

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // The create time is multiplied by 1000L to turn seconds into milliseconds, and the long
        // literal keeps the product in long arithmetic. For example, 1 becomes 1970-01-01 00:00:01
        // UTC, formatted in the device's time zone.
        calendar.setTimeInMillis(w.getWCreatetime() * 1000L);
        String mTime = simpleDateFormat.format(calendar.getTime());

        h.setText2(R.id.creatTime, "接单时间：" + mTime);
        // The text is set before the emptiness check, so a null time would read "预约时间：null", but
        // the row is hidden in that case.
        h.setText2(R.id.appointmentTime, "预约时间：" + w.getAppointmentTime());
        if (TextUtils.isEmpty(w.getAppointmentTime())) {
            h.findView(R.id.appointmentTime).setVisibility(View.GONE);
        } else {
            h.findView(R.id.appointmentTime).setVisibility(View.VISIBLE);
        }


        // Status 5 shows the refuser and reason rows. Each value is shown only when it is
        // non-empty.
        if (w.getwStatus() == 5) {
            h.findView(R.id.refuseBy).setVisibility(View.VISIBLE);
            h.findView(R.id.wMemo).setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(w.getRefuseBy()))
                h.setText2(R.id.refuseBy, StringBuilderFactory.create("拒绝人：").append(w.getRefuseBy()).toString());
            else
                h.setText2(R.id.refuseBy, "拒绝人：");
            if (!TextUtils.isEmpty(w.getwMemo()))
                h.setText2(R.id.wMemo, StringBuilderFactory.create("拒绝原因：").append(w.getwMemo()).toString());
            else
                h.setText2(R.id.wMemo, "拒绝原因：");

        } else {
            h.findView(R.id.refuseBy).setVisibility(View.GONE);
            h.findView(R.id.wMemo).setVisibility(View.GONE);
        }
        // The warehouse row follows the same showLabel pattern: shown with its label and value, or
        // hidden when the value is empty.
        if (!TextUtils.isEmpty(w.getWarehouseName()))
            h.setText2(R.id.warehouseName, ViewUtils.showLabel(h, R.id.warehouseName, View.VISIBLE, "卸货库房：").append(w.getWarehouseName()).toString());
        else {
            h.findView(R.id.warehouseName).setVisibility(View.GONE);
        }

    }

    /**
     * Maps both null and "" to "", so callers always get a non-null string; any other text passes
     * through unchanged.
     */
    public final String nonNull(String text) {
        return TextUtils.isEmpty(text) ? "" : text;
    }

    public interface OnWaybillOpListener {
    }

    public interface OnWaybillActionListener {
    }


}
