// Stand-in for the AMap navigation SDK's AMapNaviTrafficFacilityInfo (a road facility such as a
// speed limit; the engine stand-in has no road data and produces none).
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
    private final int broadcastType;
    private final int limitSpeed;

    public AMapNaviTrafficFacilityInfo(int broadcastType, int limitSpeed) {
        this.broadcastType = broadcastType;
        this.limitSpeed = limitSpeed;
    }

    public int getBroadcastType() {
        return broadcastType;
    }

    public int getLimitSpeed() {
        return limitSpeed;
    }
}
