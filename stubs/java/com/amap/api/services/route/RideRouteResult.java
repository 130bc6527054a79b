// Stand-in for the AMap search SDK's RideRouteResult (the route search stand-in plans drive routes only).
package com.amap.api.services.route;

public class RideRouteResult extends RouteResult {
    RideRouteResult() {
        super(null, null);
    }
}
