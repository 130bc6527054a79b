/*
 * Turns a travel-plan response into a driving-route search and a bottom strip in MapInActivity. On
 * code "0", wayMsg fences become avoid polygons and travelPlain entries become route points: the
 * first entry is the start, the last is the end and the rest are via points. The activity's
 * RouteSearch is then queried asynchronously with those points, its strategy and the polygons, and
 * a horizontal RecyclerView lists the flow lines with a click listener. A failed request shows
 * retryView, and any other code shows a toast.
 */
package com.dorvonia.tizi.activity;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.MultiTypeAdapter;
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.StringBuilderFactory;

public class MapInRouteCallback extends XutilsHttp.WXCallBack {

    public final MapInActivity activity ;

    public MapInRouteCallback(MapInActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail(String result) {
        super.onFail(result);
        activity.retryView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // The code is read as text, so it matches whether the server sends 0 as a number or as a
        // string.
        if ("0".equals(jsonObject.getString("code"))) {
            activity.retryView.setVisibility(View.INVISIBLE); //隐藏retry控件
            jsonObject = jsonObject.getJSONObject("data");
            //规避区域
            activity.avoidWays = JsonListUtil.parseList(jsonObject, "wayMsg", FlowLine.class);
            // avoidWays is replaced on every response, and avoidPolygonPoints is cleared on every
            // response, so an empty wayMsg leaves no polygons.
            activity.avoidPolygonPoints.clear();
            if (activity.avoidWays.size() > 0) {
                for (int i = 0; i < activity.avoidWays.size(); i++) { //规避区域
                    String fence = activity.avoidWays.get(i).getWayFence(); //经纬度（注意格式，[[a,a],[b,b]]
                    List<LatLonPoint> latLonPoints = new ArrayList<LatLonPoint>();
                    try {
                        // All whitespace is stripped before parsing. Each inner pair is read as
                        // longitude then latitude and swapped into LatLonPoint's latitude-first
                        // order, so [120.1, 30.2] gives LatLonPoint(30.2, 120.1).
                        JSONArray points = JSON.parseArray(fence.replaceAll("\\s+", ""));
                        for (int j = 0; j < points.size(); j++) {
                            JSONArray point = points.getJSONArray(j);
                            double lng = point.getDouble(0);
                            double lat = point.getDouble(1);
                            LatLonPoint latLonPoint = new LatLonPoint(lat, lng);
                            latLonPoints.add(latLonPoint);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    activity.avoidPolygonPoints.add(latLonPoints);
                }
            }

            activity.flowLines = JsonListUtil.parseList(jsonObject, "travelPlain", FlowLine.class);
            LogUtil.i(StringBuilderFactory.create("TRAVEL_PLAN travelPlain:")
                    .append(jsonObject.getJSONArray("travelPlain"))
                    .append("\n flowLineList size:")
                    .append(activity.flowLines.size())
                    .toString());
            // An empty travelPlain skips the clearing, so start, end and via lists from an earlier
            // response stay as they were and only a toast is shown.
            if (activity.flowLines.size() > 0) {
                activity.startPoints.clear();
                activity.endPoints.clear();
                activity.pointList.clear();
                activity.wayPoints.clear();
                // With a single entry, index 0 takes the start branch only, so this response sets
                // no end point.
                for (int i = 0; i < activity.flowLines.size(); i++) {
                    // context and msg stay null unless this entry fails, so each entry shows at
                    // most one toast.
                    Context context = null;
                    String msg = null;
                    if (i == 0) { // 起点
                        String location = activity.flowLines.get(0).getLocation();
                        if (!TextUtils.isEmpty(location)) {
                            try {
                                // location is "lng,lat", so split[0] is longitude and split[1] is
                                // latitude: "120.1,30.2" yields latitude 30.2 and longitude 120.1.
                                // Values pass through Float, so they keep only float precision. A
                                // string without a comma throws on split[1] and is handled as a
                                // parse failure.
                                String[] split = location.split(",");
                                // currentLocation becomes the origin of the FromAndTo built below,
                                // and the same point also goes into startPoints as a NaviLatLng.
                                activity.currentLocation = new LatLonPoint(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                                NaviLatLng naviLatLng = new NaviLatLng(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                                activity.startPoints.add(naviLatLng);
                            } catch (Exception e) {
                                e.printStackTrace();
                                context = activity.getApplicationContext();
                                msg = "获取入口位置异常";
                            }
                        } else {
                            context = activity.getApplicationContext();
                            msg = "入口位置为空";
                        }
                    } else if (i == activity.flowLines.size() - 1) { // 终点
                        String location = activity.flowLines.get(activity.flowLines.size() - 1).getLocation();    //终点
                        if (!TextUtils.isEmpty(location)) {
                            try {
                                String[] split = location.split(",");
                                // destination becomes the search target of FromAndTo, and
                                // endPoints receives the same point.
                                activity.destination = new LatLonPoint(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                                NaviLatLng naviLatLng = new NaviLatLng(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                                activity.endPoints.add(naviLatLng);
                            } catch (Exception e) {
                                e.printStackTrace();
                                context = activity.getApplicationContext();
                                msg = "获取终点位置异常";
                            }
                        } else {
                            context = activity.getApplicationContext();
                            msg = "终点位置为空";
                        }
                    } else {
                        String location = activity.flowLines.get(i).getLocation();    //途径点
                        if (!TextUtils.isEmpty(location)) {
                            try {
                                String[] split = location.split(",");
                                LatLonPoint latLonPoint = new LatLonPoint(Float.parseFloat(split[1]), Float.parseFloat(split[0]));
                                // Middle entries keep their travelPlain order in pointList, which
                                // is the via-point list handed to the route query.
                                activity.pointList.add(latLonPoint);
                            } catch (Exception e) {
                                e.printStackTrace();
                                context = activity.getApplicationContext();
                                msg = "获取途径点位置异常";
                            }
                        } else {
                            context = activity.getApplicationContext();
                            msg = "途径点位置为空";
                        }
                    }
                    if (null != context && null != msg) ToastUtil.show(context, msg);
                }
                //设置途经点
                activity.wayPoints.addAll(activity.pointList);
                // startPoints, endPoints, pointList and wayPoints are reset before the loop and
                // filled here.
                // If the start or end failed to parse, currentLocation or destination keeps its
                // earlier value.
                activity.fromAndTo = new RouteSearch.FromAndTo(activity.currentLocation, activity.destination);
                //规划驾车路径
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(activity.fromAndTo, activity.strategy, activity.pointList, activity.avoidPolygonPoints, "");
                // The query carries the strategy, pointList as via points, the avoid polygons and
                // an empty avoid-road string. calculateDriveRouteAsyn returns at once, and the
                // result arrives later through RouteSearch's listener callback.
                activity.routeSearch.calculateDriveRouteAsyn(query);
                //初始化底部
                MapInActivity mapInActivity = activity;
                Objects.requireNonNull(mapInActivity);
                LinearLayoutManager linearLayoutManager
                        = new LinearLayoutManager(mapInActivity);
                // A new horizontal layout manager and a new adapter are created on every
                // successful response and replace the ones already set on recyclerView.
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                mapInActivity.recyclerView.setLayoutManager(linearLayoutManager);
                // The adapter receives the flowLines list itself, so the strip shows the same
                // entries the route was built from.
                MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(mapInActivity.getApplicationContext(),
                        R.layout.map_bottom_item, mapInActivity.flowLines,
                        8);
                mapInActivity.recyclerView.setAdapter(multiTypeAdapter);
                multiTypeAdapter.notifyDataSetChanged();
                // The click listener is attached after setAdapter and receives the activity, which
                // gives it access to the activity's state.
                multiTypeAdapter.setOnItemClickListener(new MapInItemClickListener(mapInActivity));
            } else {
                ToastUtil.show(activity.getApplicationContext(), "暂无排队数据");
            }
        } else {
            // Any code other than "0" shows the not-yet-queued toast and leaves retryView and the
            // route data unchanged.
            ToastUtil.show(activity.getApplicationContext(), "尚未排队进厂");
        }
    }
}
