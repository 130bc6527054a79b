/*
 * Reacts to a server reply for UserInfoOtherFragment. On code "200" it opens HomeActivity with
 * Constants.LOGIN_TYPE as the loginType extra and finishes the current activity; otherwise it
 * toasts the server's msg.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.HomeActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class HomeNavigateCallBack extends XutilsHttp.WXCallBack {
    public final UserInfoOtherFragment fragment;

    public HomeNavigateCallBack(UserInfoOtherFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resobj = JSON.parseObject(result);
        //将返回的json数据传给JsonObject对象
        LogUtil.i("FINISH onSuccess result:" + resobj);
        String code = resobj.getString("code");

        // getString turns a numeric 200 into "200", so a string or a number code both match.
        if ("200".equals(code)) {
            // The reply can arrive after the fragment has detached, which would leave no activity
            // to build the Intent from or to finish.
            if (fragment.getActivity() == null) {
                return;
            }
            Intent intent = new Intent(fragment.getActivity(), HomeActivity.class);
            intent.putExtra("loginType", Constants.LOGIN_TYPE);
            fragment.startActivity(intent);
            // Finishing after startActivity removes the current screen, so going back does not
            // return to it.
            fragment.getActivity().finish();
        } else {
            ToastUtil.show(fragment.getContext(), resobj.getString("msg"));
        }
    }
}
