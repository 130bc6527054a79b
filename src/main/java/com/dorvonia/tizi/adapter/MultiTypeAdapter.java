/*
 * A list adapter that renders many unrelated kinds of record rows, with the kind picked by an
 * integer type fixed when the adapter is built. The constructors choose a row layout from that
 * type: one mapping when no data is passed, another when it is, or a layout the caller gives
 * directly. bindItem switches on the same type, casts each item to the class that branch expects
 * and fills the views through the holder. Types 10, 14 and 15 pass map rows on to bindMapItem, and
 * types with no branch of their own are bound as gift rows. Small string helpers trim dates and
 * replace empty values with "" before display.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Epidemic;
import com.dorvonia.tizi.bean.GuaDanBean;
import com.dorvonia.tizi.bean.HangOffBean;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.bean.RechargeHistoryInfo;
import com.dorvonia.tizi.entity.BlackKyfModel;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.entity.LateTimesRecord;
import com.dorvonia.tizi.entity.LoadProcess;
import com.dorvonia.tizi.entity.PointProductBean;
import com.dorvonia.tizi.entity.PoundEntity;
import com.dorvonia.tizi.entity.ServicePhone;
import com.dorvonia.tizi.entity.ShouXinWaybill;
import com.dorvonia.tizi.entity.UpdateLogs;
import com.dorvonia.tizi.entity.VehicleIntegralRecord;
import com.dorvonia.tizi.entity.YunFeiQuerenInfo;
import com.dorvonia.tizi.util.UiUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class MultiTypeAdapter extends BaseViewHolderAdapter {
    /**
     * Read by both bindItem and bindMapItem on every bind. The type, not the item's class, chooses
     * the branch, so every item in the data must be an instance of the class that branch casts to,
     * or binding throws ClassCastException.
     */
    public final int type;

    /**
     * Starts with no data (null is passed up). The layout comes from layoutForType, so for example
     * type 2 gets item_indoor_later because only 9, 11, 17 and 19 have layouts of their own there.
     */
    public MultiTypeAdapter(Context context, int TYPE) {
        super(context, layoutForType(TYPE), null);
        this.type = TYPE;
    }

    /**
     * Used only by the no-data constructor. It maps types differently from listLayoutForType: type
     * 16 here falls to item_indoor_later, while the data constructor gives it item_update_logs.
     */
    private static int layoutForType(int TYPE) {
        if (TYPE == 9)
            return R.layout.item_my_vehicle_list;
        if (TYPE == 11)
            return R.layout.adapter_recharge_history;
        if (TYPE == 17)
            return R.layout.item_vehicle_integral;
        if (TYPE == 19)
            return R.layout.item_yunfei_queren;
        return R.layout.item_indoor_later;
    }

    @Override
    public void bindItem(BaseViewHolder holder, Object item, int holderPosition) {
        // Fallback text for an empty settlement platform in type 19.
        String none = "";
        switch (type) {
            case 0:
                BlackKyfModel model = (BlackKyfModel) item;
                holder.setText2(R.id.tv_waybill_num, model.getWaybillNumber());
                holder.setText2(R.id.tv_kf_money, model.getAdjustPrice());
                holder.setText2(R.id.tv_car_num, model.getPlateNumber());
                holder.setText2(R.id.tv_reason, model.getAdjustReason());
                holder.setText2(R.id.tv_create_time, model.getCreateTime());
                break;
            case 1:
                Epidemic epidemic = (Epidemic) item;
                holder.setText2(R.id.tv_driver_name, epidemic.getDriverName());
                holder.setText2(R.id.tv_driver_phone, epidemic.getPhoneNumber());
                holder.setText2(R.id.tv_driver_plate_number, epidemic.getPlateNumber());
                holder.setText2(R.id.tv_is_self, epidemic.getIsOneself());
                holder.setText2(R.id.tv_is_family, epidemic.getIsFamily());
                holder.setText2(R.id.tv_driver_temp, String.valueOf(epidemic.getTemperature()));
                holder.setText2(R.id.tv_remark, String.valueOf(epidemic.getRemarks()));
                // formatDate keeps only the leading yyyy-MM-dd part of the creation time.
                holder.setText2(R.id.tv_log_date, formatDate(epidemic.getCreateTime()));
                TextView tempView = holder.findView(R.id.tv_driver_temp);
                TextView remarkView = holder.findView(R.id.tv_remark);
                // red when the remark marks the record as abnormal, green otherwise
                String color = "异常".equals(epidemic.getRemarks()) ? "#ff0000" : "#00B551";
                tempView.setTextColor(Color.parseColor(color));
                remarkView.setTextColor(Color.parseColor(color));
                break;
            case 2:
                FlowLine line = (FlowLine) item;
                View upLine = holder.findView(R.id.dashline_up);
                View downLine = holder.findView(R.id.dashline_down);
                ImageView circle = holder.getImageView(R.id.iv);
                // The first row hides the line above its circle so the timeline starts at the
                // first node. INVISIBLE rather than GONE keeps the circle in the same place as on
                // the other rows.
                upLine.setVisibility(holderPosition == 0 ? View.INVISIBLE : View.VISIBLE);
                // An inArea of 1 draws both lines and the circle in blue. Any other value draws
                // them grey.
                if (line.getInArea() == 1) {
                    upLine.setBackgroundResource(R.drawable.xu_line_blue);
                    downLine.setBackgroundResource(R.drawable.xu_line_blue);
                    circle.setImageResource(R.mipmap.icon_circle_blue);
                } else {
                    upLine.setBackgroundResource(R.drawable.xu_line);
                    downLine.setBackgroundResource(R.drawable.xu_line);
                    circle.setImageResource(R.mipmap.icon_circle_grey);
                }
                // Runs after the inArea branch and overrides it. The current step gets a blue line
                // above, a grey line below and the "now" icon, whatever its inArea value. Every
                // path sets both lines and the circle, so nothing from an earlier bind is left
                // behind.
                if (line.isNow()) {
                    upLine.setBackgroundResource(R.drawable.xu_line_blue);
                    downLine.setBackgroundResource(R.drawable.xu_line);
                    circle.setImageResource(R.mipmap.icon_circle_now);
                }
                holder.setText2(R.id.tv_info, line.getName());
                holder.setText2(R.id.tv_time, line.getTime());
                break;
            case 3:
                GuaDanBean guaDanBean = (GuaDanBean) item;
                holder.setText2(R.id.name, guaDanBean.getTrailerNumber());
                break;
            case 4:
                HangOffBean hangOffBean = (HangOffBean) item;
                holder.setText2(R.id.name, hangOffBean.getTrailerNumber());
                break;
            case 5:
                LateTimesRecord record = (LateTimesRecord) item;
                holder.setText2(R.id.tv_change_times, record.getDelayTime());
                holder.setText2(R.id.change_time, String.format("延迟操作时间: %s", record.getCreateTime()));
                holder.setText2(R.id.tv_sale_product, String.format("预约产品: %s", record.getProductName()));
                holder.setText2(R.id.tv_sale_storeroom, String.format("预约库房: %s", record.getWarehouseName()));
                // The appointment date and the original start time are joined with one space
                // inside a single %s.
                holder.setText2(R.id.tv_sale_time, String.format("预约进场时间: %s", record.getAfspeakDate() + " " + record.getOriginStartTime()));
                holder.setText2(R.id.change_person, String.format("操作人: %s", record.getCreateBy()));
                break;
            case 6:
                LoadProcess loadProcess = (LoadProcess) item;
                // Each stage below writes the same name view, so the last stage whose fields are
                // present wins and the row shows the latest step reached. For example, a record
                // with loadTime and in_gate fields but no tare weight shows the gate-entry text.
                // If no stage matches, the name view is not touched.
                if (!TextUtils.isEmpty(loadProcess.getLoadTime())) {
                    holder.setText2(R.id.name, "系统配货完成并生成装车作业单，准备进厂装货。 " + loadProcess.getLoadTime());
                }
                if (!TextUtils.isEmpty(loadProcess.getIn_gateName()) && !TextUtils.isEmpty(loadProcess.getIn_gateTime())) {
                    holder.setText2(R.id.name, "车辆在" + loadProcess.getIn_gateName() + "刷卡进厂。 " + loadProcess.getIn_gateTime());
                }
                if (!TextUtils.isEmpty(loadProcess.getPzWeight()) && !TextUtils.isEmpty(loadProcess.getPzTime())) {
                    holder.setText2(R.id.name, "车辆空车过磅，皮重为:" + loadProcess.getPzWeight() + "(吨)。 " + loadProcess.getPzTime());
                }
                if (!TextUtils.isEmpty(loadProcess.getIn_kfTime())) {
                    holder.setText2(R.id.name, "车辆在刷卡入库，准备装车。 " + loadProcess.getIn_kfTime());
                }
                if (!TextUtils.isEmpty(loadProcess.getOut_kfTime())) {
                    holder.setText2(R.id.name, "车辆在装车完毕，准备出库。 " + loadProcess.getOut_kfTime());
                }
                if (!TextUtils.isEmpty(loadProcess.getMzWeight()) && !TextUtils.isEmpty(loadProcess.getJzWeight())) {
                    holder.setText2(R.id.name, "毛重:" + loadProcess.getMzWeight() + "(吨)    ;净重:" + loadProcess.getJzWeight() + "(吨)");
                }
                if (!TextUtils.isEmpty(loadProcess.getOut_gateTime()) && !TextUtils.isEmpty(loadProcess.getOut_gateName())) {
                    holder.setText2(R.id.name, "车辆在" + loadProcess.getOut_gateName() + "刷卡出厂，运输途中。 " + loadProcess.getOut_gateTime());
                }
                // A delivery time marks the final step, so the down arrow is hidden. Otherwise it
                // is shown to point to the next row.
                if (!TextUtils.isEmpty(loadProcess.getShTime())) {
                    holder.setText2(R.id.name, "车辆到达客户地址，送货完成。 " + loadProcess.getShTime());
                    holder.getImageView(R.id.arrow_down).setVisibility(View.INVISIBLE);
                } else {
                    holder.getImageView(R.id.arrow_down).setVisibility(View.VISIBLE);
                }
                break;
            case 7:
                Location location = (Location) item;
                holder.setText2(R.id.carrier_direction_text, location.getDirectionName());
                // Only the checked direction shows its marker. GONE takes the others out of the
                // layout.
                holder.findView(R.id.is_selected).setVisibility(location.isCheck() ? View.VISIBLE : View.GONE);
                break;
            case 8:
                FlowLine flowLine = (FlowLine) item;
                holder.setText2(R.id.car_number, flowLine.getName());
                break;
            case 9:
                holder.setText2(R.id.my_vehicle_car_number, String.format("%s", ((Car) item).getPlateNumber()));
                break;
            case 10:
                bindMapItem(holder, (Map) item);
                break;
            case 11:
                RechargeHistoryInfo rechargeInfo = (RechargeHistoryInfo) item;
                holder.setText2(R.id.item_recharge_title, rechargeInfo.getChangeRemarks());
                TextView amountView = holder.getTextView(R.id.item_recharge_amount);
                // A change type of "0" or "2" is shown in red with a leading minus, and "1" in
                // green with no sign. Any other value leaves the amount view's text and colour as
                // they were.
                if ("0".equals(rechargeInfo.getChangeType())) {
                    amountView.setTextColor(context.getResources().getColor(R.color.deep_red));
                    amountView.setText("-" + rechargeInfo.getChangeAmount());
                } else if ("1".equals(rechargeInfo.getChangeType())) {
                    amountView.setTextColor(context.getResources().getColor(R.color.deep_green));
                    amountView.setText(rechargeInfo.getChangeAmount());
                } else if ("2".equals(rechargeInfo.getChangeType())) {
                    amountView.setTextColor(context.getResources().getColor(R.color.deep_red));
                    amountView.setText("-" + rechargeInfo.getChangeAmount());
                }
                holder.setText2(R.id.item_recharge_time, rechargeInfo.getCreateTime());
                // The driver name is used when it is non-empty. Otherwise the vehicle owner is
                // shown.
                holder.setText2(R.id.item_recharge_name, TextUtils.isEmpty(rechargeInfo.getDriverName()) ? rechargeInfo.getVehicleOwner() : rechargeInfo.getDriverName());
                break;
            case 12:
                ServicePhone phone = (ServicePhone) item;
                holder.setText2(R.id.tv_desc, phone.getDictLabel());
                holder.setText2(R.id.tv_phone, phone.getDictValue());
                break;
            case 13:
                ShouXinWaybill waybill = (ShouXinWaybill) item;
                // Each value goes through emptyIfNull before it is appended to its label, so a
                // missing field leaves only the label rather than the text "null".
                holder.setText2(R.id.tv_real_pay, context.getResources().getString(R.string.realy_pay_desc) + emptyIfNull(waybill.getActualConsumptionQuota()));
                holder.setText2(R.id.tv_bt_ed, context.getResources().getString(R.string.bt_ed) + emptyIfNull(waybill.getSubsidyAmount()));
                holder.setText2(R.id.tv_xfcp_dj, emptyIfNull(waybill.getPrice()));
                holder.setText2(R.id.tv_get_number, emptyIfNull(waybill.getQuantity()));
                holder.setText2(R.id.owner_name, context.getResources().getString(R.string.owner_info_desc) + emptyIfNull(waybill.getVehicleOwnerName()) + "(" + emptyIfNull(waybill.getVehicleOwnerPhone()) + ")");
                holder.setText2(R.id.creditSum, context.getResources().getString(R.string.creditsum) + emptyIfNull(waybill.getCreditLine()));
                holder.setText2(R.id.creditPay, context.getResources().getString(R.string.creditpay) + emptyIfNull(waybill.getConsumptionQuota()));
                holder.setText2(R.id.creditEnd, context.getResources().getString(R.string.creditend) + emptyIfNull(waybill.getRemainingLimit()));
                holder.setText2(R.id.pay_time, context.getResources().getString(R.string.credit_time) + emptyIfNull(waybill.getCreateTime()));
                holder.setText2(R.id.pay_address, context.getResources().getString(R.string.credit_address) + emptyIfNull(waybill.getConsumerSite()));
                // A type of "0" picks the first fuel label. Any other value picks the second.
                holder.setText2(R.id.tv_product, waybill.getType().equals("0") ? "天然气" : "柴油");
                holder.setText2(R.id.pay_address, context.getResources().getString(R.string.credit_address) + emptyIfNull(waybill.getConsumerSite()));
                holder.setText2(R.id.waybill_no, context.getResources().getString(R.string.waybill_no) + waybill.getWaybillNumber());
                break;
            case 14:
                bindMapItem(holder, (Map) item);
                break;
            case 15:
                bindMapItem(holder, (Map) item);
                break;
            case 16:
                UpdateLogs logs = (UpdateLogs) item;
                // The record number is placed into the update title. normalizeDate yields "" if
                // the creation time does not parse.
                holder.setText2(R.id.tv_version_name, String.format("远航%s更新", logs.getRecordNumber()));
                holder.setText2(R.id.tv_update_time, normalizeDate(logs.getCreateTime()));
                holder.setText2(R.id.tv_update_content, logs.getContent());
                break;
            case 17:
                VehicleIntegralRecord integralRecord = (VehicleIntegralRecord) item;
                // A change type of 0 prefixes "+" and any other value "-". The value itself is
                // printed as stored, so a value of 5 with type 1 shows -5.
                holder.setText2(R.id.integral_change, integralRecord.getChangeType() == 0
                        ? String.format("变更积分: %s", "+" + integralRecord.getValue())
                        : String.format("变更积分: %s", "-" + integralRecord.getValue()));
                holder.setText2(R.id.integral_before_change, String.format("变更前积分: %s", integralRecord.getBeforeChange()));
                holder.setText2(R.id.tv_remark, String.format("备注: %s", integralRecord.getRemark()));
                holder.setText2(R.id.integral_change_time, String.format("变更时间: %s", integralRecord.getCreateTime()));
                holder.setText2(R.id.change_person, String.format("操作人: %s", integralRecord.getCreateBy()));
                holder.setText2(R.id.integral_after_change, String.format("变更后积分: %s", integralRecord.getAfterChange()));
                break;
            case 18://电子磅单
                PoundEntity entity = (PoundEntity) item;
                // The label with the load number, the target text view and the image URL are all
                // handed to UiUtil.textViewUnderLine, which sets up that view.
                UiUtil.textViewUnderLine(context, "电子磅单图片:" + entity.getLoadNumber(), holder.getTextView(R.id.tv_pounds_pic), entity.getUrl());
                break;
            case 19:
                YunFeiQuerenInfo info = (YunFeiQuerenInfo) item;
                holder.setText2(R.id.gross_weight_time, info.getMzTime());
                holder.setText2(R.id.client_name, info.getCustName());
                holder.setText2(R.id.carNum, info.getCarNo());
                // Drops the final character of the settlement quantity, so a value six characters
                // long shows its first five.
                holder.setText2(R.id.jiesuanshu, info.getDeliWet().substring(0, info.getDeliWet().length() - 1));
                holder.setText2(R.id.unit_price, info.getApUnitPrice());
                holder.setText2(R.id.total_price, info.getApFrnAmt());
                holder.setText2(R.id.product, info.getProduct_name());
                holder.setText2(R.id.chengyun_danwei, info.getTransport_unit());
                holder.setText2(R.id.unload_address, info.getUnloadingAddress());
                holder.setText2(R.id.oil_money, info.getOilMoney());
                holder.setText2(R.id.shifu_jine, info.getPracticalAmt());
                holder.setText2(R.id.trans_type, info.getTransType());
                holder.setText2(R.id.tv_jspt, !TextUtils.isEmpty(info.getSettlementPlatform()) ? info.getSettlementPlatform() : none);
                // The insurance view is set directly and shows "0" when no insurance value is
                // present.
                holder.getTextView(R.id.tv_hwx).setText(!TextUtils.isEmpty(info.getInsurance()) ? info.getInsurance() : "0");
                break;
            default:
                // Every type without its own case lands here, including 20, which
                // listLayoutForType pairs with item_gift_mx. The item must then be a
                // PointProductBean.
                bindGiftMx(holder, (PointProductBean) item);
                break;
        }
    }

    /**
     * 绑定积分商品
     */
    private void bindGiftMx(BaseViewHolder holder, PointProductBean pointProductBean) {
        holder.setText2(R.id.tv_gift_name, pointProductBean.getProductName());
        // The exchange count follows an "X", so a count of 3 shows as X3.
        holder.setText2(R.id.tv_gift_num, "X" + String.valueOf(pointProductBean.getExchangeNum()));
    }

    /**
     * Types 10 and 14 catch any exception, so a wrong value type (or, in type 10, a missing key)
     * leaves the row partly bound instead of crashing.
     */
    public void bindMapItem(BaseViewHolder holder, Map map) {

        // Reached from bindItem for 10, 14 and 15. Type 15, and any other type if this is called
        // directly, takes the default branch, which has no try block, so its exceptions reach the
        // caller.
        switch (type) {
            case 10:
                try {
                    // The title is set before any other lookup, so it stays bound even if a later
                    // step throws and is caught.
                    holder.setText2(R.id.notice_title, map.get("noticeTitle").toString());
                    String content = map.get("noticeContent").toString();
                    // Removes every whitespace character, including spaces between words, so "a
                    // b\nc" becomes "abc". It runs before tag stripping, so a tag such as "<br />"
                    // first becomes "<br/>" and is then removed whole.
                    content = content.replaceAll("\\s*|\t|\r|\n", "");
                    // Strips anything between angle brackets, turning "<p>Hi</p>" into "Hi".
                    content = content.replaceAll("<[^>]*>", "");
                    // A missing createTime makes toString throw. The catch below then skips the
                    // content and read-icon steps for this row.
                    if (!TextUtils.isEmpty(map.get("createTime").toString())) {
                        holder.setText2(R.id.tv_create_time, String.valueOf(map.get("createTime")));
                        holder.findView(R.id.tv_create_time).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.tv_create_time).setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(content)) {
                        // "..." is appended to any non-empty content, whatever its length, to mark
                        // it as a preview.
                        holder.setText2(R.id.content, content + "...");
                        holder.findView(R.id.content).setVisibility(View.VISIBLE);
                    } else {
                        holder.findView(R.id.content).setVisibility(View.GONE);
                    }

                    // The value must be an Integer. Any other type throws ClassCastException,
                    // which is caught, and the read icon is left unset.
                    if (((Integer) map.get("isRead")) == 1) {
                        holder.getImageView(R.id.is_read).setBackground(context.getResources().getDrawable(R.drawable.notice_read));
                    } else {
                        holder.getImageView(R.id.is_read).setBackground(context.getResources().getDrawable(R.drawable.notice_unread));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 14:
                try {
                    Object czname = map.get("czname");
                    // A missing name shows as empty text instead of throwing.
                    holder.setText2(R.id.czname, czname == null ? "" : czname.toString());
                    Object sycount = map.get("sycount");
                    // The ternary binds before the concatenation, so the unit "吨" is added only
                    // when sycount is present. A missing value shows as "".
                    holder.setText2(R.id.sycount, sycount == null ? "" : sycount.toString() + "吨");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                holder.setText2(R.id.supply_title, map.get("supplyTitle").toString());
                holder.setText2(R.id.sycount, map.get("sycount").toString() + "吨");
                holder.setText2(R.id.address, map.get("address").toString());
                // This local shadows the adapter's type field. From here to the end of the branch,
                // type means the supply code from the map.
                String type = (String) map.get("type");
                if (!TextUtils.isEmpty(type)) {
                    String value = "";
                    // Code A gets the first label, E the second, H or D the third, and any other
                    // non-empty code the general label. The label is wrapped in parentheses. An
                    // empty or missing code clears the view.
                    if ("A".equals(type)) {
                        value = "客提";
                    } else if ("E".equals(type)) {
                        value = "集团配送二票";
                    } else if ("H".equals(type) || "D".equals(type)) {
                        value = "集团配送一票";
                    } else {
                        value = "集团配送";
                    }
                    holder.setText2(R.id.supply_type, "(" + value + ")");
                } else {
                    holder.setText2(R.id.supply_type, "");
                }
                break;
        }
    }

    /**
     * The caller supplies the layout, so it must contain the view ids that the chosen type's bind
     * branch looks up.
     */
    public MultiTypeAdapter(Context context, int listItemLayoutResId, List data, int TYPE) {
        super(context, listItemLayoutResId, data);
        this.type = TYPE;
    }

    /**
     * The layout comes from listLayoutForType, which can differ from layoutForType for the same
     * type. For example, type 9 gets black_kyf_item here rather than item_my_vehicle_list.
     */
    public MultiTypeAdapter(Context context, List data, int TYPE) {
        super(context, listLayoutForType(TYPE), data);
        this.type = TYPE;
    }

    /**
     * Only 16, 18 and 20 have layouts of their own here. Every other value falls back to
     * black_kyf_item.
     */
    private static int listLayoutForType(int TYPE) {
        if (TYPE == 16)
            return R.layout.item_update_logs;
        if (TYPE == 18)
            return R.layout.item_view_pounds;
        if (TYPE == 20)
            return R.layout.item_gift_mx;
        return R.layout.black_kyf_item;
    }

    /**
     * Parse and reformat with the same pattern, so anything after the leading yyyy-MM-dd part is
     * dropped. For example, a value with a trailing time of day comes back as the date alone. A
     * value that does not parse comes back as it is.
     */
    public String formatDate(String input) {
        // A new formatter is built on each call, and it uses the default-locale constructor.
        // Parsing reads the leading yyyy-MM-dd part and ignores the rest, and formatting with the
        // same pattern gives back only that part.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = simpleDateFormat.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
            return input;
        }
        return simpleDateFormat.format(date);
    }

    /**
     * Does the same trim as formatDate, with an explicit default locale. The difference is that a
     * ParseException is swallowed without logging and "" is returned, not the input.
     */
    public String normalizeDate(String input) {
        String result = "";
        try {
            result = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(input));
        } catch (ParseException e) {
        }
        return result;
    }

    /**
     * Null and empty strings both come back as "", so values concatenated after resource labels in
     * type 13 never print "null".
     */
    public String emptyIfNull(String s) {
        if (TextUtils.isEmpty(s)) return "";
        return s;
    }

}
