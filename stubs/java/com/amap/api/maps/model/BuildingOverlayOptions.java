// Stand-in for the AMap map SDK's BuildingOverlayOptions (style of 3D buildings in an area).
package com.amap.api.maps.model;

import java.util.List;

/**
 * Chained setters that only store a building style's height, colours and area.
 */
public class BuildingOverlayOptions {
    private int buildingHeight;
    private int buildingTopColor;
    private int buildingSideColor;
    private List<LatLng> buildingLatlngs;

    public BuildingOverlayOptions setBuildingHeight(int height) {
        this.buildingHeight = height;
        return this;
    }

    public BuildingOverlayOptions setBuildingTopColor(int color) {
        this.buildingTopColor = color;
        return this;
    }

    public BuildingOverlayOptions setBuildingSideColor(int color) {
        this.buildingSideColor = color;
        return this;
    }

    public BuildingOverlayOptions setBuildingLatlngs(List<LatLng> latlngs) {
        this.buildingLatlngs = latlngs;
        return this;
    }
}
