/*
 * Handles a reply for the line-up screen. A code "0" reply shows and logs the server msg, puts the
 * activity's line-up button back to its line_btn text and blue rounded background with a fresh
 * click listener, and closes the activity's dialog if it is showing.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class LineUpCancelCallback extends XutilsHttp.WXCallBack {
    public final LineUpActivity activity;

    public LineUpCancelCallback(LineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject js = JSON.parseObject(result);
        // Any other code, or no code at all, leaves the button, its listener and the dialog
        // unchanged.
        if ("0".equals(js.getString("code"))) {
            LogUtil.e(activity.logTag + "2" + js.getString("msg"));
            ToastUtil.show(activity.getApplicationContext(), js.getString("msg"));
            activity.mLineUpBtn.setText(R.string.line_btn);
            activity.mLineUpBtn.setBackground(activity.getResources().getDrawable(R.drawable.button_radius_23_bg_blue));
            // The new listener wraps this same callback instance.
            activity.mLineUpBtn.setOnClickListener(new MultiClickListener(this));
            if (activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
        }
    }
}
