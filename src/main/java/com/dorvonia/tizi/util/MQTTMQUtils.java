/*
 * Publishes one MQTT message per call. Each call starts its own thread, which builds a new client
 * for URL.JJMSG_BROKER_ADDRESS with a generated id and in-memory persistence, then connects and
 * publishes. closeClient then tears the client down whether the publish worked or threw.
 */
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

    /**
     * publishMessage uses only its own topic parameter, which hides this field, so callers must
     * pass this value in to use it.
     */
    public static String topic = "saleAuction/test";

    /** Connects, publishes message on topic and disconnects, on a worker thread. */
    public void publishMessage(Context context, String topic, String message) {
        new Thread(() -> {
            MqttClient client = null;
            try {
                client = new MqttClient(URL.JJMSG_BROKER_ADDRESS, MqttClient.generateClientId(), new MemoryPersistence());
                MqttConnectOptions options = new MqttConnectOptions();
                options.setConnectionTimeout(10);
                client.connect(options);
                // QoS 2 asks for exactly-once delivery, and retained false means later subscribers
                // do not get this message.
                client.publish(topic, message.getBytes(), 2, false);
                LogUtil.d("mqtt published to " + topic);
            } catch (MqttException e) {
                LogUtil.e("mqtt publish failed", e);
            } finally {
                // This runs even when connect or publish throws; client is still null only when
                // the constructor failed.
                closeClient(client);
            }
        }).start();
    }

    private static void closeClient(MqttClient client) {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
        } catch (MqttException e) {
            // A failed clean disconnect falls back to a forced one, and that one's failure is
            // ignored, so close below is always reached.
            try {
                client.disconnectForcibly();
            } catch (MqttException ignored) {
            }
        }
        try {
            client.close();
        } catch (MqttException e) {
            LogUtil.e("mqtt close failed", e);
        }
    }
}
