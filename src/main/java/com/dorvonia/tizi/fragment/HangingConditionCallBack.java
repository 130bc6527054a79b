/*
 * Reacts to a hanging-condition reply. Code "0" opens ChooseHangOnActivity from the
 * YuanQuFragment, and any other code shows the server's msg as a toast.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ChooseHangOnActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;

public class HangingConditionCallBack extends XutilsHttp.WXCallBack {
    public final YuanQuFragment fragment;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = ResponseParser.parseWithLog("getHangingCondition onSuccess result:", result, result);
        String code = resobj.getString("code");
        // The code is compared as a string; fastjson's getString converts a numeric 0 to "0", so
        // both forms match.
        if ("0".equals(code)) {
            fragment.startActivity(new Intent(fragment.getContext(), ChooseHangOnActivity.class));
        } else {
            RxToast.info(resobj.getString("msg"));
        }
    }

    public HangingConditionCallBack(YuanQuFragment fragment) {
        this.fragment = fragment;
    }
}
