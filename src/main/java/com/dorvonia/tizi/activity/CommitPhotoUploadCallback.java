package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Handles a photo upload for the commit screen. photoType picks which of the six slots gets the
 * returned URL.
 */
public class CommitPhotoUploadCallback extends XutilsHttp.WXCallBack {
    public final CommitPhotoActivity commitPhotoActivity;

    public CommitPhotoUploadCallback(CommitPhotoActivity commitPhotoActivity) {
        this.commitPhotoActivity = commitPhotoActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        if ("200".equals(rsp.getString("code"))) {
            JSONObject data = rsp.getJSONObject("data");
            // uploadedUrl always holds the latest URL, even when photoType matches no slot.
            commitPhotoActivity.uploadedUrl = data.getString("url");
            // photoType is read when the response arrives, so it must stay unchanged while the
            // upload is pending. Otherwise the URL lands in a different slot.
            switch (commitPhotoActivity.photoType) {
                case 1:
                    commitPhotoActivity.photo1Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto1, commitPhotoActivity.photo1Url);
                    break;
                case 2:
                    commitPhotoActivity.photo2Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto2, commitPhotoActivity.photo2Url);
                    break;
                case 3:
                    commitPhotoActivity.photo3Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto3, commitPhotoActivity.photo3Url);
                    break;
                case 4:
                    commitPhotoActivity.photo4Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto4, commitPhotoActivity.photo4Url);
                    break;
                case 5:
                    commitPhotoActivity.photo5Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto5, commitPhotoActivity.photo5Url);
                    break;
                case 6:
                    commitPhotoActivity.photo6Url = commitPhotoActivity.uploadedUrl;
                    commitPhotoActivity.showPhoto(commitPhotoActivity.rlPhoto6, commitPhotoActivity.photo6Url);
                    break;
                // Values outside 1 to 6 fill no slot, but the success toast still shows.
                default:
                    break;

            }

            ToastUtil.show(commitPhotoActivity.getApplicationContext(), R.string.image_upload_success);
        } else {
            // A failure with an empty msg shows nothing.
            if (!TextUtils.isEmpty(rsp.getString("msg"))) {
                ToastUtil.show(commitPhotoActivity.getApplicationContext(), rsp.getString("msg"));
            }
        }
    }
}
