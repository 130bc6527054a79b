// Stand-in for the AMap location SDK's GeoFenceClient. Fences the app adds (round or polygon) are
// created at once and handed to the GeoFenceListener on the main thread; while fences exist, the
// location that AMapLocationClient reports (Android's LocationManager) is tested against each
// fence, and entering or leaving one, or a failed fix, is sent as a broadcast with the action
// given to createPendingIntent and the extras "fenceid", "event" (1 in, 2 out, 4 location failed)
// and "location_errorcode".
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Tests each fence against fixes that the stub location client takes straight from Android's
 * LocationManager, in WGS-84 coordinates, whereas the real SDK works in GCJ-02 coordinates in
 * mainland China, so fence points taken from AMap data can sit several hundred metres off here.
 */
public class GeoFenceClient {
    private static final int ACTION_IN = 1;
    private static final int ACTION_OUT = 2;
    private static final int EVENT_IN = 1;
    private static final int EVENT_OUT = 2;
    private static final int EVENT_LOCATION_FAILED = 4;
    /** Result code for a fence that cannot be built from the given points. */
    private static final int ERROR_INVALID_PARAMETER = 1;
    private static final double EARTH_RADIUS_M = 6371000.0;
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private GeoFenceListener listener;
    private String action;
    private int activateAction = ACTION_IN;
    /** Fence -> currently inside. */
    private final Map<GeoFence, Boolean> fences = new LinkedHashMap<>();
    private AMapLocationClient locationClient;
    private int lastLocationError;

    public GeoFenceClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public PendingIntent createPendingIntent(String action) {
        this.action = action;
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        return PendingIntent.getBroadcast(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        this.listener = listener;
    }

    /**
     * Only the enter and leave bits are acted on: the real client can also report that the device
     * has stayed inside a fence, but no stay event is ever sent here, whatever bits this value
     * holds.
     */
    public void setActivateAction(int activateAction) {
        this.activateAction = activateAction;
    }

    /** Round fence of radius metres around point. */
    public void addGeoFence(DPoint point, float radius, String customId) {
        if (point == null || radius <= 0) {
            finish(null, customId);
            return;
        }
        finish(new GeoFence(String.valueOf(NEXT_ID.getAndIncrement()), customId, GeoFence.TYPE_ROUND,
                point, radius, null), customId);
    }

    /** Polygon fence with the given vertices. */
    public void addGeoFence(List<DPoint> points, String customId) {
        if (points == null || points.size() < 3) {
            finish(null, customId);
            return;
        }
        double lat = 0, lon = 0;
        for (DPoint p : points) {
            lat += p.getLatitude();
            lon += p.getLongitude();
        }
        DPoint center = new DPoint(lat / points.size(), lon / points.size());
        float radius = 0;
        for (DPoint p : points) {
            radius = Math.max(radius, (float) distance(center, p));
        }
        List<List<DPoint>> rings = new ArrayList<>();
        rings.add(new ArrayList<>(points));
        finish(new GeoFence(String.valueOf(NEXT_ID.getAndIncrement()), customId, GeoFence.TYPE_POLYGON,
                center, radius, rings), customId);
    }

    public void removeGeoFence() {
        fences.clear();
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
    }

    private void finish(final GeoFence fence, final String customId) {
        if (fence != null) {
            fences.put(fence, Boolean.FALSE);
            startLocating();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (fence == null) {
                    listener.onGeoFenceCreateFinished(new ArrayList<GeoFence>(), ERROR_INVALID_PARAMETER, customId);
                } else {
                    listener.onGeoFenceCreateFinished(new ArrayList<>(Collections.singletonList(fence)), 0, customId);
                }
            }
        });
    }

    private void startLocating() {
        if (locationClient != null) {
            return;
        }
        locationClient = new AMapLocationClient(context);
        locationClient.setLocationOption(new AMapLocationClientOption().setOnceLocation(false));
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                check(location);
            }
        });
        locationClient.startLocation();
    }

    private void check(AMapLocation location) {
        if (location.getErrorCode() != 0) {
            if (lastLocationError != location.getErrorCode()) {
                lastLocationError = location.getErrorCode();
                send(null, EVENT_LOCATION_FAILED, lastLocationError);
            }
            return;
        }
        lastLocationError = 0;
        DPoint here = new DPoint(location.getLatitude(), location.getLongitude());
        for (Map.Entry<GeoFence, Boolean> e : new ArrayList<>(fences.entrySet())) {
            boolean inside = contains(e.getKey(), here);
            if (inside == e.getValue()) {
                continue;
            }
            e.setValue(inside);
            if (inside && (activateAction & ACTION_IN) != 0) {
                send(e.getKey().getFenceId(), EVENT_IN, 0);
            } else if (!inside && (activateAction & ACTION_OUT) != 0) {
                send(e.getKey().getFenceId(), EVENT_OUT, 0);
            }
        }
    }

    private void send(String fenceId, int event, int locationErrorCode) {
        if (action == null) {
            return;
        }
        Intent intent = new Intent(action).setPackage(context.getPackageName());
        intent.putExtra("fenceid", fenceId);
        intent.putExtra("event", event);
        intent.putExtra("location_errorcode", locationErrorCode);
        context.sendBroadcast(intent);
    }

    private static boolean contains(GeoFence fence, DPoint p) {
        List<List<DPoint>> rings = fence.getPointList();
        if (rings == null) {
            return distance(fence.getCenter(), p) <= fence.getRadius();
        }
        boolean inside = false;
        for (List<DPoint> ring : rings) {
            for (int i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                DPoint a = ring.get(i);
                DPoint b = ring.get(j);
                if ((a.getLatitude() > p.getLatitude()) != (b.getLatitude() > p.getLatitude())
                        && p.getLongitude() < (b.getLongitude() - a.getLongitude())
                        * (p.getLatitude() - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                    inside = !inside;
                }
            }
        }
        return inside;
    }

    private static double distance(DPoint a, DPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }
}
