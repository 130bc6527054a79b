// Stand-in for the AMap search SDK's BusRouteResult (the route search stand-in plans drive routes only).
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
    BusRouteResult() {
        super(null, null);
    }
}
