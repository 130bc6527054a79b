/*
 * Reads the park point list from a server reply and, on code "200", turns each point's coordinate
 * string into fence data on the activity. Each raw coordinate string is mapped to its building
 * name in extraParams. Points of type 仓库 that carry several coordinates also go into headerParams,
 * and every point with a parsable pair becomes a titled marker in geoFence.jyPoiNameItems. Both
 * maps are then handed to geoFence, and fences are added only when the building map is not empty.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.view.yqmap.MyPoiItemModel;

import java.util.List;

import org.xutils.common.util.LogUtil;

public class MapPointsCallBack extends XutilsHttp.WXCallBack {

    public final MapInActivity activity;

    public MapPointsCallBack(MapInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        String code = json.getString("code");
        if ("200".equals(code)) {
            List<MyPoiItemModel> mapPoints = JsonListUtil.parseList(json, "data", MyPoiItemModel.class);
            for (int i = 0; i < mapPoints.size(); i++) {
                if (mapPoints.get(i).getCoordinate() != null) {
                    if (mapPoints.get(i).getCoordinate().contains(";")) {
                        // For a multi-point value such as "120.1,30.2;120.3,30.4" only the first
                        // pair "120.1,30.2" is used. Its first part is read as longitude and its
                        // second as latitude.
                        String coordinate = mapPoints.get(i).getCoordinate().split(";")[0];
                        if (coordinate.contains(",")) {
                            String lng = mapPoints.get(i).getCoordinate().split(";")[0].split(",")[0];
                            String lat = mapPoints.get(i).getCoordinate().split(";")[0].split(",")[1];
                            new MyPoiItemModel(mapPoints.get(i).getBuildingName(), new LatLonPoint(Double.parseDouble(lng), Double.parseDouble(lat))).setShowTitle(true);
                        }
                        // The key is the full raw string with every pair, not just the first pair
                        // that was parsed.
                        activity.extraParams.put(mapPoints.get(i).getCoordinate(), mapPoints.get(i).getBuildingName());
                        // The 仓库 check runs only in this branch, so points without ";" never reach
                        // headerParams.
                        if (mapPoints.get(i).getBuildingType().equals("仓库"))
                            activity.headerParams.put(mapPoints.get(i).getCoordinate(), mapPoints.get(i).getBuildingName());
                        if (coordinate.contains(",")) {
                            MyPoiItemModel mapPoint = new MyPoiItemModel(mapPoints.get(i).getBuildingName(), new LatLonPoint(Double.parseDouble(coordinate.split(",")[0]), Double.parseDouble(coordinate.split(",")[1])));
                            mapPoint.setShowTitle(true);
                            mapPoint.setTitle(mapPoints.get(i).getBuildingName());
                            activity.geoFence.jyPoiNameItems.add(mapPoint);
                        }
                    } else {
                        // A single-pair value is used as it is. A value with no comma is still
                        // stored in extraParams but gets no marker.
                        String coordinate = mapPoints.get(i).getCoordinate();
                        activity.extraParams.put(coordinate, mapPoints.get(i).getBuildingName());
                        if (coordinate.contains(",")) {
                            MyPoiItemModel mapPoint = new MyPoiItemModel(mapPoints.get(i).getBuildingName(), new LatLonPoint(Double.parseDouble(coordinate.split(",")[0]), Double.parseDouble(coordinate.split(",")[1])));
                            mapPoint.setShowTitle(true);
                            mapPoint.setTitle(mapPoints.get(i).getBuildingName());
                            activity.geoFence.jyPoiNameItems.add(mapPoint);
                        }
                    }
                }
            }
            // Both maps are handed over even when no point was added.
            activity.geoFence.setJyYQMap(activity.extraParams);
            activity.geoFence.setJyYqCkMap(activity.headerParams);
            LogUtil.d("mapGeoFence:" + activity.geoFence.getJyYQMap().size());
            // Fences are added only when at least one coordinate string was stored.
            if (null != activity.geoFence && activity.geoFence.getJyYQMap().size() > 0) {
                activity.geoFence.addFenceAll(activity.geoFence.getJyYQMap());
            }
        } else {
            // Any code other than "200" only shows a failure toast and leaves the activity's maps
            // unchanged.
            ToastUtil.show(activity.getApplicationContext(), "获取园区采点列表失败");
        }
    }
}
