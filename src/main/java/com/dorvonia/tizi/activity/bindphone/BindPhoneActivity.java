/*
 * Screen that shows whether this account has a phone bound and lets the user bind the current
 * phone or unbind the bound one. initView reads the access token, androidId, phone number and
 * login type from SharedFileUtil. loadBindingState then posts them and, on a code 0 reply, fills
 * boundDeviceId and boundPhoneId and makes tvBindStatus visible. A click on rl_bind reads that
 * visibility to choose bind or unbind, then opens an AppDialog. The dialog's commit listener takes
 * this activity and reads its public fields, so the state load must have returned before a click
 * picks the right action.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.app.Dialog;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.MultiClickListener;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;
import java.util.Map;

public class BindPhoneActivity extends BaseActivity implements View.OnClickListener {

    /*
     * 绑定手机
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.action)
    public TextView tvAction;
    @BindView(R.id.tv_bind_status)
    public TextView tvBindStatus;
    @BindView(R.id.tv_bind_time)
    public TextView tvBindTime;
    @BindView(R.id.tv_bind_desc)
    public TextView tvBindDesc;

    /**
     * Empty until a code 0 state reply fills it; an unbind click is refused with a toast while it
     * is still empty.
     */
    public String boundDeviceId = "";//绑定设备id

    public String accessToken7;
    public String phoneNumber;
    public String loginType;

    public Dialog dialog;
    /**
     * Compared with androidId so an unbind only goes ahead from the phone that is bound; an empty
     * value skips that check.
     */
    public String boundPhoneId = "";//绑定的手机id
    public String androidId = "";

    /**
     * Recomputed on each rl_bind click from tvBindStatus visibility rather than kept between
     * clicks.
     */
    public int bindAction = 1;//绑定操作 1为绑定,2为解绑

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bind_phone;
    }

    @Override
    public void initView() {
        tvTitle.setText(getResources().getString(R.string.bind_device));
        tvAction.setText(R.string.my_device);

        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.instance);
        //区分用户
        accessToken7 = sharedFileUtil.getData("accessToken", null);
        //区别设备
        androidId = sharedFileUtil.getData("androidId", null);

        phoneNumber = sharedFileUtil.getData("phoneNumber", null);
        // login_type defaults to 1 here and is turned into a string for the bdtype request
        // parameter.
        loginType = String.valueOf(sharedFileUtil.getData("login_type", 1));//区分用户类型
        loadBindingState();

        // tvAction clicks reach onClick through MultiClickListener; onClick acts only on rl_bind,
        // so other ids do nothing there.
        tvAction.setOnClickListener(new MultiClickListener(this));

    }


    @Override
    @OnClick(R.id.rl_bind)
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.rl_bind) {//绑定设备单击事件
            // tvBindStatus is made VISIBLE only on the code 0 path of loadBindingState, so its
            // visibility stands in for the bound state.
            if (tvBindStatus.getVisibility() == View.VISIBLE) {//判断是否已有绑定的设备,有设备进行解绑操作
                bindAction = 2;
            } else {//无设备进行绑定操作
                bindAction = 1;
            }

            if (bindAction == 2) {
                if (!TextUtils.isEmpty(boundPhoneId)) {
                    // Example: androidId a and boundPhoneId b give the toast and no dialog; equal
                    // ids fall through to the unbind dialog.
                    if (!androidId.equals(boundPhoneId)) {
                        ToastUtil.showShort(this, "解绑设备只能绑定的设备解绑");
                        return;
                    }
                }
            }

            AppDialog.OnClickListener listener = null;
            int strId = R.string.bind_phone_qd;
            // Example: model X and brand Y give the phone_model text followed by X（Y).
            String msg = getResources().getString(R.string.phone_model) + Build.MODEL
                    + "（" + Build.BRAND + ")";


            if (bindAction == 1) {//绑定
                strId = R.string.bind_phone_qd;
                listener = new BindPhoneCommitListener(this);

            } else {//解绑
                if (TextUtils.isEmpty(boundDeviceId)) {
                    ToastUtil.showShort(this, "获取信息出错");
                    return;
                }
                strId = R.string.unbind_phone_qd;
                listener = new UnbindDeviceClickListener(this);
            }

            dialog = AppDialog.createAlertStrDialog(this, strId, msg, listener);
            dialog.setCanceledOnTouchOutside(false);
            // Width is 80% of screenWidth, e.g. 1080 px gives 864; height wraps the content.
            dialog.getWindow().setLayout((int) (screenWidth * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.show();

        }

    }


    //加载设备绑定状态
    public final void loadBindingState() {
        Map<String, String> params = new HashMap<>();
        // Same three fields BindPhoneCommitListener sends, read from the values initView loaded.
        params.put("accessToken", accessToken7);
        params.put("bd_account", phoneNumber);
        params.put("bdtype", loginType);

        XutilsHttp.getInstance().upLoadJson(BindPhoneActivity.this, URL.getInstance().DEV_BINDING_STATE, params,
                accessToken7, new XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        JSONObject jsonObject = JSON.parseObject(result);
                        String msg = jsonObject.getString("msg");
                        int code = jsonObject.getInteger("code");
                        // Any nonzero code is shown as not bound: status and time hidden, bind
                        // prompt shown, then the msg toast.
                        if (code != 0) {
                            tvBindStatus.setVisibility(View.GONE);
                            tvBindTime.setVisibility(View.GONE);
                            tvBindDesc.setText(R.string.bind_phone);
                            if (!TextUtils.isEmpty(msg)) {
                                ToastUtil.showShort(BindPhoneActivity.this, msg);
                            }
                            return;

                        }
                        //能到这步证明设备已经绑定的设备
                        JSONObject data;

                            // Only the first entry of the data array is read; a code 0 reply is
                            // expected to carry at least one.
                            data = (JSONObject) jsonObject.getJSONArray("data").get(0);

                        boundDeviceId = data.getString("id");
                        boundPhoneId = data.getString("phoneId");
                        String brand = data.getString("brand");
                        String phoneModel = data.getString("phoneModel");
                        String bindTime = data.getString("createTime");

                        tvBindStatus.setVisibility(View.VISIBLE);
                        tvBindTime.setVisibility(View.VISIBLE);
                        tvBindTime.setText("绑定时间：" + bindTime);
                        // Example: brand B and model M give the already_bind_device text followed
                        // by (B_M).
                        tvBindStatus.setText(getResources().getString(R.string.already_bind_device) + " (" + brand  + "_" + phoneModel + ")");
                        tvBindDesc.setText(R.string.unbind_phone);

                        if (!TextUtils.isEmpty(msg)) {
                            ToastUtil.showShort(BindPhoneActivity.this, msg);
                        }
                    }
                });
    }
}
