/*
 * Binds each Waybill in the adapter's list to one row: edit, view and cancel buttons, fee lines, a
 * status line, queue tips, vehicle and weight details, and timestamps. The host registers an
 * ActionListener and a CancleListener through the setters, and the row buttons pass the clicked
 * item, or its number, to them. bindItem builds the status text in layers: first from WStatus,
 * then replaced by the queue (Pd) status when one is present, or otherwise by the pay status once
 * WStatus is at least 2. Rows are reused, so most optional views are explicitly shown or hidden on
 * each bind.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

public class WayBillListAdapter extends BaseViewHolderAdapter<Waybill, BaseViewHolder> {

    /**
     * Shared by the edit and view-pounds buttons; while it is null, clicks on those buttons do
     * nothing.
     */
    private ActionListener listener;

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    public interface ActionListener {
        void onEditPounds(Waybill waybill);

        void onViewPounds(String wnumber);
    }

    /**
     * Kept apart from listener, so cancelling can be handled by a different receiver than editing
     * or viewing.
     */
    private CancleListener cancleListener;

    public void setCancleListener(CancleListener cancleListener) {
        this.cancleListener = cancleListener;
    }

    public interface CancleListener {
        void cancleWaybill(String wnumber);
    }

    public WayBillListAdapter(Context ctx, int layoutResId, List<Waybill> datas) {
        super(ctx, layoutResId, datas);
    }

    @Override
    public void bindItem(BaseViewHolder holder, Waybill item, int position) {
        Button edit = holder.findView(R.id.btn_edit);
        Button cancle = holder.findView(R.id.btn_cancle_waybill);

        // Edit and cancel are offered only when the verify access status is exactly 0; any other
        // value hides both buttons.
        if (item.getVerifyAccessStatus() == 0) {
            edit.setVisibility(View.VISIBLE);
            cancle.setVisibility(View.VISIBLE);
        } else {
            edit.setVisibility(View.GONE);
            cancle.setVisibility(View.GONE);
        }

        // The lambdas read the listener fields at click time, not at bind time, so a listener set
        // after the rows were bound still receives clicks.
        edit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onEditPounds(item);
            }
        });

        Button view = holder.findView(R.id.btn_view_pounds);
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onViewPounds(item.getWNumber());
            }
        });

        cancle.setOnClickListener(v -> {
            if (cancleListener != null) {
                cancleListener.cancleWaybill(item.getWNumber());
            }
        });

        // replaceNull keeps a missing value from printing as "null"; a null cost shows as the bare
        // label "结算运费：".
        holder.setText2(R.id.wcost, "结算运费：" + replaceNull(item.getwCost()));
        holder.setText2(R.id.wcost_unit, "结算单价：" + replaceNull(item.getFreightPrice()));
        holder.setText2(R.id.lost_tone_unit, "亏吨单价：" + replaceNull(item.getLosetonsPrice()));
        holder.setText2(R.id.lost_tone_num, "亏吨量：" + replaceNull(item.getLosetonsWeight()));
        holder.setText2(R.id.lost_tone_amount, "扣油：" + replaceNull(item.getTotalIncome()));

        TextView tvLinePdTips = holder.getTextView(R.id.waybill_line_status_tips);
        TextView tvLinePdRemark = holder.getTextView(R.id.waybill_line_remark);

        // Statuses 0 to 7 each get a fixed text here; any other value sets no text in this chain.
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

        // A non-null queue status replaces the WStatus text just written, so it decides what the
        // state line shows.
        if (item.getPdStatus() != null) {
            holder.setText2(R.id.state, getPdState(item.getPdStatus()));

            // Status 1 with a wait value of -1 shows a red tip plus the remark; the remark falls
            // back to "" so text from a reused row is cleared.
            if (item.getPdStatus() == 1 && item.getPdWaitTimes() == -1) {
                tvLinePdTips.setVisibility(View.VISIBLE);
                tvLinePdTips.setText("当前队列已停止叫车");
                tvLinePdTips.setTextColor(context.getResources().getColor(R.color.red));
                String remark = TextUtils.isEmpty(item.getWrongRemark()) ? "" : item.getWrongRemark();
                tvLinePdRemark.setText(remark);
                tvLinePdRemark.setVisibility(View.VISIBLE);
            } else if (item.getPdStatus() == 1 && item.getPdWaitTimes() != 1) {
                tvLinePdTips.setVisibility(View.GONE);
                String remark = TextUtils.isEmpty(item.getWrongRemark()) ? "" : item.getWrongRemark();
                tvLinePdRemark.setText(remark);
                tvLinePdRemark.setVisibility(View.VISIBLE);
            } else {
                tvLinePdTips.setVisibility(View.GONE);
                tvLinePdRemark.setVisibility(View.GONE);
            }
        } else {
            // Without a queue status both queue views are hidden. The pay status then replaces the
            // state text only when WStatus is 2 or higher, so WStatus 1 with pay status 0 still
            // reads "状态：未卸车".
            tvLinePdTips.setVisibility(View.GONE);
            tvLinePdRemark.setVisibility(View.GONE);

            // 这里是支付状态
            if (item.getwPayStatus() != null && item.getWStatus() >= 2) {
                holder.setText2(R.id.state, getPayState(item.getwPayStatus()));
            }
        }

        // Concatenating with "" turns a null waybill number into the text "null" rather than
        // failing.
        holder.setText2(R.id.waybill_no, item.getWNumber() + "");

        if (TextUtils.isEmpty(item.getWNumber())) {
            holder.findView(R.id.need_to_sample).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.need_to_sample).setVisibility(View.GONE);
            holder.setText2(R.id.need_to_sample, "需要采样（测试专用）");
        }
        if (!TextUtils.isEmpty(item.getPartnerName())) {
            holder.findView(R.id.hz_name).setVisibility(View.VISIBLE);
            holder.setText2(R.id.hz_name, "货主名称：" + item.getPartnerName());
        } else {
            holder.findView(R.id.hz_name).setVisibility(View.GONE);
        }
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
        holder.getTextView(R.id.shipName).setSelected(true);

        if (!TextUtils.isEmpty(item.getWatercraft())) {
            holder.findView(R.id.watercraft).setVisibility(View.VISIBLE);
            holder.setText2(R.id.watercraft, "船名：" + item.getWatercraft());
        } else {
            holder.findView(R.id.watercraft).setVisibility(View.GONE);
        }

        holder.getTextView(R.id.watercraft).setSelected(true);

        // When there is no A plate, wCarNo is labelled as the only plate and the A view is hidden.
        // When an A plate exists, the same wCarNo is relabelled as the B plate, so "A1" and "B2"
        // show as "A车牌号：A1" and "B车牌号：B2".
        if (TextUtils.isEmpty(item.getwCarNoA())) {
            if (!TextUtils.isEmpty(item.getwCarNo())) {
                holder.findView(R.id.wCarNo).setVisibility(View.VISIBLE);
                holder.setText2(R.id.wCarNo, "车牌号：" + item.getwCarNo());
            } else {
                holder.findView(R.id.wCarNo).setVisibility(View.GONE);
            }
            holder.findView(R.id.wCarNoA).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.wCarNoA).setVisibility(View.VISIBLE);
            holder.setText2(R.id.wCarNoA, String.format("A车牌号：%s", item.getwCarNoA()));
            if (!TextUtils.isEmpty(item.getwCarNo())) {
                holder.findView(R.id.wCarNo).setVisibility(View.VISIBLE);
                holder.setText2(R.id.wCarNo, "B车牌号：" + item.getwCarNo());
            } else {
                holder.findView(R.id.wCarNo).setVisibility(View.GONE);
            }
        }
        // Loading weights are numbers, and 0 stands for "not loaded". Unloading weights are
        // strings, and empty stands for "not unloaded". A value of 35 renders as "装车毛重：35吨".
        if (item.getWUploadRoughWeight() == 0) {
            holder.setText2(R.id.wUploadRoughWeight, "装车毛重：未装车");
        } else {
            holder.setText2(R.id.wUploadRoughWeight, "装车毛重：" + item.getWUploadRoughWeight() + "吨");
        }

        if (TextUtils.isEmpty(item.getWUnloadRoughWeight())) {
            holder.setText2(R.id.wUnloadRoughWeight, "卸车毛重：未卸车");
        } else {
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

        // The create time is stored in seconds; multiplying by 1000L does the math in long, so a
        // value such as 1,700,000,000 does not overflow int on its way to milliseconds.
        // Calendar.getInstance uses the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(item.getWCreatetime() * 1000L);
        holder.setText2(R.id.creatTime, "接单时间：" + sdf.format(calendar.getTime()));

        holder.setText2(R.id.appointmentTime, "预约时间：" + item.getAppointmentTime());
        // The same Calendar is reused for the plan access time. A zero value would format as the
        // epoch, which is why the view is hidden further down when the value is 0.
        calendar.setTimeInMillis(item.getPlanAccessTime() * 1000L);
        holder.setText2(R.id.planAccessTime, "预约进场时间：" + sdf.format(calendar.getTime()));
        if (TextUtils.isEmpty(item.getAppointmentTime())) {
            holder.findView(R.id.appointmentTime).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.appointmentTime).setVisibility(View.VISIBLE);
        }
        if (0L == item.getPlanAccessTime()) {
            holder.findView(R.id.planAccessTime).setVisibility(View.GONE);
        } else {
            holder.findView(R.id.planAccessTime).setVisibility(View.VISIBLE);
        }
        // Refuser and reason are shown only for wStatus 5; blank values still show their labels
        // with nothing after them.
        if (item.getwStatus() == 5) {
            holder.findView(R.id.refuseBy).setVisibility(View.VISIBLE);
            holder.findView(R.id.wMemo).setVisibility(View.VISIBLE);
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
            holder.findView(R.id.refuseBy).setVisibility(View.GONE);
            holder.findView(R.id.wMemo).setVisibility(View.GONE);
        }

        // When the warehouse name is empty, this view is neither written nor hidden.
        if (!TextUtils.isEmpty(item.getWarehouseName())) {
            holder.setText2(R.id.warehouseName, "卸货库房：" + item.getWarehouseName());
        }
    }

    /**
     * Treats null and "" the same way and returns "" for both.
     */
    private String replaceNull(String obj) {
        return TextUtils.isEmpty(obj) ? "" : obj;
    }

    /**
     * Maps pay status codes 0 to 4 to their text; any other code returns "", which turns the state
     * line blank when it is used at the pay-status step.
     */
    private String getPayState(int state) {
        String str = "";
        switch (state) {
            case 0://未支付
                str = "未支付";
                break;
            case 1://支付中
                str = "支付中";
                break;
            case 2://已支付
                str = "已支付";
                break;
            case 3://待审核
                str = "待审核";
                break;
            case 4://部分支付
                str = "部分支付";
                break;
        }
        return str;
    }

    /**
     * Maps queue codes -1 to 4 to their text; an unknown code yields "", so the state line becomes
     * empty because this result always overwrites the WStatus text.
     */
    private String getPdState(int state) {
        String str = "";
        switch (state) {
            case -1://状态异常
                str = "状态异常";
                break;
            case 0://预队列
                str = "预队列";
                break;
            case 1://已预约
                str = "已预约";
                break;
            case 2://已销队
                str = "已销队";
                break;
            case 3://已叫车
                str = "已叫车";
                break;
            case 4://已进厂
                str = "已进厂";
                break;
        }
        return str;
    }
}
