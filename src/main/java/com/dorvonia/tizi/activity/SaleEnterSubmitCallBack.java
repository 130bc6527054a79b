/*
 * Handles the reply to a sale entry appointment submit. An empty reply shows a fixed failure
 * toast. Otherwise the activity's current dialog is closed, and on code 0 either msg is shown in a
 * confirmation dialog or, when there is no msg, the entry info is reloaded. Any other code shows
 * msg as a short toast.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class SaleEnterSubmitCallBack extends XutilsHttp.WXCallBack {
    public final SaleEnterAppointNewActivity activity;

    public SaleEnterSubmitCallBack(SaleEnterAppointNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        LogUtil.i("saleEnter onSuccess result:" + result);
        String msg;
        if (!TextUtils.isEmpty(result)) {
            JSONObject jsonObject = JSON.parseObject(result);
            msg = jsonObject.getString("msg");
            int code = jsonObject.getInteger("code");
            // The dialog is closed for every non-empty reply, before the code is checked.
            activity.currentDialog.dismiss();
            if (code == 0) {
                if (!TextUtils.isEmpty(msg)) {
                    SaleEnterAppointNewActivity.showSureDialog(activity, msg);
                } else {
                    activity.loadSaleEnterInfo();
                }
                // Code 0 returns here, so the toast below is reached only on failure.
                return;
            }
        } else {
            msg = "预约失败，请刷新后重试";
        }
        ToastUtil.showShort(activity, msg);
    }
}
