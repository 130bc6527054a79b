// Stand-in for the AMap map SDK's Circle: one circle on the map, as its options describe it.
package com.amap.api.maps.model;

public class Circle {
    private final CircleOptions options;
    private final java.util.Collection<? super Circle> owner;

    /** Used by the map stand-in: owner is the map's list this circle lives in. */
    public Circle(CircleOptions options, java.util.Collection<? super Circle> owner) {
        this.options = options;
        this.owner = owner;
    }

    public void remove() {
        owner.remove(this);
    }
}
