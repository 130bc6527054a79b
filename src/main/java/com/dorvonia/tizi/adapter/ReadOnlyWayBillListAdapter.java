/*
 * Fills a read-only waybill row from one Waybill. Every optional row is set to VISIBLE or GONE on
 * each bind, so a recycled row never shows leftovers from an earlier item. Loading weights are
 * numbers, where 0 means not loaded; unloading weights are strings, where empty means not
 * unloaded; each one picks its own placeholder text. Times come in two forms: creation and
 * appointment times are shown as text, while planAccessTime is converted from seconds to a
 * formatted date.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * Binds Waybill rows for display only, with no buttons or listeners.
 */
public class ReadOnlyWayBillListAdapter extends BaseViewHolderAdapter<Waybill, BaseViewHolder> {

    public ReadOnlyWayBillListAdapter(Context ctx, int layoutResId, List<Waybill> datas) {
        super(ctx, layoutResId, datas);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Waybill item, int position) {
        // The cost row is hidden when the cost is empty, instead of showing an empty value.
        if (!TextUtils.isEmpty(item.getwCost())) {
            // Visibility is set back to VISIBLE because this holder may last have shown an item
            // with no cost.
            holder.findView(R.id.wcost).setVisibility(View.VISIBLE);
            holder.setText2(R.id.wcost, "结算运费：" + item.getwCost());
        } else {
            holder.findView(R.id.wcost).setVisibility(View.GONE);
        }

        // Any wStatus outside 0–7 leaves the state text as it was.
        if (item.getWStatus() == 0) {
            holder.setText2(R.id.state, "状态：未装车");
        } else if (item.getWStatus() == 1) {
            holder.setText2(R.id.state, "状态：未卸车");
        } else if (item.getWStatus() == 2) {
            holder.setText2(R.id.state, "状态：已卸车");
        } else if (item.getWStatus() == 3) {
            holder.setText2(R.id.state, "状态：已结算");
        } else if (item.getWStatus() == 4) {
            holder.setText2(R.id.state, "状态：已开票");
        } else if (item.getWStatus() == 5) {
            holder.setText2(R.id.state, "状态：装车异常");
        } else if (item.getWStatus() == 6) {
            holder.setText2(R.id.state, "状态：卸车异常");
        } else if (item.getWStatus() == 7) {
            holder.setText2(R.id.state, "状态：装卸车异常");
        }

        // Appending "" turns the number into text, since setText2 is given a string here.
        holder.setText2(R.id.waybill_no, item.getWNumber() + "");

        if (!TextUtils.isEmpty(item.getWLinename())) {
            holder.findView(R.id.wLinename).setVisibility(View.VISIBLE);
            holder.setText2(R.id.wLinename, "线路：" + item.getWLinename());
        } else {
            holder.findView(R.id.wLinename).setVisibility(View.GONE);
        }
        holder.setText2(R.id.gName, "物料：" + item.getGName());
        if (!TextUtils.isEmpty(item.getShipName())) {
            holder.findView(R.id.shipName).setVisibility(View.VISIBLE);
            holder.setText2(R.id.shipName, "车队名：" + item.getShipName());
        } else {
            holder.findView(R.id.shipName).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getWatercraft())) {
            holder.findView(R.id.watercraft).setVisibility(View.VISIBLE);
            holder.setText2(R.id.watercraft, "船名：" + item.getWatercraft());
        } else {
            holder.findView(R.id.watercraft).setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(item.getwCarNo())) {
            holder.findView(R.id.wCarNo).setVisibility(View.VISIBLE);
            holder.setText2(R.id.wCarNo, "车牌号：" + item.getwCarNo());
        } else {
            holder.findView(R.id.wCarNo).setVisibility(View.GONE);
        }

        // Loading weights use 0 for not yet loaded. Unloading weights are strings, with empty
        // meaning not yet unloaded.
        if (item.getWUploadRoughWeight() == 0) {
            holder.setText2(R.id.wUploadRoughWeight, "装车毛重：未装车");
        } else {
            // Non-zero weights are printed as the getter returns them, followed by the tonne unit.
            holder.setText2(R.id.wUploadRoughWeight, "装车毛重：" + item.getWUploadRoughWeight() + "吨");
        }

        if (TextUtils.isEmpty(item.getWUnloadRoughWeight())) {
            holder.setText2(R.id.wUnloadRoughWeight, "卸车毛重：未卸车");
        } else {
            // Unloading weights are strings, so they are shown exactly as received, with no number
            // formatting.
            holder.setText2(R.id.wUnloadRoughWeight, "卸车毛重：" + item.getWUnloadRoughWeight() + "吨");
        }

        if (0 == item.getWUploadTareWeight()) {
            holder.setText2(R.id.wUploadTareWeight, "装车皮重：未装车");
        } else {
            holder.setText2(R.id.wUploadTareWeight, "装车皮重：" + item.getWUploadTareWeight() + "吨");
        }

        if (TextUtils.isEmpty(item.getWUnloadTareWeight())) {
            holder.setText2(R.id.wUnloadTareWeight, "卸车皮重：未卸车");
        } else {
            holder.setText2(R.id.wUnloadTareWeight, "卸车皮重：" + item.getWUnloadTareWeight() + "吨");
        }

        if (0 == item.getWUploadWeight()) {
            holder.setText2(R.id.wUploadWeight, "装车净重：未装车");
        } else {
            holder.setText2(R.id.wUploadWeight, "装车净重：" + item.getWUploadWeight() + "吨");
        }

        if (TextUtils.isEmpty(item.getWUnloadWeight())) {
            holder.setText2(R.id.wUnloadWeight, "卸车净重：未卸车");
        } else {
            holder.setText2(R.id.wUnloadWeight, "卸车净重：" + item.getWUnloadWeight() + "吨");
        }

        // A new formatter and Calendar are built on every bind, and the Calendar uses the device's
        // default time zone and locale.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        // The create time is shown exactly as returned, without the seconds-to-date formatting
        // used for planAccessTime.
        holder.setText2(R.id.creatTime, "接单时间：" + item.getWCreatetime());

        holder.setText2(R.id.appointmentTime, "预约时间：" + item.getAppointmentTime());
        // planAccessTime is in seconds. 1000L converts it to milliseconds in long arithmetic. A
        // value of 0 formats as the epoch, but that row is hidden below.
        calendar.setTimeInMillis(item.getPlanAccessTime() * 1000L);
        // The text is set before the visibility check, so a hidden row still holds the epoch text
        // when the value is 0. For example, a value of 60 becomes 60000 ms.
        holder.setText2(R.id.planAccessTime, "预约进场时间：" + sdf.format(calendar.getTime()));
        // An empty appointment time hides the whole row rather than showing only the label.
        if (TextUtils.isEmpty(item.getAppointmentTime())) {
            holder.findView(R.id.appointmentTime).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.appointmentTime).setVisibility(View.VISIBLE);
        }
        // 0 is the sentinel for no planned entry time, and it hides the row whose epoch text was
        // set just above.
        if (0L == item.getPlanAccessTime()) {
            holder.findView(R.id.planAccessTime).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.planAccessTime).setVisibility(View.VISIBLE);
        }
        // Rejector and reason rows show only for wStatus 5.
        if (item.getwStatus() == 5) {
            holder.findView(R.id.refuseBy).setVisibility(View.VISIBLE);
            holder.findView(R.id.wMemo).setVisibility(View.VISIBLE);
            // A missing rejector still leaves the row visible with only its label, so status 5
            // rows keep the same layout.
            if (!TextUtils.isEmpty(item.getRefuseBy())) {
                holder.setText2(R.id.refuseBy, "拒绝人：" + item.getRefuseBy());
            } else {
                holder.setText2(R.id.refuseBy, "拒绝人：");
            }
            if (!TextUtils.isEmpty(item.getwMemo())) {
                holder.setText2(R.id.wMemo, "拒绝原因：" + item.getwMemo());
            } else {
                holder.setText2(R.id.wMemo, "拒绝原因：");
            }
        } else {
            // Both rows are hidden together for every status except 5.
            holder.findView(R.id.refuseBy).setVisibility(View.GONE);
            holder.findView(R.id.wMemo).setVisibility(View.GONE);
        }
    }
}
