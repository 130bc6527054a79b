/*
 * Splits the text on ';' and then on ',', and builds each DPoint as (latitude, longitude) from the
 * second and first number, so "120.1,30.2" becomes DPoint(30.2, 120.1).
 */
package com.dorvonia.tizi.view.yqmap;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns a "lng,lat;lng,lat;..." string into the fence points GeoFenceClient takes.
 */
public class Utils {

    public static List<DPoint> toAMapGeoFenceList(String coordinates) {
        List<DPoint> points = new ArrayList<>();
        for (String pair : coordinates.split(";")) {
            String[] lngLat = pair.split(",");
            // Segments without exactly two parts, such as an empty one from ";;", are skipped; a
            // part that is not a number still throws NumberFormatException.
            if (lngLat.length == 2) {
                points.add(new DPoint(Double.parseDouble(lngLat[1].trim()), Double.parseDouble(lngLat[0].trim())));
            }
        }
        return points;
    }
}
