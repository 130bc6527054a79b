// Stand-in for the AMap map SDK's Polygon: one polygon on the map, as its options describe it.
package com.amap.api.maps.model;

import java.util.List;

public class Polygon {
    private final PolygonOptions options;
    private final java.util.Collection<? super Polygon> owner;

    /** Used by the map stand-in: owner is the map's list this polygon lives in. */
    public Polygon(PolygonOptions options, java.util.Collection<? super Polygon> owner) {
        this.options = options;
        this.owner = owner;
    }

    public List<LatLng> getPoints() {
        return options.points;
    }

    public void remove() {
        owner.remove(this);
    }
}
