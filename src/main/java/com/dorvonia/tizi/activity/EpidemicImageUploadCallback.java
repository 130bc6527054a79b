/*
 * Puts an uploaded proof image into the matching slot of EpidemicPreventionControlActivity. The
 * callback is built when the upload is sent and then receives the parsed reply. On success it
 * writes the returned url into one of four activity fields, and Glide loads that remote url into
 * the matching ImageView.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Stores the uploaded URL in the slot pendingImageIndex held when the upload was sent, 0 to 3.
 * Other values show the success toast and change nothing, and codes other than "200" give no
 * feedback.
 */
public class EpidemicImageUploadCallback extends XutilsHttp.WXCallBack {
    public final EpidemicPreventionControlActivity activity;
    /**
     * Copied from the activity in the constructor, so a reply that arrives after the activity has
     * moved to another slot still lands in the slot it was uploaded for.
     */
    private final int pendingImageIndex;

    public EpidemicImageUploadCallback(EpidemicPreventionControlActivity epidemicPreventionControlActivity) {
        activity = epidemicPreventionControlActivity;
        pendingImageIndex = epidemicPreventionControlActivity.pendingImageIndex;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        // A body that parses to null ends handling here, before any toast or field change.
        if (json == null) {
            return;
        }
        if ("200".equals(json.getString("code"))) {
            JSONObject data = json.getJSONObject("data");

            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);

            // Example: a pendingImageIndex of 2 sets nucleicImage and shows it in ivNucleicImage.
            switch (pendingImageIndex) {
                case 0:
                    activity.proveImage = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(activity.proveImage).into(activity.ivVaccinationCertificate);
                    break;
                case 1:
                    activity.travelImage = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(activity.travelImage).into(activity.ivTravelImage);
                    break;
                case 2:
                    activity.nucleicImage = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(activity.nucleicImage).into(activity.ivNucleicImage);
                    break;
                case 3:
                    activity.swindleImage = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(activity.swindleImage).into(activity.ivSwindleImage);
                    break;
                default:
                    break;
            }
        }
    }
}
