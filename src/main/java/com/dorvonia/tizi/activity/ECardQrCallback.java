/*
 * Turns an e-card reply into a QR code image. When code is "Y", the msg text is encoded into a
 * bitmap and shown in ivECard; otherwise msg is shown as a toast.
 */
package com.dorvonia.tizi.activity;

import android.graphics.Bitmap;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.tamsiree.rxfeature.tool.RxQRCode;

public class ECardQrCallback extends XutilsHttp.WXCallBack {
    public final ECardActivity activity;

    public ECardQrCallback(ECardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if ("Y".equals(jsonObject.getString("code"))) {
            String msg = jsonObject.getString("msg");
            // On success msg carries the payload to encode, not a message for the user.
            Bitmap bitmap = RxQRCode.INSTANCE.creatQRCode(msg);
            activity.ivECard.setImageBitmap(bitmap);
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
