package com.dorvonia.tizi.util;

import android.content.Context;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.xutils.common.util.LogUtil;

/**
 * Sends one message to the bidding broker (URL.JJMSG_BROKER_ADDRESS), for the test screen.
 */
public class MQTTMQUtils {

    public static String topic = "saleAuction/test";

    /** Connects, publishes message on topic and disconnects, on a worker thread. */
    public void publishMessage(Context context, String topic, String message) {
        new Thread(() -> {
            try {
                MqttClient client = new MqttClient(URL.JJMSG_BROKER_ADDRESS, MqttClient.generateClientId(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setConnectionTimeout(10);
                client.connect(options);
                client.publish(topic, message.getBytes(), 2, false);
                client.disconnect();
                client.close();
                LogUtil.d("mqtt published to " + topic);
            } catch (MqttException e) {
                LogUtil.e("mqtt publish failed", e);
            }
        }).start();
    }
}
