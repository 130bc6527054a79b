/*
 * Background thread that subscribes the activity's mqttReciver to one topic off the UI thread; an
 * empty or null topic makes the run do nothing.
 */
package com.dorvonia.tizi.activity.salejj;

import android.text.TextUtils;

public class SubscribeThread extends Thread {
    public final SaleJingjiaDetailActivity activity;
    public final String topic;

    public SubscribeThread(SaleJingjiaDetailActivity activity, String topic) {
        this.activity = activity;
        this.topic = topic;
    }

    @Override
    public void run() {
        super.run();
        if (!TextUtils.isEmpty(topic)) {
            activity.mqttReciver.subscribe(topic);
        }
    }
}
