package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

import org.xutils.common.util.LogUtil;

/**
 * Handles the image upload response.
 * <p>
 * This callback class processes the response from the server after an image upload
 * and updates the UI accordingly based on the image type saved in the activity.
 * </p>
 */
public class ImageUploadCallBack extends XutilsHttp.WXCallBack {

    /**
     * Activity whose fields receive the uploaded URL and whose views show the image.
     */
    public final CreateDriverActivity activity;

    /**
     * Local file shown in the preview, so the image appears without downloading the server URL.
     */
    public final File file;

    /**
     * The image index when the upload is sent; it picks the slot for the reply.
     */
    private final int imageIndex;

    /**
     * Constructs a new {@code ImageUploadCallBack}.
     *
     * @param activity the calling {@link CreateDriverActivity}
     * @param file     the file that was uploaded
     */
    public ImageUploadCallBack(CreateDriverActivity activity, File file) {
        this.activity = activity;
        this.file = file;
        this.imageIndex = activity.currentImageIndex;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.d("uploadFile result:" + result);
        // An empty response is ignored: no toast and no field changes.
        if (!TextUtils.isEmpty(result)) {
            JSONObject resultJson = JSON.parseObject(result);
            // Code is compared as a string, so a missing code also takes this failure path; the
            // message is toasted only when present.
            if (!"200".equals(resultJson.getString("code"))) {
                if (!TextUtils.isEmpty(resultJson.getString("msg"))) {
                    ToastUtil.show(activity.getApplicationContext(), resultJson.getString("msg"));
                }
                return;
            }
            // Process the returned image URL based on the image index
            JSONObject newData = resultJson.getJSONObject("data");
            // The slot is chosen by the index when the upload was sent.
            int currentImageIndex = imageIndex;
            if (currentImageIndex == 0) { // ID card front
                // Stored before recognition so recognizeIdCard receives the same URL that is kept
                // for submission.
                activity.idCardFrontUrl = newData.getString("url");
                Glide.with(activity.getApplicationContext()).load(file)
                        .into(activity.idCardFront);
                // Only the two front sides go to recognition: 1 for the ID card, 2 for the driver
                // license.
                activity.recognizeIdCard(activity.idCardFrontUrl, 1);
            } else if (currentImageIndex == 1) { // ID card back
                activity.idCardReverseUrl = newData.getString("url");
                Glide.with(activity.getApplicationContext()).load(file)
                        .into(activity.idCardReverse);
            } else if (currentImageIndex == 2) { // Driver license front
                Glide.with(activity.getApplicationContext()).load(file)
                        .into(activity.driverLicenseFront);
                activity.driverLicenseFrontUrl = newData.getString("url");
                activity.recognizeIdCard(activity.driverLicenseFrontUrl, 2);
            } else if (currentImageIndex == 3) { // Driver license back
                activity.driverLicenseReverseUrl = newData.getString("url");
                Glide.with(activity.getApplicationContext()).load(file)
                        .into(activity.driverLicenseReverse);
            } else if (currentImageIndex == 4) { // Qualification certificate
                activity.driverQualificationCertificateUrl = newData.getString("url");
                Glide.with(activity.getApplicationContext()).load(file)
                        .into(activity.driverQualificationCertificate);
            }
            // Shown even for an index outside 0..4, where no slot is updated.
            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        }
    }

}
