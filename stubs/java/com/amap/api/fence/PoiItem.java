// Stand-in for the AMap location SDK's fence PoiItem (a named place attached to a fence).
package com.amap.api.fence;

public class PoiItem {
    private String poiName;
    private double latitude;
    private double longitude;

    public PoiItem() {
    }

    public String getPoiName() {
        return poiName;
    }

    public void setPoiName(String poiName) {
        this.poiName = poiName;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
