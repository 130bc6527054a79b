package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

/**
 * Handles the upload result for one photo on the pounds screen. The activity's photoType when the
 * upload is sent picks which URL field and image view get the result.
 */
public class UploadImageCallBack extends XutilsHttp.WXCallBack {
    public final EditPoundsActivity activity;
    public final File file;
    private final int photoType;

    public UploadImageCallBack(EditPoundsActivity paramEditPoundsActivity, File paramFile) {
        this.activity = paramEditPoundsActivity;
        this.file = paramFile;
        this.photoType = paramEditPoundsActivity.photoType;
    }

    @Override
    public void onResponse(String paramString) {
        super.onResponse(paramString);
        JSONObject jSONObject = JSON.parseObject(paramString);
        if (jSONObject == null) {
            return;
        }
        if ("200".equals(jSONObject.getString("code"))) {
            JSONObject data = jSONObject.getJSONObject("data");
            // photoType is the one taken when the upload started. Any value other than 0, 1 or 2
            // stores nothing.
            if (this.photoType == 0) {
                this.activity.imageUrl = data.getString("url");
                Glide.with(this.activity.getApplicationContext()).load(this.file).into(this.activity.mIvUploadPhoto);
            } else if (this.photoType == 1) {
                this.activity.headPhotoUrl = data.getString("url");
                Glide.with(this.activity.getApplicationContext()).load(this.file).into(this.activity.mIvCarFront);
            } else if (this.photoType == 2) {
                this.activity.factoryLocationUrl = data.getString("url");
                Glide.with(this.activity.getApplicationContext()).load(this.file).into(this.activity.mIvYardPhoto);
            }
        } else if (TextUtils.isEmpty(jSONObject.getString("msg"))) {
            return;
        }
        ToastUtil.show(this.activity.getApplicationContext(), jSONObject.getString("msg"));

    }
}
