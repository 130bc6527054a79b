/*
 * Binds one waybill detail per row: plate, times, parties, goods, weight, warehouse, insurance,
 * unloading address, settlement and reconciliation status, queue number and platform, plus a
 * selection checkbox. The checkbox shows the item's checked flag. CheckChangeListener is built
 * from the item and the box, and the row's ActionClickListener2 gets the same pair.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.bean.YundanVo;

import java.util.List;

public class YundanDetailAdapter extends BaseViewHolderAdapter {

  public YundanDetailAdapter(Context context, int textViewResourceId, List objects) {
    super(context, textViewResourceId, objects);
  }

  @Override
  public void bindItem(BaseViewHolder holder, Object item, int position) {
    // Status codes map 0 and 1 to named states and every other value to the last label; e.g.
    // payment status 2 or -1 shows "已结算". An empty weight or queue number shows "暂无", empty
    // insurance shows "0", and an empty platform shows blank.
    YundanVo mData = (YundanVo) item;
    // 车牌号
    holder.getTextView(R.id.tv1).setText(mData.getPlateNumber());

    // 出厂时间
    holder.getTextView(R.id.tv2).setText(mData.getOutKfTime());

    // 中转类型
    holder.getTextView(R.id.tv3).setText(mData.getTransType());

    // 业务单号
    holder.getTextView(R.id.tv4).setText(mData.getWaybillNumber());

    // 供货单位
    holder.getTextView(R.id.tv5).setText(mData.getCustName());

    // 收货单位
    holder.getTextView(R.id.tv6).setText(mData.getDispListNo());

    // 货品
    holder.getTextView(R.id.tv7).setText(mData.getProductMaterial());

    // 规格型号
    holder.getTextView(R.id.tv8).setText(mData.getSpecMark());

    // 净重
    holder.getTextView(R.id.tv9).setText(TextUtils.isEmpty(mData.getJzWeightUn()) ? "暂无" : mData.getJzWeightUn());

    // 装货仓库
    holder.getTextView(R.id.tv10).setText(mData.getWarehouse());

    // 货物险
    if (!TextUtils.isEmpty(mData.getInsurance())) {
      holder.getTextView(R.id.tv_hwx).setText(mData.getInsurance());
    } else {
      holder.getTextView(R.id.tv_hwx).setText("0");
    }

    // 卸货地
    holder.getTextView(R.id.tv11).setText(mData.getUnloadingAddress());

    // 结算状态（0未结算、1结算中、其他已结算）
    holder.getTextView(R.id.tv12).setText(mData.getPaymentStatus() == 0 ? "未结算" :
        (mData.getPaymentStatus() == 1 ? "结算中" : "已结算"));

    // 对账状态（0未对账 、 1已对账、 其他对账错误 ）
    holder.getTextView(R.id.tv13).setText(
        mData.getVerifyStatus() == 0 ? "未对账" : (mData.getVerifyStatus() == 1 ? "已对账" : "对账错误"));

    // 排队号
    holder.setText2(R.id.tv14, !TextUtils.isEmpty(mData.getQueueNumber()) ? mData.getQueueNumber() : "暂无");

    // 结算平台
    holder.setText2(R.id.tv_jspt, TextUtils.isEmpty(mData.getSettlementPlatform()) ? "" : mData.getSettlementPlatform());

    // Each bind replaces the checkbox listener before restoring the item's checked state. So when
    // setChecked flips a recycled box, the callback is built for this item rather than the one
    // bound before.
    final CheckBox cbSelect = holder.findView(R.id.yun_fei_select);

    // 点击某行
    holder.itemView.setOnClickListener(new ActionClickListener2(mData, cbSelect));

    // 选中
    cbSelect.setOnCheckedChangeListener(new CheckChangeListener(mData, cbSelect));

    // 是否选中
    cbSelect.setChecked(mData.isChecked());

  }

}
