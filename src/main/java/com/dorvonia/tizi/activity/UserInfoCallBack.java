/*
 * Fills the user info screen from the user-info response when its code is the string "200". The
 * name, ID number and both ID-card image URLs come from the data object. The phone number is read
 * from SharedFileUtil storage, not from the response. The images load with Glide, and any other
 * code shows the response msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;

public class UserInfoCallBack extends XutilsHttp.WXCallBack {

    public final UserInfoActivity activity;

    public UserInfoCallBack(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject userJsonObject = ResponseParser.parseWithLog("USER_INFO onSuccess result:", result, result);

        String userCode = userJsonObject.getString("code");
        // The code is compared as the string "200", so a missing code falls to the toast branch.
        if ("200".equals(userCode)) {
            JSONObject data = userJsonObject.getJSONObject("data");
            activity.userName.setText(data.getString("realName"));
            SharedFileUtil sp = new SharedFileUtil(activity);
            // An empty string is shown when no phone number has been saved.
            String phoneNumber = sp.getData("phoneNumber", "");
            activity.phoneNumber.setText(phoneNumber);
            activity.idCard.setText(data.getString("idCard"));
            // The image URLs are stored on the activity as well as loaded, so they remain
            // available on it after this callback.
            activity.idCardFrontUrl = data.getJSONObject("idCardFront").getString("source");
            activity.idCardBackUrl = data.getJSONObject("idCardReverse").getString("source");
            // Glide is bound to the application context, so these loads are not tied to the
            // activity's lifecycle.
            Glide.with(activity.getApplicationContext()).load(activity.idCardFrontUrl).into(activity.idcardFront);
            Glide.with(activity.getApplicationContext()).load(activity.idCardBackUrl).into(activity.idcardBack);
        } else {
            ToastUtil.show(activity.getApplicationContext(), userJsonObject.getString("msg"));
        }
    }
}
