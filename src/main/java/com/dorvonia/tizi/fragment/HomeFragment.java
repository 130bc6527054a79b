/*
 * Home screen tile grid. initView asks User for the user's data with this fragment as the listener
 * and sends a REGISTER_AUTH GET handled by AuthCallback. A click on any tile except help sends the
 * same auth request again, with a ClickAuthCallback that carries the activity and the clicked
 * view; help opens HelpActivity directly. When the user data arrives, success posts the access
 * token and the id card to MONTHFREIGHT and shows the returned number in the pay text view.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.HelpActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.compat.ImageTextView;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public class HomeFragment extends BaseFragment implements User.LoadUserSuccess {

    @BindView(R.id.complement_img)
    public ImageTextView complementImageTextView;
    @BindView(R.id.car_img)
    public ImageTextView carImageTextView;
    @BindView(R.id.trailer_img)
    public ImageTextView trailerImg;
    @BindView(R.id.point_exchange_img)
    public ImageTextView pointExchangeImg;
    @BindView(R.id.driver_img)
    public ImageTextView driverImageTextView;
    @BindView(R.id.waybill_img)
    public ImageTextView waybillImageTextView;
    @BindView(R.id.driverpay_img)
    public ImageTextView driverpayImageTextView;
    @BindView(R.id.help_img)
    public ImageTextView helpTextView;
    @BindView(R.id.pay)
    public TextView pay;

    /**
     * Both the click handler and success read the access token through this; it is assigned in
     * initView.
     */
    public SharedFileUtil sharedFileUtil;

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        User.setUserData(getActivity(), this);

        sharedFileUtil = new SharedFileUtil(CarApplication.instance);

        HashMap<String, Object> data = new HashMap<>();
        HttpRequestHelper.putDataAndGet(sharedFileUtil, "accessToken", null, data, "accessToken").get(getActivity(), URL.getInstance().REGISTER_AUTH, data,
                new AuthCallback(this));
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    @OnClick({R.id.id_complementInfo, R.id.waybill_img, R.id.car_img, R.id.car_ba, R.id.driver_img, R.id.driverpay_img, R.id.point_exchange_img, R.id.trailer_img, R.id.id_help})
    public void onViewClicked(View view) {
        LogUtil.i(StringBuilderFactory.create("complementInfo 点击complementInfo").append(view.getId()).append(" ？  ").append(R.id.id_complementInfo).toString());
        switch (view.getId()) {
            // All of these tiles take the same path, so what happens next depends on
            // ClickAuthCallback and the view handed to it.
            case R.id.id_complementInfo:
            case R.id.car_img:
            case R.id.car_ba:
            case R.id.waybill_img:
            case R.id.driver_img:
            case R.id.driverpay_img:
            case R.id.point_exchange_img:
            case R.id.trailer_img:
                // The activity is read once and used for both the request and the callback, so
                // both see the same host.
                final FragmentActivity activity = getActivity();
                HashMap<String, Object> data = new HashMap<>();
                HttpRequestHelper.putDataAndGet(sharedFileUtil, "accessToken", null, data, "accessToken").get(activity, URL.getInstance().REGISTER_AUTH, data,
                        new ClickAuthCallback(this, activity, view));
                break;

            case R.id.id_help:
                Intent intent = new Intent(getActivity(), HelpActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void success(User user) {
        HashMap<String, String> param = new HashMap<>();
        param.put("accessToken", sharedFileUtil.getData("accessToken", null));
        param.put("idCard", user.getIdCard());

        XutilsHttp.getInstance().post(getActivity(), URL.getInstance().MONTHFREIGHT, param, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject obj = JSON.parseObject(result);
                // This endpoint reports success with code 200, not the 0 used by the wallet
                // requests.
                if (200 == obj.getInteger("code")) {
                    Double data = obj.getDouble("data");
                    // A null data field leaves the pay text unchanged; otherwise, for example,
                    // 1234.5 is shown as "1234.5" by Double's string form.
                    if (data != null) {
                        pay.setText( data + "");
                    }
                }
            }
        });
    }
}
