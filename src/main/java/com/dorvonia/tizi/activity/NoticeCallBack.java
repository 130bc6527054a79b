package com.dorvonia.tizi.activity;

import android.view.WindowManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.net.XutilsHttp;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

/**
 * NoticeCallBack
 * <p>
 * A callback for handling the response from the notification endpoint. It parses the notice content and displays
 * a dialog with the content.
 * </p>
 */
public class NoticeCallBack extends XutilsHttp.WXCallBack {

    public final BaseActivity activity;

    /**
     * Constructs a new {@code NoticeCallBack}.
     *
     * @param activity the {@link BaseActivity} that initiated the notice request
     */
    public NoticeCallBack(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Called upon a successful response. Parses the notice content and shows it in a dialog.
     *
     * @param result the raw response string
     */
    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultMap = JSON.parseObject(result);
        // The response must contain a data object; a missing one fails here, before the try block.
        String noticeContent = resultMap.getJSONObject("data").getString("content");
        LogUtil.d("noticeContent" + noticeContent);
        try {
            // The dialog is built once and reused, so later responses do not change its text.
            if (activity.pendingDialog == null) {
                activity.pendingDialog = activity.createNoticeDialog(activity,
                        "通知", noticeContent);
                // Neither an outside tap nor the back key can close the notice.
                activity.pendingDialog.setCanceledOnTouchOutside(false);
                activity.pendingDialog.setCancelable(false);
            }
            // Show dialog if none is currently displayed.
            if (!activity.pendingDialog.isShowing()) {
                // Sets the activity window to half opacity while the notice shows; it is not
                // restored here.
                WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
                lp.alpha = 0.5f;
                activity.getWindow().setAttributes(lp);
                activity.pendingDialog.show();
                // Size is set after show(); for a 1080x2340 display it becomes 980 x 1560 (2340 *
                // 4 / 6).
                activity.pendingDialog.getWindow().setLayout(
                        (activity.getResources().getDisplayMetrics().widthPixels - 100),
                        ((activity.getResources().getDisplayMetrics().heightPixels) * 4 / 6));
            }
        } catch (Exception e) {
            // Any failure while building or showing the dialog is only logged.
            LogUtil.d(StringBuilderFactory.create("消息弹框报错了：").append(e.toString()).toString());
        }
    }
}
