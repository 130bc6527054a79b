/*
 * Handles the reply to saving a commit photo. The parsed msg is always shown as a toast. The
 * activity finishes only when code is "0", so on any other code the user stays on the screen.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class SaveCommitPhotoCallBack extends XutilsHttp.WXCallBack {
    public final CommitPhotoActivity activity;

    public SaveCommitPhotoCallBack(CommitPhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject respObj = ResponseParser.parseWithLog("saveCommitPhoto onSuccess result:",result,result);
        ToastUtil.show(activity.getApplicationContext(),respObj.getString("msg"));
        if ("0".equals(respObj.getString("code"))) {
           activity.finish();
        }
    }
}
