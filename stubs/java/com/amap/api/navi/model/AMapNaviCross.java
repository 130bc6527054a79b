// Stand-in for the AMap navigation SDK's AMapNaviCross (navigation engine data; the engine stand-in produces none).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
