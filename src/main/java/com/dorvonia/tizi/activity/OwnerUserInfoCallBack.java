/*
 * Fills the user info screen from a profile reply. With code "200" it puts the name, phone and ID
 * number into the text views. It also keeps the two ID card image URLs on the activity and loads
 * them with Glide into the front and back image views. With any other code it shows the reply's
 * msg as a toast.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class OwnerUserInfoCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoActivity activity;

    public OwnerUserInfoCallBack(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        if ("200".equals(jsonObject.getString("code"))) {
            JSONObject data = jsonObject.getJSONObject("data");
            activity.userName.setText(data.getString("name"));
            activity.phoneNumber.setText(data.getString("phone"));
            activity.idCard.setText(data.getString("idCard"));

            activity.idCardFrontUrl = data.getString("idCardFront");
            activity.idCardBackUrl = data.getString("idCardReverse");

            // Glide is given the application context, so these loads follow the application's
            // lifecycle rather than this screen's.
            Glide.with(activity.getApplicationContext()).load(activity.idCardFrontUrl).into(activity.idcardFront);
            Glide.with(activity.getApplicationContext()).load(activity.idCardBackUrl).into(activity.idcardBack);
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
