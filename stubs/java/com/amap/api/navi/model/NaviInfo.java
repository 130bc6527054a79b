// Stand-in for the AMap navigation SDK's NaviInfo (navigation engine data; the engine stand-in produces none).
package com.amap.api.navi.model;

public class NaviInfo {
}
