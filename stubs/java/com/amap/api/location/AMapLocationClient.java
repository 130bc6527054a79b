// Stand-in for the AMap location SDK's AMapLocationClient. It reports the fix that Android's
// LocationManager holds (the newer of the GPS and network last-known locations) to the listener
// on the main thread: once, or, unless the option asks for a single fix, again on every update the
// LocationManager delivers until stopLocation.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

/**
 * Hands on Android's own fixes unchanged, in WGS-84, while the real SDK returns GCJ-02 coordinates
 * in mainland China.
 */
public class AMapLocationClient {
    /** Error code: the app may not read the location. */
    private static final int ERROR_NO_PERMISSION = 12;
    /** Error code: no fix is available. */
    private static final int ERROR_NO_FIX = 13;
    private static final long INTERVAL_MS = 2000;
    private static final String[] PROVIDERS = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};

    private static boolean privacyShown;
    private static boolean privacyAgreed;

    private final LocationManager manager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;
    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (started && listener != null) {
                listener.onLocationChanged(new AMapLocation(location));
            }
        }
    };

    public AMapLocationClient(Context context) {
        manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The consent flags are stored but never read, so a client locates whatever they hold; the
     * real SDK will not build a client until both the privacy notice and the user's agreement have
     * been reported.
     */
    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        stopLocation();
        started = true;
        final boolean once = option.isOnceLocation();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                AMapLocation location = lastKnown();
                if (once) {
                    stopLocation();
                }
                if (listener != null) {
                    listener.onLocationChanged(location);
                }
            }
        });
        if (!once && manager != null) {
            for (String provider : PROVIDERS) {
                try {
                    manager.requestLocationUpdates(provider, INTERVAL_MS, 0f, updates, Looper.getMainLooper());
                } catch (RuntimeException e) {
                    // provider missing or not permitted: the other one may still report
                }
            }
        }
    }

    public void stopLocation() {
        started = false;
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation lastKnown() {
        if (manager == null) {
            return new AMapLocation(ERROR_NO_FIX, "location service unavailable");
        }
        Location best = null;
        boolean denied = false;
        for (String provider : PROVIDERS) {
            try {
                Location l = manager.getLastKnownLocation(provider);
                if (l != null && (best == null || l.getTime() > best.getTime())) {
                    best = l;
                }
            } catch (SecurityException e) {
                denied = true;
            } catch (IllegalArgumentException e) {
                // provider missing
            }
        }
        if (best != null) {
            return new AMapLocation(best);
        }
        return denied ? new AMapLocation(ERROR_NO_PERMISSION, "location permission missing")
                : new AMapLocation(ERROR_NO_FIX, "no location fix available");
    }
}
