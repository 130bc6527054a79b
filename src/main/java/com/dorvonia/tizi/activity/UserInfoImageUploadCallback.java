/*
 * Applies an ID-card photo upload on the user info screen. The side is copied from the activity's
 * imageSide when the callback is built, together with the local file, so each reply matches the
 * request that sent it. On code "200" the returned url is stored as the front URL for side 0, or
 * as the back URL for any other side. The local file, not the URL, is then shown in the matching
 * image view, and a success toast follows. Other codes toast msg only when it is non-empty.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class UserInfoImageUploadCallback extends XutilsHttp.WXCallBack {
    public final UserInfoActivity userInfoActivity;
    public final File photoFile;
    private final int imageSide;

    public UserInfoImageUploadCallback(UserInfoActivity userInfoActivity, File file) {
        this.userInfoActivity = userInfoActivity;
        this.photoFile = file;
        this.imageSide = userInfoActivity.imageSide;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        if (rsp == null) {
            return;
        }
        if ("200".equals(rsp.getString("code"))) {
            JSONObject data = rsp.getJSONObject("data");
            if (imageSide == 0) {
                userInfoActivity.idCardFrontUrl = data.getString("url");
                Glide.with(userInfoActivity.getApplicationContext()).load(photoFile).into(userInfoActivity.idcardFront);
            } else {
                userInfoActivity.idCardBackUrl = data.getString("url");
                Glide.with(userInfoActivity.getApplicationContext()).load(photoFile).into(userInfoActivity.idcardBack);
            }

            ToastUtil.show(userInfoActivity.getApplicationContext(), R.string.image_upload_success);
        } else {
            if (!TextUtils.isEmpty(rsp.getString("msg"))) {
                ToastUtil.show(userInfoActivity.getApplicationContext(), rsp.getString("msg"));
            }
        }
    }
}
