/*
 * Manages one Paho Android MQTT client per instance, connected to the broker address from URL.
 * Each connect call first releases any earlier client, then creates a new one with a fresh client
 * id, installs the caller's message callback and connects asynchronously. connect reports the
 * outcome to the caller's listener, while connectAndSubscribe handles it itself and subscribes to
 * its topic on success. subscribe and unSubscribe use whichever client the last connect created.
 */
package com.dorvonia.tizi.util.jjmsg;

import android.content.Context;

import com.dorvonia.tizi.activity.LogAppender;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.xutils.common.util.LogUtil;

public class MqttReciver {


    public static final String TAG = "MqttReceiver";

    private static final String MQTT_BROKER_URL = URL.JJMSG_BROKER_ADDRESS;
    public Context mContext;
    /**
     * Replaced on every connect call and null until the first one; disconnect releases it but does
     * not clear the field.
     */
    private MqttAndroidClient mqttAndroidClient;

    /**
     * 构造方法
     *
     * @param context
     */
    public MqttReciver(Context context) {
        this.mContext = context;
    }

    /**
     * Static accessor that the listener in connectAndSubscribe uses to read the client field at
     * the moment the connection succeeds.
     */
    public static MqttAndroidClient getMqttAndroidClient(MqttReciver mqttReceiver) {
        return mqttReceiver.mqttAndroidClient;
    }

    /**
     * 建立连接
     *
     * @param MqttCallback
     * @param eMqttActionListener
     */
    public void connect(MqttCallback MqttCallback, IMqttActionListener eMqttActionListener) {

        // Releases any earlier client so that a repeated call does not leave the previous one
        // registered.
        disconnect();
        //创建客户端实例
        mqttAndroidClient = new MqttAndroidClient(mContext, MQTT_BROKER_URL, MqttClient.generateClientId());
        //设置回调函数
        mqttAndroidClient.setCallback(MqttCallback);

        try {
            //管理客户端到服务器的连接
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName("YOUR_MQTT_USERNAME");
            options.setPassword("YOUR_MQTT_PASSWORD".toCharArray());
            // With clean session off, the broker keeps state per client id, but the id is
            // regenerated on each call, so each connect still begins a new session.
            options.setCleanSession(false);
            // Sets a connect timeout of 10 seconds and a keep-alive interval of 90 seconds;
            // automatic reconnect lets Paho restore a lost link on its own.
            options.setConnectionTimeout(10);
            options.setKeepAliveInterval(90);
            options.setAutomaticReconnect(true);

            IMqttToken eMqttToken = mqttAndroidClient.connect(options);
            eMqttToken.setActionCallback(eMqttActionListener);
        } catch (MqttException e) {
            LogUtil.d("mqtt连接报错" + e.getMessage().toString());
            e.printStackTrace();
        }
    }

    /**
     * 连接并订阅
     *
     * @param topic
     * @param MqttCallback
     */
    public void connectAndSubscribe(final String topic, MqttCallback MqttCallback) {

        disconnect();
        //创建客户端实例
        mqttAndroidClient = new MqttAndroidClient(mContext, MQTT_BROKER_URL, MqttClient.generateClientId());
        //设置回调函数
        mqttAndroidClient.setCallback(MqttCallback);
        try {
            //管理客户端到服务器的连接
            MqttConnectOptions options = new MqttConnectOptions();
            options.setUserName("YOUR_MQTT_SUBSCRIBER_USERNAME");
            options.setPassword("YOUR_MQTT_SUBSCRIBER_PASSWORD".toCharArray());
            options.setCleanSession(false);

            IMqttToken eMqttToken = mqttAndroidClient.connect(options);
            // Unlike connect, the result is handled here: success subscribes to the topic, and
            // failure is logged and shown as a toast.
            eMqttToken.setActionCallback(new IMqttActionListener() {


                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    LogAppender.appendLog(new StringBuilder("mqtt连接成功").append(asyncActionToken.toString()).append("\ttopic:"), topic);
                    // QoS 2 requests exactly-once delivery; a subscribe error is only logged and
                    // is not retried.
                    try {
                        //订阅主题
                        MqttReciver.getMqttAndroidClient(MqttReciver.this).subscribe(topic, 2);
                    } catch (Exception e) {
                        LogUtil.e(TAG + "Failed to subscribe to topic", e);
                    }
                }


                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {

                    LogUtil.d("mqtt连接失败" + exception.toString());
                    ToastUtil.showShort(mContext,"mqtt连接失败");
                }
            });
        } catch (MqttException e) {
            LogUtil.d("mqtt连接报错" + e.getMessage().toString());
            e.printStackTrace();
        }
    }


    /**
     * 释放资源
     */
    public void disconnect() {
        if (mqttAndroidClient != null) {
            try {
                mqttAndroidClient.disconnect();
            } catch (MqttException e) {
                LogUtil.d("mqtt链接关闭异常");
            }
            // Runs even when disconnect throws, so the service resources are released either way.
            mqttAndroidClient.unregisterResources();
        }
    }

    /**
     * 订阅主题
     *
     * @param topic
     */
    public void subscribe(String topic) {

        try {
            // Before any connect the client is null; the resulting NullPointerException falls into
            // the catch below and is only logged.
            mqttAndroidClient.subscribe(topic, 2);
        } catch (Exception e) {
            LogUtil.e(TAG + "Failed to subscribe to topic", e);
        }

    }

    /**
     * 取消订阅某主题
     */
    public void unSubscribe(String topic) {
        try {
            // Failures, including a null client before any connect, produce a toast as well as a
            // log entry.
            mqttAndroidClient.unsubscribe(topic);
        } catch (Exception e) {
            ToastUtil.showShort(mContext, "取消订阅失败");
            LogUtil.e(TAG + "Failed to unsubscribe to topic", e);
        }
    }

}
