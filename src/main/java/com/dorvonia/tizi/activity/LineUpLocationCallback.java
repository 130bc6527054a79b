/*
 * Handles the CHECKORDERCAR reply on the queue screen. When succ is 1, the site is drawn on the
 * map if isLocating is still false, and then LineUpActivity.checkExamination runs. Otherwise the
 * msg is logged after logTag with the marker "4" and toasted. Once isLocating is set here, later
 * replies skip the camera move and the drawing.
 */
package com.dorvonia.tizi.activity;

import android.graphics.BitmapFactory;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import org.xutils.common.util.LogUtil;

public class LineUpLocationCallback extends XutilsHttp.WXCallBack {
    public final LineUpActivity lineUpActivity;

    public LineUpLocationCallback(LineUpActivity lineUpActivity) {
        this.lineUpActivity = lineUpActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject rsp = JSON.parseObject(result);
        if (rsp.getIntValue("succ") == 1) {
            if (!lineUpActivity.isLocating) {
                // getDoubleValue yields 0 for a missing field, so a reply without lat or lon
                // centres the map at 0,0 instead of failing.
                Double lat = rsp.getDoubleValue("lat");
                Double lon = rsp.getDoubleValue("lon");
                lineUpActivity.latLng = new LatLng(lat.doubleValue(),
                        lon.doubleValue());
                //地图更新视野
                lineUpActivity.aMap.moveCamera(CameraUpdateFactory
                        .changeLatLng(lineUpActivity.latLng));
                // Zoom is set three levels below the map's maximum; for example, a maximum of 20
                // gives zoom 17.
                lineUpActivity.aMap.moveCamera(CameraUpdateFactory.zoomTo(lineUpActivity.aMap.getMaxZoomLevel() - 3));
                //定位标识
                MarkerOptions markerOption = new MarkerOptions();
                markerOption.position(lineUpActivity.latLng);
                markerOption.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory
                        .decodeResource(lineUpActivity.getResources(), R.mipmap.ic_company)));
                // An anchor of 0.5,0.5 puts the icon's centre, not its bottom edge, on the site
                // point.
                markerOption.anchor(0.5f, 0.5f);
                lineUpActivity.aMap.addMarker(markerOption);

                //增加圆形范围标识
                CircleOptions circleOptions = new CircleOptions();
                circleOptions.center(lineUpActivity.latLng);
                circleOptions.strokeWidth(0);
                circleOptions.fillColor(lineUpActivity.getResources().getColor(R.color.light_blue));
                // AMap circle radii are in metres, so this shades a 200 m zone around the site.
                circleOptions.radius(200);
                lineUpActivity.aMap.addCircle(circleOptions);
                // The flag is set only after drawing, so later replies add no second marker or
                // circle.
                lineUpActivity.isLocating = true;
            }
            LineUpActivity.checkExamination(lineUpActivity);
        } else {
            LogUtil.e(lineUpActivity.logTag + "4" + rsp.getString("msg"));
            ToastUtil.show(lineUpActivity.getApplicationContext(), rsp.getString("msg"));
        }
    }
}
