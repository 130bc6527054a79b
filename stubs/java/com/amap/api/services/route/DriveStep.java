// Stand-in for the AMap search SDK's DriveStep (one leg of a drive path).
package com.amap.api.services.route;

import com.amap.api.services.core.LatLonPoint;

import java.util.List;

public class DriveStep {
    private final List<LatLonPoint> polyline;
    private final String assistantAction;
    private final float distance;

    DriveStep(List<LatLonPoint> polyline, String assistantAction, float distance) {
        this.polyline = polyline;
        this.assistantAction = assistantAction;
        this.distance = distance;
    }

    public List<LatLonPoint> getPolyline() {
        return polyline;
    }

    public String getAssistantAction() {
        return assistantAction;
    }

    /** Length of the step in metres. */
    public float getDistance() {
        return distance;
    }
}
