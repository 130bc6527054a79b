/*
 * Handles the upload reply for an image picked on CarInfoDrivingFragment. On code 200 with image
 * type 0, it stores the returned URL, shows the local file in the certificate view, and records
 * the URL as the driving licence reverse URL on the CarInfoNewActivity edit model. It may then
 * start recognition of the back side. A success toast follows any 200 reply, whatever the type.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class CarImageUploadCallBack extends XutilsHttp.WXCallBack {
    public final CarInfoDrivingFragment fragment;
    public final File file;
    private final int currentImageType;

    public CarImageUploadCallBack(CarInfoDrivingFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
        // The image type is captured when the callback is built, so a later change on the fragment
        // does not alter which branch this reply takes.
        this.currentImageType = fragment.currentImageType;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = JSON.parseObject(result);
        if (resobj == null) {
            // An empty reply parses to null and ends here with no toast at all.
            return;
        }
        //将返回的json数据传给JsonObject对象
        //判断code字段
        String aNull = resobj.getString("code");
        if ("200".equals(aNull)) {
            JSONObject data = resobj.getJSONObject("data");
            if (currentImageType == 0) {
                fragment.plateNumber = data.getString("url");
                //回显图片
                Glide.with(fragment.getContext()).load(file).into(fragment.id_businessCertificate);
                ((CarInfoNewActivity) fragment.getActivity()).carEdit.setDrivingLicenseReverseUrl(fragment.plateNumber);
                // Recognition is skipped while ocrInProgress is set, which CarStandardCallBack
                // does on a 200 reply.
                if (!fragment.ocrInProgress) {
                    // Uses the URL just stored in plateNumber, so that assignment must come first.
                    CarInfoDrivingFragment.recognizeImage(fragment, fragment.plateNumber, 3, "back");
                }
            }
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
