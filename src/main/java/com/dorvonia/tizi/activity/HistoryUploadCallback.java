/*
 * Handles the reply to uploading one history entry in YunFeiLiShiActivity. The loading dialog is
 * dismissed on both failure and reply. Codes "200" and "0" count as success: the held
 * YunFeiHistoryInfo is marked as uploaded and, when a position was given, only that adapter row is
 * redrawn.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.entity.YunFeiHistoryInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.LoadingDialog;

public class HistoryUploadCallback extends XutilsHttp.WXCallBack {

    private final YunFeiLiShiActivity activity;
    private final YunFeiHistoryInfo info;
    private final int position;

    public HistoryUploadCallback(YunFeiLiShiActivity activity, YunFeiHistoryInfo info, int position) {
        this.activity = activity;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onFail(String string) {
        super.onFail(string);
        LoadingDialog.dismiss();
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        //更新页面
        JSONObject object = JSON.parseObject(result);
        String state = object.getString("code");
        String msg = object.getString("msg");
        try {
            LoadingDialog.dismiss();
            if ("200".equals(state) || "0".equals(state)) {
                info.setHasUploadSupplier(true);
                // A position of -1 means there is no row to redraw, though the info object is
                // still marked as uploaded.
                if (position != -1) {
                    activity.adapter.notifyItemChanged(position);
                }
            } else if ("204".equals(state)) {
                ToastUtil.show(activity.getApplicationContext(), msg);
            }
            // For "204" the message was already shown above. Every other code, success included,
            // shows it here when it is not empty.
            if (!"204".equals(state) && !TextUtils.isEmpty(msg)) {
                ToastUtil.show(activity.getApplicationContext(), msg);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
