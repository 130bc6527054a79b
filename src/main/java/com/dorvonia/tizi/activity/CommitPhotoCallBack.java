/*
 * Handles the server reply after photos are committed. It logs and parses the reply and shows the
 * reply's msg as a toast whatever the code. Only on a code of "0" does it post the
 * refreshXSHistory event and close the screen.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class CommitPhotoCallBack extends XutilsHttp.WXCallBack {
    public final CommitPhotoActivity activity;

    public CommitPhotoCallBack(CommitPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject object = ResponseParser.parseWithLog("saveCommitPhoto onSuccess result:", result, result);
        ToastUtil.show(activity.getApplicationContext(), object.getString("msg"));
        // Only the string "0" counts as success here; a code such as "200" leaves the screen open.
        if ("0".equals(object.getString("code"))) {
            EventBus.getDefault().post(Constants.refreshXSHistory);
            activity.finish();
        }
    }
}
