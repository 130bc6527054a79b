/*
 * Adds one AMap marker for each MyPoiItemModel, in list order, at the item's LatLonPoint, with the
 * title and snippet given by getTitle and getSnippet. Subclasses supply the icon through
 * getBitmapDescriptor and may override the two text methods. All three methods receive the index
 * that addToMap is visiting at that moment.
 */
package com.dorvonia.tizi.view.yqmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;

import java.util.List;

/**
 * Puts one marker per point on the map; subclasses draw each marker's image.
 */
public abstract class MarkerPoiOverlay {

    private final AMap aMap;
    private final List<MyPoiItemModel> pois;

    public MarkerPoiOverlay(AMap aMap, List<MyPoiItemModel> pois) {
        this.aMap = aMap;
        this.pois = pois;
    }

    /**
     * Called once per item during addToMap, with that item's index in pois; the returned image
     * becomes that marker's icon.
     */
    public abstract BitmapDescriptor getBitmapDescriptor(int index);

    public void addToMap() {
        for (int i = 0; i < pois.size(); i++) {
            MyPoiItemModel poi = pois.get(i);
            // Each item must carry a LatLonPoint, because getLatLonPoint() is dereferenced
            // directly; the services-side point is rebuilt as a maps-side LatLng.
            LatLng position = new LatLng(poi.getLatLonPoint().getLatitude(), poi.getLatLonPoint().getLongitude());
            aMap.addMarker(new MarkerOptions().position(position).title(getTitle(i))
                    .snippet(getSnippet(i)).icon(getBitmapDescriptor(i)));
        }
    }

    protected String getTitle(int index) {
        return pois.get(index).getTitle();
    }

    protected String getSnippet(int index) {
        return pois.get(index).getSnippet();
    }
}
