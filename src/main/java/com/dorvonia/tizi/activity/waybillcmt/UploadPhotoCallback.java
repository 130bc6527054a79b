/*
 * Processes the server reply to a photo upload started by WaybillCommitActivity.uploadImage. When
 * code is the string "200", it stores data.url in the activity's poundListUrl, which the confirm
 * step checks and sends. It also loads the local file into the preview ImageView with Glide and
 * toasts msg; otherwise nothing changes.
 */
package com.dorvonia.tizi.activity.waybillcmt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class UploadPhotoCallback extends XutilsHttp.WXCallBack {
    public final WaybillCommitActivity activity;
    public final File file;
    public UploadPhotoCallback(WaybillCommitActivity activity, File file) {
        this.activity = activity;
        this.file = file;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        // A null parse result ends here with no feedback.
        if (json == null) {
            return;
        }
        if ("200".equals(json.getString("code"))) {
            JSONObject jsonObj = json.getJSONObject("data");
            activity.poundListUrl = jsonObj.getString("url");
            // 将文件路径 赋值给 poundListUrl 便于确认入场接口使用
            // 显示照片到imageView
            Glide.with(activity.getApplicationContext()).load(file).into(activity.mIvUploadPhoto);

            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
