/*
 * Shows how many vehicles are waiting at the unloading warehouse. A 200 reply puts its data into
 * the fragment's dialog builder message and shows a new dialog. A failure shows its message as a
 * toast.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class DriverHomeUnloadQueueCallBack extends XutilsHttp.WXCallBack {
    public final DriverHomeFragment fragment;

    public DriverHomeUnloadQueueCallBack(DriverHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onFail(String msg) {
        super.onFail(msg);
        ToastUtil.show(fragment.getContext(), msg);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = ResponseParser.parseWithLog("UNLOAD_QUEUE onSuccess result:", result, result);
        // Codes other than 200 are ignored. The comparison unboxes the Integer, so the reply must
        // carry a code.
        if (200 == resobj.getInteger("code")) {
            String data = resobj.getString("data");
            // The fragment's builder is shared, so each reply replaces the message before a new
            // dialog is created from it.
            fragment.dialogBuilder.setMessage("当前卸货仓库场内等待车数：" + data);
            fragment.dialogBuilder.create().show();
        }
    }
}
