/*
 * Displays one purchase appointment: plate number, registration time, unloading warehouse, queue,
 * booking start time and an optional note. initView takes the waybill, waybill number and
 * appointment from the launching Intent. Without an appointment it asks the server by order number
 * through PurchaseAppointInfoCallback; otherwise it calls bindAppointInfo at once. bindAppointInfo
 * fills the views, wires the alert and ys buttons and may start a second request through
 * PurchaseAppointTimeCallback, and the screen closes when "FINISHINFO" is posted on EventBus.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.PurchaseAppointEnter;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import app.compat.MapBuilder;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PurchaseAppointInfoActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;
    @BindView(R.id.action)
    public TextView titleAction;

    @BindView(R.id.tv_car_number)
    public TextView tvCarNumber;
    @BindView(R.id.unloading_time_period)
    public TextView unLoadingTimePeriod;
    @BindView(R.id.time_period_desc)
    public TextView timePeriodDesc;
    @BindView(R.id.unloading_warehouse)
    public TextView unLoadingWareHouse;
    @BindView(R.id.unloading_queue)
    public TextView unLoadingQueue;
    @BindView(R.id.tv_appoint_create_time)
    public TextView tvAppointCreateTime;
    @BindView(R.id.tv_zs_tx)
    public  TextView tvZsTx;


    @BindView(R.id.btn_alert)
    public Button btnAlert;
    @BindView(R.id.tv_look_late)
    public TextView btnLookLate;
    @BindView(R.id.btn_ys)
    public Button btnYs;

    /**
     * Mode passed to the listener on the look-late text; the alert and ys buttons pass 1 and 2
     * instead.
     */
    public static final int DEFAULT_VALUE = 0;

    /**
     * Replaced in initView by the "waybillNum" extra, which is null when the extra is absent; it
     * is sent as orderNo and as waybillNo.
     */
    public String waybillNum = "";
    public Waybill waybill;
    /**
     * A null value after initView means the appointment is fetched from the server instead of
     * bound directly.
     */
    public PurchaseAppointEnter purchaseAppoint;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, getWindow().getDecorView());

    }

    /**
     * Launches this screen with three extras whose keys must match the ones initView reads;
     * passing a null appointment makes the screen fetch it by waybill number.
     */
    public static void start4(Activity activity, Waybill waybill, String waybillNum, PurchaseAppointEnter purchaseWaybill){
        Intent intent = new Intent(activity, PurchaseAppointInfoActivity.class);
        intent.putExtra("waybill",waybill);
        intent.putExtra("waybillNum", waybillNum);
        intent.putExtra("purchaseWaybill", purchaseWaybill);
        activity.startActivity(intent);

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_purchase_enter_info;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.purchase_enter_info);
        waybillNum = getIntent().getStringExtra("waybillNum");
        waybill = (Waybill) getIntent().getSerializableExtra("waybill");
        purchaseAppoint =  (PurchaseAppointEnter) getIntent().getSerializableExtra("purchaseWaybill");
        // Attached before the branch so the look-late action works even while the appointment is
        // still being fetched.
        btnLookLate.setOnClickListener(new PurchaseAppointClickListener(this,DEFAULT_VALUE));
        if(purchaseAppoint == null){
            HashMap params = MapBuilder.createMap("orderNo", waybillNum);
            XutilsHttp.getInstance().get(this, URL.getInstance().SELECT_CGYY_INFO, params, new PurchaseAppointInfoCallback(this));
        }else{
            bindAppointInfo();
        }
    }

    /**
     * Requires purchaseAppoint to be non-null; each field is formatted with a fixed label, and the
     * queue line shows the appointment id rather than a separate queue field.
     */
    public final void bindAppointInfo(){
        tvCarNumber.setText(String.format("车牌号：%s", purchaseAppoint.getPlateNumber()));
        tvAppointCreateTime.setText(String.format("登记时间：%s", purchaseAppoint.getCreateTime()));
        unLoadingWareHouse.setText(String.format("卸货仓库：%s", purchaseAppoint.getWarehouseName()));
        unLoadingQueue.setText(String.format("卸货队列：%s", purchaseAppoint.getId()));
        unLoadingTimePeriod.setText(purchaseAppoint.getBookingStartTime());
        // The note view is only made visible here, so with an empty memo1 it keeps the visibility
        // set in the layout.
        if(!TextUtils.isEmpty(purchaseAppoint.getMemo1())){
            tvZsTx.setVisibility(View.VISIBLE);
            tvZsTx.setText(purchaseAppoint.getMemo1());
        }

        btnAlert.setOnClickListener(new PurchaseAppointClickListener(this, 1));
        btnYs.setOnClickListener(new PurchaseAppointClickListener(this,2));
        // Only when checkPlateNumber returns false is the time request sent, with typename "0",
        // the waybill number and the logged-in user's plate number.
        if(!checkPlateNumber(this)) {
            HashMap params = MapBuilder.createMap("typename", "0");
            params.put("waybillNo", waybillNum);
            params.put("plateNumber", User.getInstance().getPlateNumber());
            XutilsHttp.getInstance().get(this, URL.getInstance().GTIME_JCFD, params, new PurchaseAppointTimeCallback(this));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Set on every resume, so the label is restored whenever the screen comes back to the
        // front.
        btnLookLate.setText("查看延迟》》");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String message){
        if(message.equals("FINISHINFO")){
            finish();
        }
    }
}
