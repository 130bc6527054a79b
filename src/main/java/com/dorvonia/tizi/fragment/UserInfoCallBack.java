/*
 * Fills UserInfoFragment's identity-card views from a user-info reply whose code is "200" and
 * loads both card images through Glide. It then stores the front and back image paths on the
 * fragment and starts recognition of both sides. The front side goes through XutilsHttp.huaweiOCR
 * with a UserInfoFrontOcrCallBack, and the back side goes through
 * UserInfoFragment.recognizeIdCard.
 */
package com.dorvonia.tizi.fragment;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.activity.ImageLoadUtil;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;

public class UserInfoCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoFragment userInfoFragment;

    public UserInfoCallBack(UserInfoFragment userInfoFragment) {
        this.userInfoFragment = userInfoFragment;
    }

    @Override
    public void onResponse(String response) {
        super.onResponse(response);
        JSONObject result = ResponseParser.parseWithLog("USER_INFO onSuccess result:", response, response);
        // The code is compared as a string, and fastjson's getString renders a numeric 200 as
        // "200", so either JSON form matches.
        if ("200".equals(result.getString("code"))) {
            // Every call below reads from data, so a "200" reply without a "data" object cannot be
            // handled here.
            JSONObject data = result.getJSONObject("data");
            userInfoFragment.userName.setText(data.getString("realName"));
            userInfoFragment.idCard.setText(data.getString("idCard"));
            // The application context ties these Glide loads to the app rather than the activity,
            // but getActivity() must still be non-null at this point.
            ImageLoadUtil.loadImage(data, "idCardFront", "source", Glide.with(userInfoFragment.getActivity().getApplicationContext())).into(userInfoFragment.idcardFront);
            ImageLoadUtil.loadImage(data, "idCardReverse", "source", Glide.with(userInfoFragment.getActivity().getApplicationContext())).into(userInfoFragment.idcardBack);
            userInfoFragment.userNaton.setText(data.getString("voNation"));
            userInfoFragment.userSex.setText(data.getString("voGender"));
            userInfoFragment.userBirthday.setText(data.getString("voBirthday"));
            userInfoFragment.startTime.setText(data.getString("idCardValidStart"));
            userInfoFragment.endTime.setText(data.getString("idCardValidEnd"));
            userInfoFragment.address.setText(data.getString("voAddress"));
            userInfoFragment.issuing_authority.setText(data.getString("issuingAuthority"));
            // Both paths must be stored before the recognition calls below. If "idCardFront" or
            // "idCardReverse" is absent, recognition is skipped.
            JSONObject idCardFront = data.getJSONObject("idCardFront");
            JSONObject idCardReverse = data.getJSONObject("idCardReverse");
            if (idCardFront == null || idCardReverse == null) {
                return;
            }
            userInfoFragment.imagePath = idCardFront.getString("source");
            userInfoFragment.cardSideImagePath = idCardReverse.getString("source");

            // The same value, 1, is passed both to the request and to the callback that receives
            // its result.
            XutilsHttp.getInstance().huaweiOCR(userInfoFragment.activity, userInfoFragment.imagePath, 1, new UserInfoFrontOcrCallBack(userInfoFragment, 1));

            UserInfoFragment.recognizeIdCard(userInfoFragment, userInfoFragment.cardSideImagePath, 1, "back");
        }
    }

}
