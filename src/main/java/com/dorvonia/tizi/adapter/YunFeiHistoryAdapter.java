/*
 * Binds one freight payment history record per row: vehicle, times, amounts, settlement platform,
 * insurance and payment status. It also decides whether to show the push-to-supplier button. The
 * button gets an ActionClickListener with this adapter, the record and its position, and the whole
 * row gets an ActionClickListener2 with this adapter and the record. uploadSupplierListener is set
 * through setOnUploadSupplierListener.
 */
package com.dorvonia.tizi.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ActionClickListener;
import com.dorvonia.tizi.activity.ActionClickListener2;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;

public class YunFeiHistoryAdapter extends BaseViewHolderAdapter {

  public YunFeiHistoryAdapter(Context context) {
    super(context, R.layout.item_yunfei_lishi, null);
  }

  public OnUploadSupplierListener uploadSupplierListener;

  @Override
  public void bindItem(BaseViewHolder holder, Object item, int position) {
    // getPayStatus must be non-null, since equals is called on it below; any value other than "0"
    // reads as paid.
    YunFeiHistoryInfo mData = (YunFeiHistoryInfo) item;
    String settlementPlatform = mData.getSettlementPlatform();
    String salesUnit = mData.getSalesUnit();

    // 车牌号
    holder.setText2(R.id.carNum, mData.getCarNo());

    // 出厂时间
    holder.setText2(R.id.out_time, mData.getOutKfTime());

    // 中转类型
    holder.setText2(R.id.trans_type, mData.getTransType());

    // 业务单号
    holder.setText2(R.id.business_num, mData.getLoadNumber());

    // 净重
    holder.setText2(R.id.net_weight, mData.getJzWeight());

    // 实付运费
    holder.setText2(R.id.fact_pay_amount, mData.getPracticalAmt());

    // 加油折扣
    holder.setText2(R.id.oil_money, mData.getOilMoney());

    // 申请时间
    holder.setText2(R.id.paysq_time, mData.getPaymentTime());

    // 运费时间
    holder.setText2(R.id.pay_time, mData.getPayTime());


    // 结算平台
    holder.setText2(R.id.tv_jspt, TextUtils.isEmpty(settlementPlatform) ? "" : settlementPlatform);

    // 推送供应商按钮
    final TextView mBtnTsgys = holder.getTextView(R.id.btn_tsgys);

    // The button shows only when the platform is exactly "未知", the sales unit is neither "1" nor
    // "3", and the record is not yet uploaded; e.g. "未知" with unit "2" shows it, and a null unit
    // also passes the unit test.
    boolean needUploadSupplier = false;
    if ("未知".equals(settlementPlatform)
      && !"1".equals(salesUnit) && !"3".equals(salesUnit)) {
      needUploadSupplier = true;

      if (mData.isHasUploadSupplier())
        needUploadSupplier = false;
    }

    // Visibility is set in both branches because rows are recycled and would otherwise keep the
    // last record's state.
    if (needUploadSupplier) {
      mBtnTsgys.setVisibility(View.VISIBLE);
    } else {
      mBtnTsgys.setVisibility(View.GONE);
    }
    // The listener is attached even when the button is GONE, but a gone view receives no clicks.
    mBtnTsgys.setOnClickListener(new ActionClickListener(this, mData, position));

    // 货物险
    if (!TextUtils.isEmpty(mData.getInsurance())) {
      // Empty or null insurance shows "0" instead of a blank.
      holder.getTextView(R.id.tv_hwx).setText(mData.getInsurance());
    } else {
      holder.getTextView(R.id.tv_hwx).setText("0");
    }

    // 付款状态
    holder.setText2(R.id.pay_status, mData.getPayStatus().equals("0") ? "未付款" : "已付款");

    // 点击某一行
    holder.itemView.setOnClickListener(new ActionClickListener2(this, mData));
  }

  public void setOnUploadSupplierListener(OnUploadSupplierListener listener) {
    this.uploadSupplierListener = listener;
  }

  /**
   * Declares no methods, so it only names the listener's type.
   */
  public interface OnUploadSupplierListener {
  }

}
