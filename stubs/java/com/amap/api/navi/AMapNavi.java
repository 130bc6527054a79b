// Stand-in for the AMap navigation SDK's AMapNavi engine (one per process). It has no road data:
// a drive route is accepted whenever it has a start and an end, and during navigation the
// engine passes on the speed of every fix Android's LocationManager delivers. Results go to the
// registered listeners on the main thread.
package com.amap.api.navi;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapException;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class AMapNavi {
    private static final int ERROR_START = 3;
    private static final int ERROR_END = 6;
    private static final long INTERVAL_MS = 1000;
    private static AMapNavi instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final LocationManager manager;
    private final List<AMapNaviListener> listeners = new ArrayList<>();
    /**
     * Stored but never read; the real engine speaks guidance itself when this is on.
     */
    private boolean useInnerVoice;
    private boolean routeReady;
    private boolean navigating;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (!navigating) {
                return;
            }
            // Only the speed is set, and no guidance callbacks such as onNaviInfoUpdate follow,
            // unlike with the real engine.
            AMapNaviLocation naviLocation = new AMapNaviLocation(location.getSpeed() * 3.6f);
            for (AMapNaviListener l : new ArrayList<>(listeners)) {
                l.onLocationChange(naviLocation);
            }
        }
    };

    private AMapNavi(Context context) {
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized AMapNavi getInstance(Context context) throws AMapException {
        if (context == null) {
            throw new AMapException("context is null");
        }
        if (instance == null) {
            instance = new AMapNavi(context.getApplicationContext());
        }
        return instance;
    }

    public void addAMapNaviListener(final AMapNaviListener listener) {
        if (listener == null || listeners.contains(listener)) {
            return;
        }
        listeners.add(listener);
        handler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitNaviSuccess();
            }
        });
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    public void setUseInnerVoice(boolean useInnerVoice) {
        this.useInnerVoice = useInnerVoice;
    }

    /** Folds the route preferences into one strategy number, one bit each. */
    public int strategyConvert(boolean avoidCongestion, boolean avoidHighway, boolean avoidCost,
                               boolean prioritiseHighway, boolean multipleRoute) {
        return (avoidCongestion ? 1 : 0) | (avoidHighway ? 2 : 0) | (avoidCost ? 4 : 0)
                | (prioritiseHighway ? 8 : 0) | (multipleRoute ? 16 : 0);
    }

    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints,
                                       int strategy) {
        // The way points and the strategy are ignored, whereas the real engine plans the route
        // through them.
        final int error = from == null || from.isEmpty() ? ERROR_START : to == null || to.isEmpty() ? ERROR_END : 0;
        routeReady = error == 0;
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener l : new ArrayList<>(listeners)) {
                    if (error == 0) {
                        l.onCalculateRouteSuccess(new int[]{1});
                        l.onCalculateRouteSuccess(new AMapCalcRouteResult(0, "success"));
                    } else {
                        l.onCalculateRouteFailure(error);
                        l.onCalculateRouteFailure(new AMapCalcRouteResult(error,
                                error == ERROR_START ? "no start point" : "no end point"));
                    }
                }
            }
        });
        return true;
    }

    public boolean startNavi(int naviType) {
        if (!routeReady) {
            return false;
        }
        navigating = true;
        for (AMapNaviListener l : new ArrayList<>(listeners)) {
            l.onStartNavi(naviType);
        }
        // naviType only reaches onStartNavi: emulator mode, which the real engine simulates along
        // the route, still takes satellite fixes here.
        if (manager != null) {
            try {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, INTERVAL_MS, 0f, updates,
                        Looper.getMainLooper());
            } catch (RuntimeException e) {
                // no satellite provider or no permission: navigation runs without location updates
            }
        }
        return true;
    }

    public void stopNavi() {
        navigating = false;
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }
}
