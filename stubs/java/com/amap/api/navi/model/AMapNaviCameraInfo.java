// Stand-in for the AMap navigation SDK's AMapNaviCameraInfo (navigation engine data; the engine stand-in produces none).
package com.amap.api.navi.model;

public class AMapNaviCameraInfo {
}
