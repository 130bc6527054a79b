/*
 * Applies a successful car bind reply to the app. The chosen plate becomes the current plate in a
 * global constant, in the fragment's shared-preference file and in the User singleton. The
 * settings fragment then shows the plate and its unbind control. A failed reply only shows a
 * toast.
 */
package com.dorvonia.tizi.fragment;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Handles the reply to the bind request sent from UploadFileCallback, carrying the chosen plate
 * and its property.
 */
public class CarBindCallback extends XutilsHttp.WXCallBack {
    public final SettingFragment fragment;
    public final String plateNumber;
    public final String property;

    public CarBindCallback(SettingFragment fragment, String plateNumber, String property) {
        this.fragment = fragment;
        this.plateNumber = plateNumber;
        this.property = property;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject result = ResponseParser.parseWithLog("login onSuccess result:", response, response);
        // Only the string code "200" counts as success. The plate and property passed to the
        // constructor are then written to every place this method updates with the current car.
        if ("200".equals(result.getString("code"))) {

            ToastUtil.showShort(fragment.getContext(), "更换成功");
            Constants.CAR_PLATENUMBER = plateNumber;
            fragment.sharedFile.saveData("plateNumber", plateNumber);
            User.getInstance().setPlateNumber(plateNumber);
            User.getInstance().setProperty(property);
            fragment.plate.setVisibility(View.VISIBLE);
            fragment.ivUnbindCar.setVisibility(View.VISIBLE);
            fragment.plate.setText(plateNumber);
        } else if (!TextUtils.isEmpty(result.getString("msg"))) {
            ToastUtil.showShort(fragment.getContext(), result.getString("msg"));
        } else {
            ToastUtil.showShort(fragment.getContext(), "接口报错：" + result.getString("code"));
        }
    }
}
