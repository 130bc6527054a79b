/*
 * Commit action of the bind dialog: reads the activity's token, phone number, login type and
 * androidId, posts a binding request to DEVICE_BINDING and passes the reply to BindPhoneCallback.
 */
package com.dorvonia.tizi.activity.bindphone;

import android.view.View;

import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.HashMap;
import java.util.Map;

    public class BindPhoneCommitListener implements AppDialog.OnClickListener {

        public final BindPhoneActivity activity;

        public BindPhoneCommitListener(BindPhoneActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onCommitClickListener(View v) {
            //手机号_设备id_登录类型
            final Map<String, String> params = new HashMap<>();
            params.put("accessToken", activity.accessToken7);
            params.put("bd_account", activity.phoneNumber);
            params.put("bdtype", activity.loginType);
            // Example: phone p, androidId a and login type 1 give aliasname p_a_1.
            params.put("aliasname", activity.phoneNumber + "_" + activity.androidId + "_" + activity.loginType);

            // upLoadJsonId takes no separate token argument; the token travels only in params.
            XutilsHttp.getInstance().upLoadJsonId(activity, URL.getInstance().DEVICE_BINDING, params, new BindPhoneCallback(activity));
        }
    }
