/*
 * Handles the test screen's buttons according to the type given at construction. Type 0 resets the
 * result label, type 1 publishes a fixed MQTT message on MQTTMQUtils.topic, and any other value
 * sends an xUtils request to the address typed in edtIp. The request is POST or GET depending on
 * activity.postMethod, and its callback later reports back through TestActivity.handleResponse.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.View;

import com.dorvonia.tizi.util.MQTTMQUtils;

import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public final class TestClickListener implements android.view.View.OnClickListener {

    public final int type;
    /**
     * 当前 Activity
     */
    public final TestActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.type) {
            case 0: {
                activity.tvResult.setText("请求结果：");
                break;
            }
            case 1: {
                // 发送 MQTT 消息
                new MQTTMQUtils().publishMessage(activity, MQTTMQUtils.topic, "ceshixiaoxifasong");
                break;
            }
            default: {
                TestActivity activity = this.activity;
                String uri = activity.edtIp.getText().toString();
                // 利用Xutils实现 post 或 get 请求
                RequestParams requestParams = new RequestParams(uri);
                LogUtil.d("requestParams:" + requestParams.toString());

                try {
                    if (activity.postMethod) {
                        // 进行 post 请求
                        x.http().post(requestParams, new TestPostCallback(activity));
                    } else {
                        // 进行 get 请求
                        x.http().get(requestParams, new TestGetCallback(activity));
                    }
                } catch (Exception e) {
                    // Only errors thrown while building or starting the request land here;
                    // failures of the request itself arrive in the callback's onError.
                    activity.tvResult.setText("请求结果  报错了：" + e.toString());
                }
                break;
            }
        }
    }

    public TestClickListener(TestActivity activity, int i) {
        this.type = i;
        this.activity = activity;
    }
}
