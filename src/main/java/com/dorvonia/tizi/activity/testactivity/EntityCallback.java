/*
 * Handles the save response for a building's coordinates in YqcdActivity. On code "0" it shows a
 * success toast and clears the name field and all four coordinate fields. Any other code shows a
 * fixed failure toast.
 */
package com.dorvonia.tizi.activity.testactivity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

public class EntityCallback extends XutilsHttp.WXCallBack {
    /**
     * 当前 Activity
     */
    public final YqcdActivity activity;

    public EntityCallback(YqcdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String s) {
        super.onResponse(s);

        JSONObject jsonObject = JSON.parseObject(s);
        // Save succeeds on code "0". isEdit picks the toast wording.
        if ("0".equals(jsonObject.getString("code"))) {
            ToastUtil.show(this.activity.getApplicationContext(), !this.activity.isEdit ? "新增成功" : "修改成功");

            //清空文本框内容
            activity.edtCdName.setText("");
            activity.edtJwd1.setText("");
            activity.edtJwd2.setText("");
            activity.edtJwd3.setText("");
            activity.edtJwd4.setText("");

        } else {
            // The failure text is fixed, so no server message is shown.
            ToastUtil.show(activity.getApplicationContext(), "获取园区采点列表失败");
        }
    }

}
