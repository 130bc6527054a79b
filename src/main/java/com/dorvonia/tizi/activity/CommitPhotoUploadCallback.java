/*
 * Applies the result of one photo upload on the commit screen. The constructor copies the slot
 * number from the activity, so each request carries its own target. On code "200" the returned
 * data.url goes into tempPath and, for slots 1 to 6, into the matching photoNPath; that slot's
 * layout is then redrawn with loadBackground, and a success toast follows. Any other code toasts
 * the server msg only when it is non-empty.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Handles a photo upload for the commit screen. photoIndex picks which of the six slots gets the
 * returned URL.
 */
public class CommitPhotoUploadCallback extends XutilsHttp.WXCallBack {
    public final CommitPhotoActivity commitPhotoActivity;
    private final int photoIndex;

    public CommitPhotoUploadCallback(CommitPhotoActivity commitPhotoActivity) {
        this.commitPhotoActivity = commitPhotoActivity;
        this.photoIndex = commitPhotoActivity.photoIndex;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        // fastjson returns null for a null or empty body, so such a reply ends here with no toast
        // instead of reaching the code check.
        if (rsp == null) {
            return;
        }
        if ("200".equals(rsp.getString("code"))) {
            JSONObject data = rsp.getJSONObject("data");
            // tempPath always holds the latest URL, even when photoIndex matches no slot.
            commitPhotoActivity.tempPath = data.getString("url");
            // photoIndex is taken when the upload is sent, so a tap on another slot while the
            // upload is pending does not move the URL.
            switch (photoIndex) {
                case 1:
                    commitPhotoActivity.photo1Path = commitPhotoActivity.tempPath;
                    // Example: photoIndex 3 stores the URL in photo3Path and paints it onto
                    // rlPhoto3, while the other five slots keep their earlier URLs.
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto1, commitPhotoActivity.photo1Path);
                    break;
                case 2:
                    commitPhotoActivity.photo2Path = commitPhotoActivity.tempPath;
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto2, commitPhotoActivity.photo2Path);
                    break;
                case 3:
                    commitPhotoActivity.photo3Path = commitPhotoActivity.tempPath;
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto3, commitPhotoActivity.photo3Path);
                    break;
                case 4:
                    commitPhotoActivity.photo4Path = commitPhotoActivity.tempPath;
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto4, commitPhotoActivity.photo4Path);
                    break;
                case 5:
                    commitPhotoActivity.photo5Path = commitPhotoActivity.tempPath;
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto5, commitPhotoActivity.photo5Path);
                    break;
                case 6:
                    commitPhotoActivity.photo6Path = commitPhotoActivity.tempPath;
                    commitPhotoActivity.loadBackground(commitPhotoActivity.rlPhoto6, commitPhotoActivity.photo6Path);
                    break;
                // A photoIndex outside 1 to 6 leaves all six paths untouched but still reaches the
                // success toast below.
                default:
                    break;

            }

            ToastUtil.show(commitPhotoActivity.getApplicationContext(), R.string.image_upload_success);
        } else {
            // A missing or empty msg gives no toast at all, so the user sees nothing for that
            // failed upload.
            if (!TextUtils.isEmpty(rsp.getString("msg"))) {
                ToastUtil.show(commitPhotoActivity.getApplicationContext(), rsp.getString("msg"));
            }
        }
    }
}
