/*
 * Draws a driving route from a DrivePath plus optional start, end and through points. addToMap
 * collects one ordered list of positions (start, then every step's polyline points, then end) and
 * draws it as one blue polyline. It also adds markers for start, end, each through point and, if
 * enabled, each step's first point. Every marker and line it creates is kept so that removeFromMap
 * can take them off. zoomToSpan works apart from addToMap and fits the same positions without the
 * through points. setNodeIconVisibility only affects later addToMap calls.
 */
package overlay;

import android.content.Context;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a driving route on the map: the path's line, start and end markers, and (when node icons
 * are visible) a marker at the start of each step.
 */
public class DrivingRouteOverlay {
    private final Context context;
    private final AMap aMap;
    private final DrivePath drivePath;
    private final LatLonPoint start;
    private final LatLonPoint end;
    private final List<LatLonPoint> throughPoints;
    /**
     * True by default, so step markers are drawn unless setNodeIconVisibility(false) is called
     * before addToMap.
     */
    private boolean nodeIconVisible = true;
    /**
     * These lists accumulate: calling addToMap twice without removeFromMap draws the route twice,
     * and one later removeFromMap takes both copies off.
     */
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();

    public DrivingRouteOverlay(Context context, AMap aMap, DrivePath drivePath, LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughPoints) {
        this.context = context;
        this.aMap = aMap;
        this.drivePath = drivePath;
        this.start = start;
        this.end = end;
        this.throughPoints = throughPoints;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<>();
        if (start != null) {
            points.add(toLatLng(start));
            markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(start)).title("起点")));
        }
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                List<LatLonPoint> line = step.getPolyline();
                // A step with no polyline adds neither a marker nor any points.
                if (line == null || line.isEmpty()) {
                    continue;
                }
                if (nodeIconVisible) {
                    // The step marker sits on the step's first point and is titled with its
                    // assistant action.
                    markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(line.get(0)))
                            .title(step.getAssistantAction())));
                }
                for (LatLonPoint p : line) {
                    points.add(toLatLng(p));
                }
            }
        }
        // Through points get untitled markers but are not added to the line, so the drawn path
        // passes through them only if the steps do.
        if (throughPoints != null) {
            for (LatLonPoint p : throughPoints) {
                markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(p))));
            }
        }
        if (end != null) {
            points.add(toLatLng(end));
            markers.add(aMap.addMarker(new MarkerOptions().position(toLatLng(end)).title("终点")));
        }
        // A line needs at least two points; a lone start with nothing else adds no polyline.
        if (points.size() > 1) {
            polylines.add(aMap.addPolyline(new PolylineOptions().addAll(points).color(Color.BLUE).width(18f)));
        }
    }

    public void removeFromMap() {
        for (Marker marker : markers) {
            marker.remove();
        }
        // Clearing after removal makes a second removeFromMap call do nothing.
        markers.clear();
        for (Polyline polyline : polylines) {
            polyline.remove();
        }
        polylines.clear();
    }

    /** Moves the camera so the start, end and every point of the route are in view. */
    public void zoomToSpan() {
        LatLngBounds.Builder builder = LatLngBounds.builder();
        // The count keeps an empty builder from being used: with no start, no end and no steps it
        // stays 0 and the camera does not move.
        int count = 0;
        if (start != null) {
            builder.include(toLatLng(start));
            count++;
        }
        if (end != null) {
            builder.include(toLatLng(end));
            count++;
        }
        if (drivePath != null && drivePath.getSteps() != null) {
            for (DriveStep step : drivePath.getSteps()) {
                if (step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint p : step.getPolyline()) {
                    builder.include(toLatLng(p));
                    count++;
                }
            }
        }
        if (count > 0) {
            // 50 is the padding in pixels kept between the bounds and the map edges.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 50));
        }
    }

    /**
     * A null point throws here, which is why start and end are null-checked before conversion.
     */
    private static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
