// Stand-in for the AMap search SDK's WalkRouteResult (the route search stand-in plans drive routes only).
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
    WalkRouteResult() {
        super(null, null);
    }
}
