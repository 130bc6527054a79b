// Stand-in for the AMap search SDK's RouteSearch. No route service is reachable here, so a drive
// route is planned as straight legs from the start through the waypoints to the target, each leg
// measured by the haversine distance; the result goes to the listener on the main thread.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    /** Result code for a query without a start or target (missing required parameter). */
    private static final int CODE_MISSING_PARAMETER = 1201;
    private static final double EARTH_RADIUS_M = 6371000.0;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnRouteSearchListener listener;

    /**
     * The context is ignored and nothing is ever thrown here, while the SDK's constructor can
     * throw AMapException.
     */
    public RouteSearch(Context context) throws AMapException {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Only the start, target and waypoints are read; the query's mode, avoid polygons and avoid
     * road are ignored, whereas the SDK plans by them and follows real roads rather than straight
     * legs.
     */
    public void calculateDriveRouteAsyn(final DriveRouteQuery query) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                FromAndTo ft = query == null ? null : query.fromAndTo;
                if (ft == null || ft.from == null || ft.to == null) {
                    listener.onDriveRouteSearched(null, CODE_MISSING_PARAMETER);
                    return;
                }
                List<LatLonPoint> points = new ArrayList<>();
                points.add(ft.from);
                if (query.passedByPoints != null) {
                    points.addAll(query.passedByPoints);
                }
                points.add(ft.to);
                List<DriveStep> steps = new ArrayList<>();
                for (int i = 1; i < points.size(); i++) {
                    LatLonPoint a = points.get(i - 1);
                    LatLonPoint b = points.get(i);
                    // A leg that ends before the target ends at a waypoint.
                    String action = i < points.size() - 1 ? "到达途经地" : "";
                    steps.add(new DriveStep(new ArrayList<>(Arrays.asList(a, b)), action, (float) distance(a, b)));
                }
                DrivePath path = new DrivePath(steps);
                listener.onDriveRouteSearched(new DriveRouteResult(ft.from, ft.to,
                        new ArrayList<>(Collections.singletonList(path))), AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS_M * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int rCode);

        void onDriveRouteSearched(DriveRouteResult result, int rCode);

        void onWalkRouteSearched(WalkRouteResult result, int rCode);

        void onRideRouteSearched(RideRouteResult result, int rCode);
    }

    public static class FromAndTo {
        final LatLonPoint from;
        final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }
    }

    public static class DriveRouteQuery {
        final FromAndTo fromAndTo;
        final int mode;
        final List<LatLonPoint> passedByPoints;
        final List<List<LatLonPoint>> avoidpolygons;
        final String avoidRoad;

        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidpolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            this.mode = mode;
            this.passedByPoints = passedByPoints;
            this.avoidpolygons = avoidpolygons;
            this.avoidRoad = avoidRoad;
        }
    }
}
