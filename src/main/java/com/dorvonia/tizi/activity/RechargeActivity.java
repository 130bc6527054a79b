/*
 * Shows a recharge form whose fields depend on the login type. For a driver the pay button is
 * hidden, the driver name and phone are prefilled and owner information is requested by plate
 * number through CarOwnerInfoCallback. For other users the driver rows are hidden and name, id
 * number and phone are prefilled. Saved pay info under PAY_INFO_KEY then overrides the driver name
 * and phone, and the history, amount filter and pay listeners are attached last.
 */
package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.MobilePayVo;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.CashierInputFilter;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class RechargeActivity extends BaseActivity {

    @BindView(R.id.history)
    public TextView history;
    @BindView(R.id.pay_amount)
    public EditText payAmount;
    @BindView(R.id.driver_name)
    public EditText driverName;
    @BindView(R.id.driver_phone)
    public EditText driverPhone;
    @BindView(R.id.name)
    public EditText name;
    @BindView(R.id.id_num)
    public EditText idNum;
    @BindView(R.id.phone)
    public EditText phone;
    @BindView(R.id.card_type)
    public Spinner cardType;
    @BindView(R.id.charge_type)
    public Spinner chargeType;
    @BindView(R.id.remark)
    public EditText remark;
    @BindView(R.id.driver_name_layout)
    public LinearLayout driverNameLayout;
    @BindView(R.id.driver_phone_layout)
    public LinearLayout driverPhoneLayout;
    @BindView(R.id.pay_btn)
    public Button pay;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Fixed once in initView from Constants.LOGIN_TYPE; later changes to the login type are not
     * seen by this screen.
     */
    public boolean isDriver;

    public SharedFileUtil fileUtil;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_recharge;
    }

    @Override
    public void initView() {
        isDriver = Constants.LOGIN_TYPE == Constants.DRIVER;

        ((ImageView) findViewById(R.id.back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 区分用户类型
        if (isDriver) {
            // With the pay button gone, a driver has no pay action on this screen.
            pay.setVisibility(View.GONE);
            // 通过车牌查询车辆信息
            HashMap<String, Object> params = new HashMap<>();
            params.put("plateNumber", Constants.CAR_PLATENUMBER);
            XutilsHttp.getInstance().get(this, URL.getInstance().RECHARGE_OWNER_INFO, params, new CarOwnerInfoCallback(this));
        } else {
            pay.setVisibility(View.VISIBLE);
            driverNameLayout.setVisibility(View.GONE);
            driverPhoneLayout.setVisibility(View.GONE);
        }

        // If no user is available nothing is prefilled, and the pay listener below receives null.
        User u = User.getInstance();
        if (u != null) {
            if (isDriver) {
                driverName.setText(u.getName());
                driverPhone.setText(u.getPhoneNumber());
            } else {
                name.setText(u.getName());
                idNum.setText(u.getIdCard());
                phone.setText(u.getPhoneNumber());
            }
        }
        fileUtil = new SharedFileUtil(this);
        String jsonStr = fileUtil.getData("PAY_INFO_KEY", null);
        MobilePayVo payVo = null;
        if (jsonStr != null) {
            payVo = JSON.parseObject(jsonStr, MobilePayVo.class);
        }
        // Both saved values must be non-empty to be used; they are written into the driver fields
        // for any login type, even where those rows are hidden.
        if (payVo != null && !TextUtils.isEmpty(payVo.getDriverName()) && !TextUtils.isEmpty(payVo.getDriverPhone())) {
            driverName.setText(payVo.getDriverName());
            driverPhone.setText(payVo.getDriverPhone());
        }

        history.setOnClickListener(new MultiClickListener(this));
        // Every typed character of the amount goes through CashierInputFilter.
        payAmount.setFilters(new InputFilter[]{new CashierInputFilter()});
        pay.setOnClickListener(new ActionClickListener2(this, u));
    }

    /**
     * Returns true when the text is blank after trimming, not when it is filled, and shows
     * "<des>不能为空" in that case; tx must not be null.
     */
    public final boolean checkNotEmpty(String tx, String des) {
        boolean flag = TextUtils.isEmpty(tx.trim());
        if (flag) {
            ToastUtil.show(this, des + "不能为空");
        }
        return flag;
    }
}
