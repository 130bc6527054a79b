// Stand-in for the AMap navigation SDK's AMapServiceAreaInfo (navigation engine data; the engine stand-in produces none).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
