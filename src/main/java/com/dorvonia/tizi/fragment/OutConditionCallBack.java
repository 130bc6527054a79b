/*
 * Reacts to an out-condition reply. Code "0" starts ScannerActivity with argument 4 from the
 * YuanQuFragment's activity, and any other code toasts the server's msg.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class OutConditionCallBack extends XutilsHttp.WXCallBack {
    public final YuanQuFragment fragment;

    public OutConditionCallBack(YuanQuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = ResponseParser.parseWithLog("getOutCondition onSuccess result:", result, result);
        String code = resobj.getString("code");
        // Matching is on the string form, so a numeric 0 from the server also counts as success.
        if ("0".equals(code)) {
            ScannerActivity.start(fragment.getActivity(), 4);
        } else {
            RxToast.info(resobj.getString("msg"));
        }
    }
}
