/*
 * Draws a polygon fence on an AMap from a coordinate string. addPolygonFence parses the string
 * into points, then adds one polygon with a fixed style: a 5-pixel red stroke at alpha 200, a
 * green fill at alpha 100 and z-index 10. The polygon is returned so the caller can change or
 * remove it later.
 */
package com.dorvonia.tizi.view.yqmap;

import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德地图的电子围栏
 */
public class GeoFenceUtils {
    public static Polygon addPolygonFence(AMap aMap, String poserList) {
        List<LatLng> coordinates = parseCoordinates(poserList);

        Polygon polygon = aMap.addPolygon(new PolygonOptions()
                .addAll(coordinates)
                .strokeWidth(5f)
                .strokeColor(Color.argb(200, 255, 0, 0))
                .fillColor(Color.argb(100, 0, 255, 0))
                .zIndex(10f));
        return polygon;
    }

    /**
     * The input is "longitude,latitude" pairs joined by ";". For example, "116.4,39.9;116.5,39.9"
     * gives LatLng(39.9,116.4) and LatLng(39.9,116.5). Note the order is swapped, because LatLng
     * takes latitude first.
     */
    private static List<LatLng> parseCoordinates(String polylineCoordinates) {
        List<LatLng> coordinates = new ArrayList<>();
        String[] points = polylineCoordinates.split(";");
        for (String point : points) {
            String[] latlng = point.split(",");
            // Any segment that does not split into exactly two parts, such as an empty one after a
            // trailing ";", is skipped. A non-numeric part makes parseDouble throw
            // NumberFormatException.
            if (latlng.length == 2) {
                double longitude = Double.parseDouble(latlng[0]);
                double latitude = Double.parseDouble(latlng[1]);
                coordinates.add(new LatLng(latitude, longitude));
            }
        }
        return coordinates;
    }
}
