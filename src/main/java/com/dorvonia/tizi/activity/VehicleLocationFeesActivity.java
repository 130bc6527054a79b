/*
 * Shows the location-based charge for one vehicle. initView underlines the contact text, loads an
 * image from URL.WCG_JKF with Glide, requests a service telephone number and, when the intent
 * carries "plateNumber", displays it and requests that vehicle's fee record. The responses go to
 * ServicePhoneCallback and VehicleFeesCallback, which both receive this activity. showEmptyState
 * switches the screen between the fee content and a "no charge" message.
 */
package com.dorvonia.tizi.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * 车辆地点收费
 */
public class VehicleLocationFeesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_plate_number)
    public TextView plateNumber;
    @BindView(R.id.iv_jkf)
    public ImageView ivJkf;
    @BindView(R.id.tv_cz_message)
    public TextView czMsg;
    @BindView(R.id.tv_money)
    public TextView tvMoney;
    @BindView(R.id.tv_change_time)
    public TextView tvChangeTime;
    @BindView(R.id.tv_end_time)
    public TextView tvEndTime;//有效期
    @BindView(R.id.tv_op_person)
    public TextView tvOpPerson;//操作人
    @BindView(R.id.rl_content)
    public RelativeLayout rlContent;
    @BindView(R.id.no_message_center)
    public TextView no_message_center;

    /**
     * Filled from the intent extra in initView. It holds null if the extra is missing.
     */
    public String plateNumberValue = "";

    /**
     * Read when czMsg is tapped, not when the listener is created. Any value assigned after
     * initView is therefore what confirmCall receives, and the empty string is what it receives
     * before that.
     */
    public String telephone = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view resolves the ids anywhere in the window's view tree.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_location_fees;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.location_charge);
        // setFlags replaces the paint's whole flag set with the underline flag alone; it does not
        // add the flag to the existing ones.
        czMsg.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // With the memory cache skipped and DiskCacheStrategy.ALL, each load comes from the disk
        // cache or the network, never from memory.
        com.bumptech.glide.Glide.with(this).load(URL.WCG_JKF).skipMemoryCache(true)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(ivJkf);
        // The telephone request is sent with no parameters.
        HashMap hashMap = new HashMap();
        XutilsHttp.getInstance().get(this, URL.getInstance().DISCIPLINARY_TELEPHONE,
                hashMap, new ServicePhoneCallback(this));
        czMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCall(VehicleLocationFeesActivity.this, telephone);
            }
        });


        // The assignment inside the condition stores the extra even when it is null or empty. In
        // that case neither the plate text nor the fee request is set up.
        if (!TextUtils.isEmpty(plateNumberValue = getIntent().getStringExtra("plateNumber"))) {
            plateNumber.setText(plateNumberValue);
            String plateNumber = plateNumberValue;
            HashMap feeParams = new HashMap();
            // Only exceptions thrown synchronously while building or dispatching the request are
            // caught here, and they are just printed.
            try {
                feeParams.put("plateNumber", plateNumber);
                XutilsHttp.getInstance().get(this, URL.getInstance().VEHICLE_LOCATION_FEES,
                        feeParams, new VehicleFeesCallback(this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * true hides rlContent and shows no_message_center with the no_location_charge text. false
     * shows rlContent and hides the message.
     */
    public void showEmptyState(boolean state) {
        if (state) {
            no_message_center.setVisibility(View.VISIBLE);
            rlContent.setVisibility(View.GONE);
            no_message_center.setText(this.getResources().getString(R.string.no_location_charge));
        } else {
            no_message_center.setVisibility(View.GONE);
            rlContent.setVisibility(View.VISIBLE);
        }
    }
}
