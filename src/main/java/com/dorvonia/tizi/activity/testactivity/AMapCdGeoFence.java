/*
 * Turns AMap geofence callbacks into Handler messages. onGeoFenceCreateFinished records each
 * created fence in fences, keyed by fence id, and adds a MyPoiItemModel to poiModels. When the
 * fence count equals the size of requestedFences it sends what=0 with the fences map; on failure
 * it sends what=1 with the error code in arg1. The receiver built in the constructor turns a
 * geofence broadcast's event code into text and sends it as what=2. requestedFences starts empty,
 * so callers must put one entry per requested fence into it before creation results arrive, or the
 * completion check never matches.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.fence.PoiItem;
import com.amap.api.maps.AMap;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.common.util.LogUtil;

/**
 * 高德地图地理围栏创建回调
 */
public class AMapCdGeoFence implements GeoFenceListener {
    /**
     * Gains one entry per fence in every successful creation callback, even when that fence id is
     * already in fences, so it can hold more entries than fences.
     */
    public List<MyPoiItemModel> poiModels;

    /**
     * Only its size is read here. It is the count that fences must reach before the completion
     * message is sent.
     */
    public HashMap<String, String> requestedFences = new LinkedHashMap<String, String>() {
        {
        }
    };

    /**
     * Concurrent map keyed by fence id. putIfAbsent keeps the first GeoFence seen for an id, so a
     * repeated id does not raise the count.
     */
    public volatile ConcurrentMap<String, GeoFence> fences = new ConcurrentHashMap<>();
    /**
     * Receives every message this class sends: what 0 (all fences created), 1 (creation failed)
     * and 2 (fence event text).
     */
    public Handler handler;

    public AMapCdGeoFence(Context context, AMap mAMap, Handler handler) {

        this.handler = handler;

        ExecutorService cachedThreadPool = Executors.newCachedThreadPool();
        Map<String, String> map = new ConcurrentHashMap<>();
        this.poiModels = new ArrayList();
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();

        LogUtil.d("AMapGeoFencejyYQMap.size= " + requestedFences.size());

        // Maps the event extra to text: 1 is enter, 2 is leave, 3 is stay and 4 is location
        // failure. Any other code leaves the text empty, but the message is still sent. For
        // example, event 2 with fenceid F gives "离开围栏 F", which is sent as what=2.
        BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("com.amap.geofence")) {
                    Bundle extras = intent.getExtras();
                    String string = extras.getString("fenceid");
                    int i2 = extras.getInt("event");
                    int i3 = extras.getInt("location_errorcode");
                    LogUtil.e("AMapGeoFence定位失败" + i3);
                    String str = "";
                    if (i2 != 1) {
                        if (i2 != 2) {
                            if (i2 != 3) {
                                if (i2 == 4) {
                                    StringBuffer stringBuffer = new StringBuffer();
                                    stringBuffer.append("定位失败");
                                    str = stringBuffer.toString();
                                    LogUtil.e("AMapGeoFence定位失败" + i3);
                                }
                            } else {
                                StringBuffer stringBuffer2 = new StringBuffer();
                                stringBuffer2.append("停留在围栏内 " + string);
                                str = stringBuffer2.toString();
                            }
                        } else {
                            StringBuffer stringBuffer3 = new StringBuffer();
                            stringBuffer3.append("离开围栏 " + string);
                            str = stringBuffer3.toString();
                            LogUtil.e("AMapGeoFence" + "离开围栏" + string);
                        }
                    } else {
                        StringBuffer stringBuffer4 = new StringBuffer();
                        stringBuffer4.append("进入围栏 " + string);
                        str = stringBuffer4.toString();
                        LogUtil.e("AMapGeoFence" + "进入围栏" + string);
                    }

                    Message  msg = Message.obtain();
                    msg.obj = str;
                    msg.what = 2;

                    // 向Handler发送围栏事件消息
                    AMapCdGeoFence.this.handler.sendMessage(msg);
                }
            }
        };
    }


    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> list, int i2, String s) {

        // Status 0 means success. Any other value goes to the failure branch below, with the
        // status in arg1.
        if (i2 == 0) {
            for (GeoFence geoFence : list) {
                LogUtil.d("AMapGeoFence" + "fenid:" + geoFence.getFenceId() +
                        " \n s:" + s + "\n customID:" +geoFence.getCustomId() +
                        " \n fenceMap.containsKey(fence.getFenceId())" +
                        fences.containsKey(geoFence.getFenceId()));

                // The string parameter s serves as the name and title of the POI model and as the
                // name of the PoiItem attached to the fence, so every fence in one callback gets
                // the same name.
                MyPoiItemModel myPoiItemModel = new MyPoiItemModel(s, new LatLonPoint(geoFence.getCenter().getLatitude(),
                        geoFence.getCenter().getLongitude()), s, "");
                this.poiModels.add(myPoiItemModel);

                PoiItem poiItem = new PoiItem();
                poiItem.setPoiName(s);
                poiItem.setLatitude(geoFence.getCenter().getLatitude());
                poiItem.setLongitude(geoFence.getCenter().getLongitude());
                geoFence.setPoiItem(poiItem);

                fences.putIfAbsent(geoFence.getFenceId(), geoFence);
            }
            LogUtil.e("AMapGeoFence" + "回调添加成功个数:" + list.size());
            LogUtil.e("AMapGeoFence" + "回调添加围栏个数:" + fences.size());

            // This is an exact size match. With 3 requested entries and one fence per callback,
            // the third successful callback brings fences to 3 and sends what=0 with the live
            // fences map. A later callback that adds a new id makes the sizes differ, so nothing
            // is sent.
            if (fences.size() == requestedFences.size()) {
                Message  msg = handler.obtainMessage();
                msg.obj = fences;
                msg.what = 0;

                // - 发送消息
                handler.sendMessage(msg);
                LogUtil.e("AMapGeoFence" + "添加围栏成功！！");
            }
            // Returning here stops a successful callback from also sending the failure message.
            return;
        }

        Message msg = Message.obtain();
        msg.arg1 = i2;
        msg.what = 1;
        handler.sendMessage(msg);

        LogUtil.e("AMapGeoFence" + "添加围栏失败！！！！ errorCode: " + i2 + "\n---msg:" + msg.toString());
    }
}
