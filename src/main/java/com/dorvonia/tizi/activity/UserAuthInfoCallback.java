/*
 * Handles the reply to a user-info request for UserInfoActivity and sets up the ID-card screen
 * from the returned authState. A state of 1 locks the screen: the description and save button are
 * hidden, and both ID-card images are disabled. Any other state enables the images, shows save,
 * and starts a follow-up GET of ORGANIZATION_CODE, whose reply OrgTitleCallback handles. A reply
 * whose code is not 200 only shows the server's msg as a toast.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

public class UserAuthInfoCallback extends XutilsHttp.WXCallBack {
    public final UserInfoActivity activity;
    /**
     * Used only for the failure toast; every view change goes through activity.
     */
    public final Activity context;

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("USER_INFO onSuccess result:", result, result);
        // The code is compared as a string, so a reply with no code at all falls to the toast
        // branch.
        if ("200".equals(object.getString("code"))) {
            com.alibaba.fastjson.JSONObject data = object.getJSONObject("data");
            // getIntValue yields 0 when authState is absent, so a missing state is treated as
            // unlocked and not rejected.
            int authState = data.getIntValue("authState");
            String authMsg = data.getString("authMsg");
            if (authState == 1) {
                activity.tvDesc.setVisibility(View.GONE);
                activity.save.setVisibility(View.GONE);
                activity.idcardFront.setEnabled(false);
                activity.idcardBack.setEnabled(false);
            } else {
                XutilsHttp.getInstance().get(activity, URL.getInstance().ORGANIZATION_CODE, null,
                        new OrgTitleCallback(activity));
                activity.idcardFront.setEnabled(true);
                activity.idcardBack.setEnabled(true);
                activity.save.setVisibility(View.VISIBLE);
                // -2 is the rejected state. The description is rewritten and the reason shown only
                // when authMsg is non-empty; otherwise tvDesc keeps its current text and
                // visibility.
                if (authState == -2) {
                    if (!TextUtils.isEmpty(authMsg)) {
                        activity.tvDesc.setText("当前状态：审核拒绝");
                        activity.tvRemark.setVisibility(View.VISIBLE);
                        activity.tvRemark.setText(authMsg);
                    }
                } else {
                    if (!TextUtils.isEmpty(authMsg)) {
                        activity.tvRemark.setVisibility(View.VISIBLE);
                        activity.tvRemark.setText(authMsg);
                    }
                    activity.tvDesc.setVisibility(View.VISIBLE);
                    activity.tvDesc.setText(R.string.owner_photo_desc);
                }
            }
        } else {
            ToastUtil.show(context, object.getString("msg"));
        }
    }

    public UserAuthInfoCallback(UserInfoActivity activity, Activity context) {
        this.activity = activity;
        this.context = context;
    }
}
