/*
 * Shows the server message for a driver-info edit and closes the host activity when the code is
 * 200.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * 司机信息修改回调
 */
public class CarInfoEditCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoAffiliatedFragment fragment;

    public CarInfoEditCallBack(CarInfoAffiliatedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultJSON = ResponseParser.parseWithLog(
                "EDIT_DRIVER onSuccess result:", result, result);
        // The message toast is shown for every code, success or not.
        ToastUtil.show(fragment.getContext(),
                resultJSON.getString("msg"));
        // getInteger gives an Integer, so a reply without a code throws when it is unboxed here.
        if (resultJSON.getInteger("code") == 200) {
            fragment.getActivity().finish();
        }
    }
}
