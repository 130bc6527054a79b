/*
 * Handles the reply to each image upload from CreateCarActivity. The constructor records the local
 * file and the activity's current imageType. On code "200" the switch saves the returned url into
 * the field for that type and shows the local file in the matching view, and for some types it
 * starts text recognition on the url. Other codes toast the server msg when it is not empty.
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

/**
 * 图片上传回调
 */
public class ImageUploadCallback extends XutilsHttp.WXCallBack {
    public final CreateCarActivity activity;
    public final File file;
    /**
     * Snapshot of activity.imageType at construction, so uploads sent in turn for different slots
     * each update their own slot even after imageType has moved on.
     */
    private final int imageType;

    public ImageUploadCallback(CreateCarActivity createCarActivity, File f) {
        activity = createCarActivity;
        file = f;
        imageType = createCarActivity.imageType;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if (json == null) {
            return;
        }
        if ("200".equals(json.getString("code"))) {
            JSONObject data = json.getJSONObject("data");
            switch (imageType) {
                case 0://行驶证正面
                    activity.drivingFrontUrl = data.getString("url");
                    // Glide loads the local file rather than the returned url, so the preview
                    // needs no download of the url.
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.drivingFront);

                    // The driving-licence front goes to recongnizeCarPhoto with 3; type 3, the
                    // operation permit, passes 4 instead.
                    CreateCarActivity.recongnizeCarPhoto(activity, activity.drivingFrontUrl, 3);
                    break;
                case 1://行驶证反面
                    activity.drivingReverseUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.drivingBack);
                    // The back side calls huaweiOCR directly with side "back", and
                    // OcrResultCallBack is built with the same 3 and "back" to receive the result.
                    XutilsHttp.getInstance().huaweiOCR(activity, activity.drivingReverseUrl, 3, "back", new OcrResultCallBack(activity, 3, "back"));
                    break;
                case 2://vin码
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.vinNo);
                    activity.vinUrl = data.getString("url");
                    break;
                case 3://运营证正面
                    activity.manageUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.operationNo);
                    CreateCarActivity.recongnizeCarPhoto(activity, activity.manageUrl, 4);
                    break;
                case 4://车辆环保公告
                    activity.environmentalListingUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.envProtectIv);
                    break;
                case 5://车辆营运证
                    activity.rolloverVehiclesUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.ivCarzx);
                    break;
                case 6://经营许可证
                    // Type 6 only shows the preview; unlike the other cases, no url is stored on
                    // the activity.
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.jyxkIv);
                    break;
                case 7://车辆正面照
                    activity.carFrontPictureUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.ivCarHead);
                    break;
                case 8://政府备案证明
                    activity.governmentFilingUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.ivJgzm);
                    break;
                case 9://车辆租赁协议
                    activity.vehicleLeaseUrl = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(file).into(activity.ivZlxy);
                    break;
                default:
                    break;
            }
            // The success toast comes after the switch, so it also shows for an imageType outside
            // 0 to 9, which changes no field.
            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        } else {
            if (!TextUtils.isEmpty(json.getString("msg"))) {
                ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
            }
        }
    }
}
