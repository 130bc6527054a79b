/*
 * Background thread that calls connect on the activity's mqttReciver off the UI thread, passing
 * the activity as both arguments.
 */
package com.dorvonia.tizi.activity.salejj;

public class ConnectThread extends Thread {
    public final SaleJingjiaDetailActivity activity;

    public ConnectThread(SaleJingjiaDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        super.run();
        activity.mqttReciver.connect(activity, activity);
    }
}
