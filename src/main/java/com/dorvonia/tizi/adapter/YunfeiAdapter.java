/*
 * Binds one waybill per list row, filling fourteen text fields from a YundanVo and keeping a
 * per-row checkbox in step with the item's checked flag. The flag lives on the data item, not the
 * view, so selection survives view recycling. Tapping the row and tapping the box both update it.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.YundanVo;

import java.util.List;

public class YunfeiAdapter extends BaseViewHolderAdapter<YundanVo, BaseViewHolder> {

    public YunfeiAdapter(Context context, int layoutId, List<YundanVo> data) {
        super(context, layoutId, data);
    }

    @Override
    public void bindItem(BaseViewHolder holder, final YundanVo info, int position) {
        holder.getTextView(R.id.tv1).setText(info.getPlateNumber());//车牌号
        holder.getTextView(R.id.tv2).setText(info.getOutKfTime());//出厂时间
        holder.getTextView(R.id.tv3).setText(info.getTransType());//运输方式
        holder.getTextView(R.id.tv4).setText(info.getWaybillNumber());//磅单数
        holder.getTextView(R.id.tv5).setText(info.getCustName());//客户
        holder.getTextView(R.id.tv6).setText(info.getDispListNo());//运单号
        holder.getTextView(R.id.tv7).setText(info.getProductMaterial());//产品
        holder.getTextView(R.id.tv8).setText(info.getSpecMark());//规格
        // An empty or null net weight is shown as a placeholder instead of a blank field.
        holder.getTextView(R.id.tv9).setText(TextUtils.isEmpty(info.getJzWeightUn())?"暂无":info.getJzWeightUn());//净重
        holder.getTextView(R.id.tv10).setText(info.getWarehouse());//仓库
        holder.getTextView(R.id.tv11).setText(info.getUnloadingAddress());//卸货点
        // Status 0 and 1 get their own labels, and any other value, such as 2, falls through to
        // the settled label.
        holder.getTextView(R.id.tv12).setText(info.getPaymentStatus() == 0?"未结算":(info.getPaymentStatus() == 1?"结算中":"已结算"));//运费结算
        holder.getTextView(R.id.tv13).setText(info.getVerifyStatus() == 0?"未对账":(info.getVerifyStatus() == 1?"已对账":"对账错误"));//对账状态
        holder.setText2(R.id.tv14,!TextUtils.isEmpty(info.getQueueNumber())?info.getQueueNumber():"暂无");//预约单号
        CheckBox cb = holder.findView(R.id.yun_fei_select);
        // Clicking the row flips the item's flag and pushes it to the box. The box's listener then
        // fires and writes the same value back.
        holder.itemView.setOnClickListener(view -> {
            boolean checked = !info.isChecked();
            info.setChecked(checked);
            cb.setChecked(checked);

        });
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            info.setChecked(isChecked);
            cb.setChecked(isChecked);
        });
        // This runs after the listener is replaced so that a recycled view's old listener cannot
        // copy this item's state into the item it showed before.
        cb.setChecked(info.isChecked());

    }

}
