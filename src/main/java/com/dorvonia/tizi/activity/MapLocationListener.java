/*
 * Turns an AMap location fix into a map update on whichever of three screens built the listener.
 * The constructor fixes kind and target. onLocationChanged switches on kind, casts target and
 * works directly on that activity's public map and locationClient fields, so both must be set
 * before location updates start. On a successful fix it centres the map, adds a marker and calls
 * stopLocation. A failed fix is only logged, and stopLocation is not called for it. The third
 * screen also stores the fix in lastPoint, may copy it into one of four text fields, and ends on a
 * fixed camera position.
 */
package com.dorvonia.tizi.activity;

import android.graphics.BitmapFactory;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.YqcdActivity;

import java.util.Objects;

import org.xutils.common.util.LogUtil;

/**
 * One location listener shared by three map screens. kind is set by the constructor and decides
 * how target is cast, so the two must always stay paired.
 */
public final class MapLocationListener implements AMapLocationListener {
    /**
     * Typed as Object so one field can hold any of the three activities. It is cast only inside
     * onLocationChanged, with the type chosen by kind.
     */
    public final Object target;
    // 0 = DetailLoadActivity, 1 = LineUpActivity, 2 = YqcdActivity
    public final int kind;

    /**
     * Each constructor sets kind and target together. Both are final, so a listener stays bound to
     * one screen for its lifetime.
     */
    public MapLocationListener(DetailLoadActivity detailLoadActivity) {
        this.kind = 0;
        this.target = detailLoadActivity;
    }

    public MapLocationListener(LineUpActivity lineUpActivity) {
        this.kind = 1;
        this.target = lineUpActivity;
    }

    public MapLocationListener(YqcdActivity yqcdActivity) {
        this.kind = 2;
        this.target = yqcdActivity;
    }

    @Override
    public final void onLocationChanged(AMapLocation aMapLocation) {
        // Only 0 and 1 are matched explicitly. Every other value, including 2, takes the
        // YqcdActivity branch.
        switch (this.kind) {
            case 0:
                DetailLoadActivity detailLoadActivity = (DetailLoadActivity) this.target;
                int i = DetailLoadActivity.NO_VALUE;
                // A listener built with a null activity fails here with NullPointerException
                // before the map is touched.
                Objects.requireNonNull(detailLoadActivity);
                // This log reads aMap before the error check, so aMap must be non-null even when
                // the fix failed.
                LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude() + ",zoomLevel=" + detailLoadActivity.aMap.getMaxZoomLevel());
                // An error code of 0 means success. Any other code skips to the return and leaves
                // the markers and camera as they were.
                if (aMapLocation.getErrorCode() == 0) {
                    // Earlier markers are cleared so that repeated lookups on this screen leave a
                    // single location marker.
                    detailLoadActivity.aMap.clear(true);
                    LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude());
                    // The fix is stored on the activity, whereas the other two branches use only a
                    // local LatLng.
                    detailLoadActivity.latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // The map is centred first and then zoomed to the highest level it reports.
                    detailLoadActivity.aMap.moveCamera(CameraUpdateFactory.changeLatLng(detailLoadActivity.latLng));
                    detailLoadActivity.aMap.moveCamera(CameraUpdateFactory.zoomTo(detailLoadActivity.aMap.getMaxZoomLevel()));
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(detailLoadActivity.latLng);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(detailLoadActivity.getResources(), R.mipmap.icon_my_location)));
                    detailLoadActivity.aMap.addMarker(markerOptions);
                    // A new inner adapter bound to this activity is installed on every successful
                    // fix, replacing the previous one.
                    detailLoadActivity.aMap.setInfoWindowAdapter(detailLoadActivity.new MapInfoWindowAdapter());
                    // Stopping after the first good fix makes this a one-shot lookup and not
                    // continuous tracking.
                    detailLoadActivity.locationClient.stopLocation();
                    return;
                }
                return;
            case 1:
                LineUpActivity lineUpActivity = (LineUpActivity) this.target;
                int i2 = LineUpActivity.DEFAULT_INT;
                Objects.requireNonNull(lineUpActivity);
                LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude() + ",zoomLevel=" + lineUpActivity.aMap.getMaxZoomLevel());
                // Unlike the first branch, this one does not clear the map, so every successful
                // fix adds another marker next to the existing ones.
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude());
                    LatLng latLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    lineUpActivity.aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                    lineUpActivity.aMap.moveCamera(CameraUpdateFactory.zoomTo(lineUpActivity.aMap.getMaxZoomLevel()));
                    MarkerOptions markerOptions2 = new MarkerOptions();
                    markerOptions2.position(latLng);
                    markerOptions2.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(lineUpActivity.getResources(), R.mipmap.icon_my_location)));
                    lineUpActivity.aMap.addMarker(markerOptions2);
                    lineUpActivity.locationClient.stopLocation();
                    return;
                }
                return;
            default:
                // This branch uses the activity's map field, not aMap, and it also does not clear
                // earlier markers.
                YqcdActivity yqcdActivity = (YqcdActivity) this.target;
                int i3 = YqcdActivity.INITIAL_VALUE;
                Objects.requireNonNull(yqcdActivity);
                LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude() + ",zoomLevel=" + yqcdActivity.map.getMaxZoomLevel());
                if (aMapLocation.getErrorCode() == 0) {
                    LogUtil.d("map myLocation:lat=" + aMapLocation.getLatitude() + ",lon=" + aMapLocation.getLongitude());
                    LatLng latLng2 = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    yqcdActivity.map.moveCamera(CameraUpdateFactory.changeLatLng(latLng2));
                    yqcdActivity.map.moveCamera(CameraUpdateFactory.zoomTo(yqcdActivity.map.getMaxZoomLevel()));
                    MarkerOptions markerOptions3 = new MarkerOptions();
                    markerOptions3.position(latLng2);
                    // This branch uses a different marker icon from the other two.
                    markerOptions3.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(yqcdActivity.getResources(), R.mipmap.icon_circle_blue)));
                    // lastPoint keeps this fix, and the final camera move below reads its position
                    // from it.
                    yqcdActivity.lastPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // selectedJwd 1 to 4 picks the marker title and the field that receives
                    // "lat,lon", for example "31.2,121.4". Any other value adds an untitled marker
                    // and fills no field.
                    if (yqcdActivity.selectedJwd == 1) {
                        markerOptions3.title("位置1");
                        yqcdActivity.edtJwd1.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                    } else if (yqcdActivity.selectedJwd == 2) {
                        markerOptions3.title("位置2");
                        yqcdActivity.edtJwd2.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                    } else if (yqcdActivity.selectedJwd == 3) {
                        markerOptions3.title("位置3");
                        yqcdActivity.edtJwd3.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                    } else if (yqcdActivity.selectedJwd == 4) {
                        markerOptions3.title("位置4");
                        yqcdActivity.edtJwd4.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
                    }
                    // The marker is added only after the title has been chosen, so the title from
                    // the selectedJwd branch shows on it.
                    yqcdActivity.map.addMarker(markerOptions3);
                    // Location is stopped before the final camera move, so a later fix cannot run
                    // this branch again in the meantime.
                    yqcdActivity.locationClient.stopLocation();
                    NaviLatLng naviLatLng = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    // This move overrides the earlier max zoom. It uses zoom 18, tilt 30 and
                    // bearing 30, centred on lastPoint.
                    yqcdActivity.map.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(yqcdActivity.lastPoint.getLatitude(), yqcdActivity.lastPoint.getLongitude()), 18.0f, 30.0f, 30.0f)));
                    return;
                }
                return;
        }
    }
}
