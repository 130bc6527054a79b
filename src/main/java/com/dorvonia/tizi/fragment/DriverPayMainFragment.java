/*
 * Shows the driver's wallet summary (total consumption, oil, gas and allocated cargo), a toggle
 * that masks those amounts, and a payment QR code. loadSummary first fetches the summary and keeps
 * each raw value in a field. Only when that request succeeds does it fetch the code payload with
 * the same parameter map and draw it as a QR bitmap. The click handler opens the recharge or
 * history screens, or asks the host DriverPayActivity to select pay type 0 or 1, and a tap on the
 * QR code runs loadSummary again, which refreshes both.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverPayActivity;
import com.dorvonia.tizi.activity.DriverPayHistoryActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.RechargeActivity;
import com.dorvonia.tizi.activity.RechargeHistoryActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxImageTool;

import java.util.HashMap;

import qrcode.QrCodeUtil;

public class DriverPayMainFragment extends Fragment {
    public Unbinder unbinder;
    @BindView(R.id.iv_qrcode)
    public ImageView qrCode;
    @BindView(R.id.tv_total)
    public TextView tvTotal;
    @BindView(R.id.tv_recharge)
    public TextView tvRecharge;
    @BindView(R.id.tv_oil)
    public TextView tvOil;
    @BindView(R.id.tv_gas)
    public TextView tvGas;
    @BindView(R.id.tv_keti)
    public TextView tvKeti;
    @BindView(R.id.iv_eyes)
    public ImageView ivEyes;

    /**
     * These hold the raw values from the last summary, so unmasking can restore them without a new
     * request.
     */
    public String totalConsumption;
    public String oil;
    public String gas;
    public String cargoAllocation;

    @OnClick({R.id.iv_qrcode, R.id.tv_recharge, R.id.tv_detail, R.id.tv_oil_detail, R.id.tv_gas_detail, R.id.tv_keti_detail, R.id.rl_eyes})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_eyes:
                // A selected eye icon means the amounts are masked; tapping it when selected
                // restores the stored values, otherwise it replaces all four with asterisks.
                if (ivEyes.isSelected()) {
                    tvTotal.setText(totalConsumption);
                    tvOil.setText(oil);
                    tvGas.setText(gas);
                    tvKeti.setText(cargoAllocation);

                    ivEyes.setSelected(false);
                } else {
                    tvTotal.setText("*******");
                    tvOil.setText("*******");
                    tvGas.setText("*******");
                    tvKeti.setText("*******");

                    ivEyes.setSelected(true);
                }
                break;

            // Refreshes the summary and the QR code, because the code request is nested inside the
            // summary callback.
            case R.id.iv_qrcode:
                loadSummary();
                break;

            case R.id.tv_recharge:
                Intent intent = new Intent(getActivity(), RechargeActivity.class);
                startActivity(intent);
                break;

            case R.id.tv_detail:
                Intent intent2 = new Intent(getActivity(), DriverPayHistoryActivity.class);
                startActivity(intent2);
                break;

            // Depends on the host being a DriverPayActivity; the oil detail passes type 0 and the
            // gas detail passes type 1.
            case R.id.tv_oil_detail:
                ((DriverPayActivity) getActivity()).selectPayType(0);
                break;

            case R.id.tv_gas_detail:
                ((DriverPayActivity) getActivity()).selectPayType(1);
                break;

            case R.id.tv_keti_detail:
                Intent intent4 = new Intent(getActivity(), RechargeHistoryActivity.class);
                startActivity(intent4);
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);

        loadSummary();
    }

    public void loadSummary() {
        HashMap<String, Object> data = new HashMap<>();

        // The same data map is passed to this GET and later to the code request, so whatever the
        // helper puts into it is sent with both.
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.instance), "accessToken", null, data, "accessToken").get(getActivity(), URL.getInstance().DRIVER_PAY_MAIN, data, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // After onDestroyView the unbinder has nulled the views, so a response that
                // arrives late returns here instead of touching them.
                if (tvTotal == null) {
                    return;
                }
                JSONObject obj = ResponseParser.parseWithLog("DRIVER_PAY_MAIN onSuccess result:", result, result);
                // A failed summary shows no message, and it also skips the QR request entirely.
                if (obj.getInteger("code") == 0) {
                    JSONObject summary = obj.getJSONObject("data");

                    totalConsumption = summary.getString("totalConsumption");
                    // Each value is shown masked or plain according to the eye's current state, so
                    // a refresh keeps whatever mask the user chose.
                    tvTotal.setText(ivEyes.isSelected() ? "*******" : totalConsumption);

                    oil = summary.getString("oil");
                    tvOil.setText(ivEyes.isSelected() ? "*******" : oil);

                    gas = summary.getString("gas");
                    tvGas.setText(ivEyes.isSelected() ? "*******" : gas);

                    cargoAllocation = summary.getString("allocateCargo");
                    tvKeti.setText(ivEyes.isSelected() ? "*******" : cargoAllocation);


                    XutilsHttp.getInstance().get(getActivity(), URL.getInstance().DRIVER_PAY_MAIN_CODE, data, new XutilsHttp.WXCallBack() {
                        @Override
                        public void onResponse(String result) {
                            super.onResponse(result);
                            // Same late-response guard as above, this time for the QR image view.
                            if (qrCode == null) {
                                return;
                            }
                            JSONObject obj = ResponseParser.parseWithLog("DRIVER_PAY_MAIN_CODE onSuccess result:", result, result);
                            if (obj.getInteger("code") == 0) {
                                final JSONObject summary = obj.getJSONObject("data");

                                // The Handler is bound to the looper of the thread running this
                                // callback, and bitmap creation is deferred to a later pass of
                                // that looper.
                                new Handler().post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The code string is drawn at a size of 50dp converted to
                                        // pixels.
                                        Bitmap bitmap = QrCodeUtil.createQrCode(summary.getString("code"), RxImageTool.dip2px(50));
                                        // qrCode is checked again because the view may be unbound
                                        // between the post and the run.
                                        if (bitmap != null && qrCode != null) {
                                            qrCode.setImageBitmap(bitmap);
                                        }
                                    }
                                });

                            } else if (!TextUtils.isEmpty(obj.getString("msg"))) {
                                // Only a failed code request shows the server's message, and only
                                // when that message is not empty.
                                ToastUtil.show(getContext(), obj.getString("msg"));
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_driverpay_main, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
