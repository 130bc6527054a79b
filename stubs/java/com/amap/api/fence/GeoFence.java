// Stand-in for the AMap location SDK's GeoFence: a round (type 0) or polygon (type 1) fence.
package com.amap.api.fence;

import com.amap.api.location.DPoint;

import java.util.List;

/**
 * Unlike the real SDK, where the fence type constants are public, TYPE_ROUND and TYPE_POLYGON are
 * package-private here.
 */
public class GeoFence {
    static final int TYPE_ROUND = 0;
    static final int TYPE_POLYGON = 1;

    private final String fenceId;
    private final String customId;
    private int type;
    private final DPoint center;
    private final float radius;
    private final List<List<DPoint>> pointList;
    private PoiItem poiItem;

    GeoFence(String fenceId, String customId, int type, DPoint center, float radius, List<List<DPoint>> pointList) {
        this.fenceId = fenceId;
        this.customId = customId;
        this.type = type;
        this.center = center;
        this.radius = radius;
        this.pointList = pointList;
    }

    public String getFenceId() {
        return fenceId;
    }

    public String getCustomId() {
        return customId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public DPoint getCenter() {
        return center;
    }

    public float getRadius() {
        return radius;
    }

    public List<List<DPoint>> getPointList() {
        return pointList;
    }

    public PoiItem getPoiItem() {
        return poiItem;
    }

    public void setPoiItem(PoiItem poiItem) {
        this.poiItem = poiItem;
    }
}
