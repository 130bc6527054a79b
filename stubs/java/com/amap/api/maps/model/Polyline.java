// Stand-in for the AMap map SDK's Polyline: one polyline on the map, as its options describe it.
package com.amap.api.maps.model;

import java.util.List;

public class Polyline {
    private final PolylineOptions options;
    private final java.util.Collection<? super Polyline> owner;

    /** Used by the map stand-in: owner is the map's list this polyline lives in. */
    public Polyline(PolylineOptions options, java.util.Collection<? super Polyline> owner) {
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
