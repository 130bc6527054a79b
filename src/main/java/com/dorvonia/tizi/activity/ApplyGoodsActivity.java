/*
 * Reports the driver's arrival for a waybill, then either shows a QR code screen or posts an
 * on-site message. initView fills the waybill number and the shipper's name, address and phone
 * from the load and wayBillNumber extras. Both buttons call reportArrival with a type. It checks
 * the plate number, sends ARRIVE_POSITION with the waybill and car number, and on code 200
 * branches on that type.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Load;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class ApplyGoodsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.bill_number)
    public TextView billNumber;
    @BindView(R.id.divider3)
    public View divider3;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.address)
    public TextView address;
    @BindView(R.id.people)
    public TextView people;
    @BindView(R.id.bnt_scanner)
    public Button bntScanner;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    public Load load;
    public static final int defaultType = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_goods;
    }

    @Override
    public void initView() {
        tvTitle.setText("申请到货");
        // load must be present in the intent, because the lines below dereference it without a
        // null check.
        load = (Load) getIntent().getSerializableExtra("load");
        billNumber.setText(getIntent().getStringExtra("wayBillNumber"));
        //货主姓名地址联系方式
        name.setText(load.getCustomerName());
        address.setText(load.getCustomerAddress());
        people.setText(load.getBusinessWorkerPhone());
    }

    /**
     * bnt_scanner passes type 1 and btn_submit passes type 2; any other id is ignored.
     */
    @OnClick({R.id.bnt_scanner, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bnt_scanner:
                reportArrival(1);
                break;
            case R.id.btn_submit:
                reportArrival(2);
                break;
            default:
                break;
        }
    }

    //报告已经到达了现场
    public final void reportArrival(final int type) {
        // When the base-class plate check returns true, no request is sent.
        if (checkPlateNumber(this)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The intent extra is keyed wayBillNumber, while the server parameter and the JSON field
        // use waybillNumber.
        map.put("waybillNumber", getIntent().getStringExtra("wayBillNumber"));
        map.put("carNo", User.getInstance().getPlateNumber());
        XutilsHttp.getInstance().get(this, URL.getInstance().ARRIVE_POSITION, map, new
                XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        // result is parsed as a JSON object and its integer code is read; any code
                        // other than 200 shows the server's msg as a toast.
                        JSONObject wxHttpResult = JSON.parseObject(result);
                        if (wxHttpResult.getIntValue("code") == 200) {
                            // Type 1 forwards the same load and waybill number to
                            // ApplyGoodsActivity2 and leaves this screen open. Type 2 posts the
                            // waybill number as JSON to SITE_MSG and leaves that reply to
                            // ApplyGoodsCallback.
                            if (type == 1) {
                                Intent intent = new Intent(ApplyGoodsActivity.this, ApplyGoodsActivity2.class);
                                intent.putExtra("load", load);
                                intent.putExtra("wayBillNumber", getIntent().getStringExtra("wayBillNumber"));
                                startActivity(intent);
                            } else {
                                JSONObject object = new JSONObject();
                                object.put("waybillNumber", getIntent()
                                        .getStringExtra("wayBillNumber"));
                                XutilsHttp.getInstance().upLoadJson(ApplyGoodsActivity.this, URL.getInstance()
                                        .SITE_MSG, object, new ApplyGoodsCallback(ApplyGoodsActivity.this));
                            }
                        } else {
                            ToastUtil.show(getApplicationContext(), wxHttpResult.getString("msg"));
                        }
                    }
                });
    }
}
