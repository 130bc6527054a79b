/*
 * Handles the server reply to a driver edit request sent from the car-info fragment: after the
 * base callback runs, the reply is parsed, its message shown, and the hosting screen closed when
 * the request succeeded.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class CarInfoEditCallback extends XutilsHttp.WXCallBack {

    public final CarInfoOtherFragment carInfoOtherFragment;

    public CarInfoEditCallback(CarInfoOtherFragment carInfoOtherFragment) {
        this.carInfoOtherFragment = carInfoOtherFragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // The parsed reply is expected to carry a msg string and an integer code, both read below.
        JSONObject resultData = ResponseParser.parseWithLog("EDIT_DRIVER onSuccess result:", result, result);
        // The server msg is toasted for every response. Only code 200 closes the edit activity.
        ToastUtil.show(carInfoOtherFragment.getContext(), resultData.getString("msg"));
        //如果成功则退出编辑页
        if (resultData.getInteger("code") == 200) {
            // finish() ends the whole hosting activity, not only this fragment.
            carInfoOtherFragment.getActivity().finish();
        }
    }

}
