// Stand-in for the AMap map SDK's Marker: one marker on the map, as its options describe it.
package com.amap.api.maps.model;

public class Marker {
    private final MarkerOptions options;
    private final java.util.Collection<? super Marker> owner;

    /** Used by the map stand-in: owner is the map's list this marker lives in. */
    public Marker(MarkerOptions options, java.util.Collection<? super Marker> owner) {
        this.options = options;
        this.owner = owner;
    }

    public LatLng getPosition() {
        return options.position;
    }

    public String getTitle() {
        return options.title;
    }

    public void remove() {
        owner.remove(this);
    }
}
