// Stand-in for the AMap navigation SDK's AMapNaviViewOptions (look of the navigation view).
package com.amap.api.navi;

import android.graphics.Bitmap;

public class AMapNaviViewOptions {
    private Bitmap wayPointBitmap;
    private boolean widgetOverSpeedPulseEffective;

    AMapNaviViewOptions() {
    }

    public void setWayPointBitmap(Bitmap bitmap) {
        this.wayPointBitmap = bitmap;
    }

    public void setWidgetOverSpeedPulseEffective(boolean effective) {
        this.widgetOverSpeedPulseEffective = effective;
    }
}
