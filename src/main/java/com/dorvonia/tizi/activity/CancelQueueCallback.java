/*
 * Handles the reply to a queue-cancellation request from PurchaseLineListActivity. It logs the raw
 * reply and closes the confirmation dialog if one was given. On code 0 it finishes the activity
 * and shows the server's msg as a success toast; any other code shows the same msg as an error
 * toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.tamsiree.rxkit.view.RxToast;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import org.xutils.common.util.LogUtil;

public class CancelQueueCallback extends XutilsHttp.WXCallBack {
    public final PurchaseLineListActivity activity;
    public final RxDialogSure dialog;

    public CancelQueueCallback(PurchaseLineListActivity activity, RxDialogSure dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("cancelQueue onSuccess result:" + result);
        // The dialog may be null, so it is dismissed only when present, and this happens before
        // parsing, so it closes even if the reply cannot be parsed.
        if (dialog != null) {
            dialog.dismiss();
        }
        JSONObject jsonObject = JSON.parseObject(result);
        String msg = jsonObject.getString("msg");
        // Success here is code 0, not 200 as in some sibling callbacks.
        int code = jsonObject.getInteger("code");
        if (code == 0) {
            activity.finish();
            RxToast.success(msg);
        } else {
            RxToast.error(msg);
        }
    }
}
