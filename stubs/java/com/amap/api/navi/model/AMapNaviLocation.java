// Stand-in for the AMap navigation SDK's AMapNaviLocation (a location during navigation).
package com.amap.api.navi.model;

public class AMapNaviLocation {
    private final float speed;

    /** speed in km/h */
    public AMapNaviLocation(float speed) {
        this.speed = speed;
    }

    public float getSpeed() {
        return speed;
    }
}
