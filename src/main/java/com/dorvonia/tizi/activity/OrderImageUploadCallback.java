/*
 * Handles the reply to one photo upload on the order confirmation screen. On code "200" it stores
 * the returned URL, the local file and a Glide preview in the slot chosen at construction, then
 * shows a success toast. Otherwise it shows the server's msg when there is one. Because the slot
 * is fixed when the callback is built, picking another slot while the upload runs does not
 * redirect this reply.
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
 * Stores the uploaded URL and preview for one of fifteen photo slots, selected by
 * activity.selectedImageIndex when this callback is created.
 */
public class OrderImageUploadCallback extends XutilsHttp.WXCallBack {
    public final OrderSureActivity activity;
    /**
     * The same File object is both previewed and stored, so it must still exist when the reply
     * arrives.
     */
    public final File imageFile;
    /**
     * Copied in the constructor rather than read in onResponse, because selectedImageIndex may
     * change before the reply arrives.
     */
    private final int slotIndex;

    public OrderImageUploadCallback(OrderSureActivity activity, File imageFile) {
        this.activity = activity;
        this.imageFile = imageFile;
        this.slotIndex = activity.selectedImageIndex;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        // JSON.parseObject returns null for an empty or null body, so such a reply is dropped with
        // no message.
        if (resultObject == null) {
            return;
        }
        if ("200".equals(resultObject.getString("code"))) {
            JSONObject data = resultObject.getJSONObject("data");
            // Slots come in five groups of three, in the order amount, data plate, pack, rust and
            // safe. For example, index 7 is group 7/3 = 2 (pack) and position 7%3 = 1, the second
            // pack photo. An index outside 0 to 14 matches no case, yet the success toast still
            // shows.
            switch (slotIndex){
                case 0:
                    // Each case sets three matching fields: the server URL, the preview view and
                    // the local file, numbered 1 to 3 within the group.
                    activity.productAmountPicUrl1 = data.getString("url");
                    // The preview is loaded from the local file, not from the returned URL, so it
                    // appears without another download.
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productAmountPic1);
                    activity.productAmountFile1 = imageFile;
                    break;
                case 1:
                    activity.productAmountPicUrl2 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productAmountPic2);
                    activity.productAmountFile2 = imageFile;
                    break;
                case 2:
                    activity.productAmountPicUrl3 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productAmountPic3);
                    activity.productAmountFile3 = imageFile;
                    break;
                case 3:
                    activity.productDataPlatePicUrl1 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productDataPlatePic1);
                    activity.productDataPlateFile1 = imageFile;
                    break;
                case 4:
                    activity.productDataPlatePicUrl2 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productDataPlatePic2);
                    activity.productDataPlateFile2 = imageFile;
                    break;
                case 5:
                    activity.productDataPlatePicUrl3 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productDataPlatePic3);
                    activity.productDataPlateFile3 = imageFile;
                    break;
                case 6:
                    activity.productPackPicUrl1 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productPackPic1);
                    activity.productPackFile1 = imageFile;
                    break;
                case 7:
                    activity.productPackPicUrl2 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productPackPic2);
                    activity.productPackFile2 = imageFile;
                    break;
                case 8:
                    activity.productPackPicUrl3 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productPackPic3);
                    activity.productPackFile3 = imageFile;
                    break;
                case 9:
                    activity.productRustPicUrl1 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productRustPic1);
                    activity.productRustFile1 = imageFile;
                    break;
                case 10:
                    activity.productRustPicUrl2 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productRustPic2);
                    activity.productRustFile2 = imageFile;
                    break;
                case 11:
                    activity.productRustPicUrl3 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productRustPic3);
                    activity.productRustFile3 = imageFile;
                    break;
                case 12:
                    activity.productSafePicUrl1 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productSafePic1);
                    activity.productSafeFile1 = imageFile;
                    break;
                case 13:
                    activity.productSafePicUrl2 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productSafePic2);
                    activity.productSafeFile2 = imageFile;
                    break;
                case 14:
                    activity.productSafePicUrl3 = data.getString("url");
                    Glide.with(activity.getApplicationContext()).load(imageFile).into(activity.productSafePic3);
                    activity.productSafeFile3 = imageFile;
                    break;
            }

            // Shown after every "200" reply; a missing url field stores null in the slot without
            // any warning.
            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        } else {
            // A failure reply with an empty or absent msg shows nothing at all.
            if (!TextUtils.isEmpty(resultObject.getString("msg")))
                ToastUtil.show(activity.getApplicationContext(), resultObject.getString("msg"));
        }
    }

}
