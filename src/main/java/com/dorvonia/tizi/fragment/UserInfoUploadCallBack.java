/*
 * Handles an ID card image upload for UserInfoFragment. On a "200" reply it stores the server URL,
 * shows the local file in the front or back view, and starts recognition. The front goes straight
 * to huaweiOCR, and the back goes through recognizeIdCard. The side is fixed from
 * fragment.cardSide when the callback is built, so the reply fills the side that was uploaded.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.io.File;

public class UserInfoUploadCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoFragment fragment;
    public final File file;
    private final int cardSide;

    public UserInfoUploadCallBack(UserInfoFragment fragment,File file) {
        this.fragment = fragment;
        this.file = file;
        // A later change to fragment.cardSide, such as picking the other side before this reply
        // arrives, does not affect this callback.
        this.cardSide = fragment.cardSide;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        // A detached fragment has no context, so the reply is dropped before any view or Glide
        // call.
        if (fragment.getContext() == null) {
            return;
        }
        JSONObject response = JSON.parseObject(result);
        if (response == null) {
            return;
        }
        if ("200".equals(response.getString("code"))) {
            JSONObject responseBody = response.getJSONObject("data");
            // cardSide is taken when the upload is sent. 0 fills the front and 1 the back; other
            // values only show the toast.
            switch (cardSide) {
                case 0:
                    fragment.imagePath = responseBody.getString("url");
                    Glide.with(fragment.getContext())
                            .load(file)
                            .into(fragment.idcardFront);
                    String imagePath1 = fragment.imagePath;
                    // The front goes to huaweiOCR with index 1, and the result comes back through
                    // UserInfoFrontOcrCallBack.
                    XutilsHttp.getInstance().huaweiOCR(fragment.activity, imagePath1, 1, new UserInfoFrontOcrCallBack(fragment,1));
                    break;
                case 1:
                    fragment.cardSideImagePath = responseBody.getString("url");
                    Glide.with(fragment.getContext())
                            .load(file)
                            .into(fragment.idcardBack);
                    // The back URL goes to the fragment's own recognition helper with side "back"
                    // instead of going to huaweiOCR.
                    UserInfoFragment.recognizeIdCard(fragment, fragment.cardSideImagePath, 1, "back");
                    break;
            }
            ToastUtil.show(fragment.getContext(), R.string.image_upload_success);
        }
    }
}
