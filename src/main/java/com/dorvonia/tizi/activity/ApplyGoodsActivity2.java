/*
 * Displays the waybill number from the wayBillNumber extra, with a QR code of that number, under a
 * fixed 申请到货 title.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Load;
import com.tamsiree.rxfeature.tool.RxQRCode;

public class ApplyGoodsActivity2 extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.bill_number)
    public TextView billNumber;
    @BindView(R.id.divider3)
    public View divider3;
    @BindView(R.id.iv)
    public ImageView iv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_goods2;
    }

    @Override
    public void initView() {
        Load load = (Load) getIntent().getSerializableExtra("load");
        tvTitle.setText("申请到货");
        billNumber.setText(getIntent().getStringExtra("wayBillNumber"));
        // The QR code is built from the TextView's text set on the line above, so it encodes the
        // same waybill number that is shown.
        iv.setImageBitmap(RxQRCode.INSTANCE.creatQRCode(billNumber.getText().toString()));
    }
}
