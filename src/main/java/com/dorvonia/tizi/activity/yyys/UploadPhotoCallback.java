/*
 * Handles the reply to one photo upload from CaigouYsActivity. When code is "200" it stores
 * data.url on the activity, assigns it to the slot that was selected when the upload started and
 * loads it as that slot's background. Otherwise it shows the server's msg if there is one.
 */
package com.dorvonia.tizi.activity.yyys;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class UploadPhotoCallback extends XutilsHttp.WXCallBack
{
    public final CaigouYsActivity activity;
    private final int photoType;
    public UploadPhotoCallback(CaigouYsActivity activity)
    {
        this.activity = activity;
        // Copied at construction rather than read when the response arrives, so tapping the other
        // slot while this upload is in flight does not redirect this photo.
        this.photoType = activity.photoType;
    }

    @Override
    public void onResponse(String responseData)
    {
        super.onResponse(responseData);
        JSONObject responseJsonObject = JSON.parseObject(responseData);
        // An empty reply parses to null and is ignored without any message.
        if (responseJsonObject == null)
        {
            return;
        }
        if ("200".equals(responseJsonObject.getString("code")))
        {
            JSONObject dataJsonObject = responseJsonObject.getJSONObject("data");
            activity.photoUrl = dataJsonObject.getString("url");
            // A photoType of 0 matches neither case, so the URL is kept only in photoUrl while the
            // success toast still shows.
            switch (photoType)
            {
                case 1:
                    activity.photoUrl1 = activity.photoUrl;
                    activity.loadPhotoInto(activity.rlPhoto1, activity.photoUrl1);
                    break;
                case 2:
                    activity.photoUrl2 = activity.photoUrl;
                    activity.loadPhotoInto(activity.rlPhoto2, activity.photoUrl2);
                    break;
            }
            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        } else
        {
            // An error reply that has no msg shows nothing to the user.
            if (!TextUtils.isEmpty(responseJsonObject.getString("msg")))
            {
                ToastUtil.show(activity.getApplicationContext(), responseJsonObject.getString("msg"));
            }
        }
    }
}
