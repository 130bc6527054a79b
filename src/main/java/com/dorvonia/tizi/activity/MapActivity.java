/*
 * Shows a driving map for the vehicle whose plate number is stored locally, and hands off to
 * turn-by-turn navigation. initView sets up the route searcher, the map and the shared AMapNavi
 * instance, then posts a request for the vehicle's waybill list. A one-shot location fix from
 * locateOnce records the start point and starts an asynchronous drive-route search, and
 * onDriveRouteSearched keeps the first returned path in drivePath. A tap on the navigate view
 * turns that path's steps into navigation waypoints and asks AMapNavi to calculate a route; on
 * success the map view is swapped for the navigation view and guidance starts.
 */
package com.dorvonia.tizi.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.util.ErrorInfo;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import app.compat.HttpParamsHelper;
import overlay.DrivingRouteOverlay;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.util.LogUtil;

/**
 * 地图和导航
 */
public class MapActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, AMapNaviListener {

    /**
     * Assigned in onCreate rather than initView; hidden until a navigation route is calculated,
     * then shown in place of mapView.
     */
    public  AMapNaviView naviView;
    public MapView mapView;
    /**
     * Fetched from mapView only once; every drive-route search result clears it and refills it
     * with fixed markers.
     */
    public AMap aMap;
    /**
     * Registered with this activity as its listener, so drive-route results arrive in
     * onDriveRouteSearched.
     */
    public RouteSearch routeSearch;
    public RouteSearch.FromAndTo fromAndTo;
    /**
     * Set from each location fix and used as the origin of the drive-route search.
     */
    public LatLonPoint startPoint;
    public LatLonPoint endPoint;
    public List<LatLonPoint> waypointList = new ArrayList<>();
    public AMapNavi aMapNavi;
    public List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * Four fixed polylines of latitude/longitude points, built once when the class loads and
     * shared by every instance because the list is static.
     */
    public static List<List<LatLonPoint>> routeSegments=new ArrayList<List<LatLonPoint>>();
    static {
        List<LatLonPoint> lineList = new ArrayList<>();

        lineList.add(new LatLonPoint(38.365214, 114.131298));
        lineList.add(new LatLonPoint(38.365752,114.137650));
        lineList.add(new LatLonPoint(38.365719,114.141040));
        lineList.add(new LatLonPoint(38.365853,114.147735 ));
        lineList.add(new LatLonPoint(38.366913,114.152606 ));
        lineList.add(new LatLonPoint(38.367368,114.160995 ));
        lineList.add(new LatLonPoint(38.367502,114.167604 ));
        lineList.add(new LatLonPoint(38.371237,114.167347 ));
        lineList.add(new LatLonPoint(38.370985,114.163141 ));
        lineList.add(new LatLonPoint(38.370295,114.152434 ));
        lineList.add(new LatLonPoint(38.368545,114.145653 ));
        lineList.add(new LatLonPoint(38.368781,114.136662 ));
        lineList.add(new LatLonPoint(38.368781,114.130955 ));

        routeSegments.add(lineList);


        List<LatLonPoint> lineList2 = new ArrayList<>();

        lineList2.add(new LatLonPoint( 38.407683,114.129131));
        lineList2.add(new LatLonPoint( 38.407666,114.131749));
        lineList2.add(new LatLonPoint( 38.407599,114.134645));
        lineList2.add(new LatLonPoint( 38.413417,114.160566));
        lineList2.add(new LatLonPoint( 38.413551,114.161596));
        lineList2.add(new LatLonPoint( 38.413887,114.165652));
        lineList2.add(new LatLonPoint( 38.412593,114.165630));
        lineList2.add(new LatLonPoint( 38.412156,114.160867));
        lineList2.add(new LatLonPoint( 38.405749,114.139087));
        lineList2.add(new LatLonPoint( 38.405295,114.128444));

        routeSegments.add(lineList2);

        // Several coordinates recur across lists: this list starts at the second list's first
        // point and contains the first list's first and last points, and the fourth list starts at
        // the second list's fifth point.
        List<LatLonPoint> lineList3 = new ArrayList<>();
        lineList3.add(new LatLonPoint(38.407683,114.129131));
        lineList3.add(new LatLonPoint(38.405295,114.128444));
        lineList3.add(new LatLonPoint(38.403832,114.127994));
        lineList3.add(new LatLonPoint(38.396366,114.125547));
        lineList3.add(new LatLonPoint(38.386696,114.127607));
        lineList3.add(new LatLonPoint(38.380909,114.128380));
        lineList3.add(new LatLonPoint(38.368781,114.130955));
        lineList3.add(new LatLonPoint(38.365214,114.131298  ));
        lineList3.add(new LatLonPoint(38.365752,114.137650));
        lineList3.add(new LatLonPoint(38.368781,114.136662));
        lineList3.add(new LatLonPoint(38.381263,114.132092));
        lineList3.add(new LatLonPoint(38.386780,114.130633));
        lineList3.add(new LatLonPoint(38.396400,114.128208));
        lineList3.add(new LatLonPoint(38.403664,114.130912));
        lineList3.add(new LatLonPoint(38.407666,114.131749));




        routeSegments.add(lineList3);


        List<LatLonPoint> lineList4 = new ArrayList<>();
        lineList4.add(new LatLonPoint(38.413551,114.161596));
        lineList4.add(new LatLonPoint(38.383786,114.166832));
        lineList4.add(new LatLonPoint(38.370985,114.163141));
        lineList4.add(new LatLonPoint(38.367368,114.160995));
        lineList4.add(new LatLonPoint(38.367502,114.167604));
        lineList4.add(new LatLonPoint(38.371237,114.167347));
        lineList4.add(new LatLonPoint(38.383651,114.170780));
        lineList4.add(new LatLonPoint(38.412593,114.165630));
        lineList4.add(new LatLonPoint(38.413887,114.165652));

        routeSegments.add(lineList4);

    }
    /**
     * Assigns mapView, aMap and aMapNavi; onCreate's own body calls mapView.onCreate right after
     * super.onCreate, so this must have run by then.
     */
    @Override
    public void initView() {
        // If construction throws AMapException, the trace is printed and routeSearch stays null.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        requestLocationPermission(MapActivity.this);

        mapView = findViewById(R.id.map);
        // Reuses an existing AMap so a repeated call does not fetch it again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Buildings are switched on only once the map reports it has loaded.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(true); // 显示建筑物
            }
        });
        try {
            // getInstance returns an instance shared across the app; this activity adds itself as
            // a listener here and removes itself in onDestroy so callbacks stop reaching it.
            aMapNavi = AMapNavi.getInstance(getApplicationContext());
            aMapNavi.addAMapNaviListener(this);
            aMapNavi.setUseInnerVoice(true);

        } catch (Exception e) {
            e.printStackTrace();
        }
        HashMap<String, String> map = new HashMap<>();
        new SharedFileUtil(CarApplication.context);
        // Both values come from local storage and are null when nothing was saved under those
        // keys.
        String token = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
        String plateNumber = new SharedFileUtil(CarApplication.context).getData("plateNumber", null);
        map.put("accessToken", token);
        map.put("plateNumber", plateNumber);
        map.put("pageNum", "1");
        // The pageSize and type pairs go through withParams, and the response is handled by
        // MapWaybillCallback, which is given this activity.
        HttpParamsHelper.withParams(map, "pageSize", "1000", "type", "0")
                .post(this, URL.getInstance().WAYBILL_LIST, map,new MapWaybillCallback(this));

    }
    /**
     * onViewClicked treats an empty list as having no waybill and refuses to start navigation.
     */
    public List<Waybill> waybills = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_map;
    }

    /**
     * Apart from the empty-waybill toast, a tap does nothing until onDriveRouteSearched has stored
     * a drivePath.
     */
    @OnClick({R.id.rl_clickNavigat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_clickNavigat:
                if (waybills.size()==0){
                    ToastUtil.show(getApplicationContext(),R.string.no_waybill_start);
                }else {
                    if (drivePath != null) {
                        try {
                            aMapNavi.strategyConvert(false, false, false, false, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        List<DriveStep> steps = drivePath.getSteps();
                        List<DriveStep> newSteps = new ArrayList<>();
                        // For paths of 16 or more steps, keeps only the steps from the first
                        // arrive-at-waypoint step onward, widened backward so at least 17 are
                        // kept; shorter paths are used whole.
                        if (steps.size() >= 16) {
                            int count = 16;
                            int index = 0;
                            // index stays 0 when no step carries the arrive-at-waypoint action, so
                            // the search falls back to the start of the path.
                            for (int i = 0; i < steps.size(); i++) {
                                if (steps.get(i).getAssistantAction().equals("到达途经地")) {
                                    index = i;//用来获取“到达途经地”的位置是哪个
                                    break;
                                }
                            }
                            // Example: 20 steps with the waypoint step at index 10 gives
                            // stepsCount = 20 - 1 - 10 = 9.
                            int stepsCount = steps.size() - 1 - index;//求出"到达途经地"后面的路线有几步
                            if (stepsCount < count) {
                                int lastNum = count - stepsCount;
                                // Continuing the example, lastNum = 16 - 9 = 7 and index = 3, so
                                // steps 3 to 19 (17 steps) are kept; with 16 steps and no match,
                                // index = max(0, -1) = 0 and all steps are kept.
                                index = Math.max(0, index - lastNum);//求出往前移动的位置
                                for (int j = index; j < steps.size(); j++) {
                                    newSteps.add(steps.get(j));
                                }
                            } else {
                                for (int j = index; j < steps.size(); j++) {
                                    newSteps.add(steps.get(j));
                                }
                            }
                        } else {
                            newSteps.addAll(steps);
                        }

                        //取每一步路线的最后一个点作为途经点
                        wayPoints.clear();
                        // Each kept step contributes its polyline's last point as one waypoint, so
                        // the navigation route follows the searched path step by step.
                        for (int i = 0; i < newSteps.size(); i++) {
                            DriveStep step = newSteps.get(i);
                            LatLonPoint lastPoint = step.getPolyline().get(step.getPolyline().size() - 1);
                            wayPoints.add(new NaviLatLng(lastPoint.getLatitude(), lastPoint.getLongitude()));
                        }

                        // The outcome arrives asynchronously in onCalculateRouteSuccess or
                        // onCalculateRouteFailure.
                        aMapNavi.calculateDriveRoute(startPoints, endPoints, wayPoints, strategy);

                    }
                }

                break;
        }
    }
    /**
     * Logs the error code with the text ErrorInfo gives for it, and shows both in a long toast.
     */
    @Override
    public void onCalculateRouteFailure(int i) {
        LogUtil.e("--------------------------------------------");
        LogUtil.i("dm路线计算失败：错误码=" + i + "," + "Error Message= " + ErrorInfo.getError(i));
        LogUtil.i("dm错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtil.e("--------------------------------------------");
        Toast.makeText(this, "errorInfo：" + i + ",Message：" + ErrorInfo.getError(i), Toast.LENGTH_LONG).show();
    }

    /**
     * 计算驾车路线成功回调，并开始导航
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // The plain map is hidden and the navigation view shown, so only the navigation map with
        // its markers is visible during guidance.
        mapView.setVisibility(View.GONE);
        naviView.setVisibility(View.VISIBLE);
        aMapNavi.startNavi(1); // 开始导航
        // Four fixed, draggable, flat markers are added to the navigation view's own map, which is
        // separate from aMap.
        MarkerOptions markerOptions8 = new MarkerOptions();
        markerOptions8.position(new LatLng(38.372245788574219,114.149620056152344));
        markerOptions8.title("科技门");
        markerOptions8.draggable(true);
        markerOptions8.setFlat(true);
        naviView.getMap().addMarker(markerOptions8);

        MarkerOptions markerOptions1= new MarkerOptions();
        markerOptions1.position(new LatLng(38.372367858886719,114.138618469238281));
        markerOptions1.title("料场南磅房");
        markerOptions1.draggable(true);
        markerOptions1.setFlat(true);
        naviView.getMap().addMarker(markerOptions1);

        MarkerOptions markerOptions4= new MarkerOptions();
        markerOptions4.position(new LatLng(38.382831573486328,114.146133422851563));
        markerOptions4.title("南区炼钢原料库（废钢)");
        markerOptions4.draggable(true);
        markerOptions4.setFlat(true);
        naviView.getMap().addMarker(markerOptions4);

        MarkerOptions markerOptions7= new MarkerOptions();
        markerOptions7.position(new LatLng(38.389560699462891,114.146873474121094));
        markerOptions7.title("卷板磅房");
        markerOptions7.draggable(true);
        markerOptions7.setFlat(true);
        naviView.getMap().addMarker(markerOptions7);
    }

    /**
     * Filled by the location listener, one entry appended per fix, and passed as the start list to
     * calculateDriveRoute.
     */
    public final List<NaviLatLng> startPoints = new ArrayList<NaviLatLng>();
    public final List<NaviLatLng> endPoints = new ArrayList<NaviLatLng>();
    // 途经点坐标集合
    public List<NaviLatLng> wayPoints = new ArrayList<NaviLatLng>();
    /**
     * Used both for the drive-route search query and for calculateDriveRoute.
     */
    public int strategy = 2;//导航策略
    /**
     * Updated by onLocationChange and compared with speed limits in OnUpdateTrafficFacility.
     */
    public float currentSpeed;

    /**
     * Null until a successful search returns at least one path; later successful searches replace
     * it.
     */
    public DrivePath drivePath = null;
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int rCode) {
        // Clearing first means the fixed markers below are replaced, not stacked, when results
        // arrive again.
        aMap.clear();// 清理地图上的所有覆盖物
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    // Only the first of the returned paths is kept and drawn.
                    drivePath = driveRouteResult.getPaths().get(0);
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(getApplicationContext(),
                            aMap, drivePath, driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    // The overlay is added, the camera zoomed to its span, and the overlay removed
                    // again, so the camera ends up framing the route.
                    drivingRouteOverlay.setNodeIconVisibility(false);//设置节点marker是否显示
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                    drivingRouteOverlay.removeFromMap();
                } else {
                    ToastUtil.show(getApplicationContext(), R.string.no_result);
                }
            } else {
                ToastUtil.show(getApplicationContext(), R.string.no_result);
            }
        } else {
            // Search errors are reported by code, and drivePath keeps its previous value.
            ToastUtil.showerror(getApplicationContext(), rCode);
        }
        // These five markers are added whatever the search outcome, after the clear above.
        MarkerOptions markerOptions3= new MarkerOptions();
        markerOptions3.position(new LatLng(38.403154,114.139512));
        markerOptions3.title("振兴南门");
        markerOptions3.draggable(true);
        markerOptions3.setFlat(true);
        aMap.addMarker(markerOptions3);


        MarkerOptions markerOptions2= new MarkerOptions();
        markerOptions2.position(new LatLng(38.398682, 114.137694));
        markerOptions2.title("振兴1#磅");
        markerOptions2.draggable(true);
        markerOptions2.setFlat(true);
        aMap.addMarker(markerOptions2);

        MarkerOptions markerOptions5= new MarkerOptions();
        markerOptions5.position(new LatLng(38.382148, 114.146189));
        markerOptions5.title("南区炼钢原料库（白灰）");
        markerOptions5.draggable(true);
        markerOptions5.setFlat(true);
        aMap.addMarker(markerOptions5);

        MarkerOptions markerOptions8= new MarkerOptions();
        markerOptions8.position(new LatLng(38.405206,114.130931));
        markerOptions8.title("振兴门水渣磅房");
        markerOptions8.draggable(true);
        markerOptions8.setFlat(true);
        aMap.addMarker(markerOptions8);

        MarkerOptions markerOptions15= new MarkerOptions();
        markerOptions15.position(new LatLng(38.403722,114.139458));
        markerOptions15.title("振兴门");
        markerOptions15.draggable(true);
        markerOptions15.setFlat(true);
        aMap.addMarker(markerOptions15);
    }
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int rCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int rCode) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int rCode) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * Keeps the latest navigation speed for the speed-limit check.
     */
    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {
        currentSpeed = aMapNaviLocation.getSpeed();
    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void hideCross() {

    }

    public MapActivity() {
        new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        throw new NullPointerException();
                    case 1:
                        int errorInfo = msg.arg1;
                        Toast.makeText(getApplicationContext(), "添加围栏失败 " + errorInfo,
                                Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        String statusInfo = (String) msg.obj;
                        Toast.makeText(getApplicationContext(), statusInfo, Toast.LENGTH_SHORT).show();
                        break;
                }
            }

        };
    }
    /**
     * Starts a single location fix on the given activity; the result is delivered to its
     * locationListener, and any exception is only printed.
     */
    public static void locateOnce(MapActivity activity) {
        try {
            activity.locationClient = new AMapLocationClient(activity.getApplicationContext());
            activity.locationClient.setLocationListener(activity.locationListener);
            AMapLocationClientOption option = new AMapLocationClientOption();
            // A single fix with the cache off means the listener receives a fresh position once
            // per call.
            option.setOnceLocation(true);//设置为单次定位
            option.setLocationCacheEnable(false);//关闭缓存机制
            activity.locationClient.setLocationOption(option);
            activity.locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Stopped in onDestroy when not null; replaced on each locateOnce call.
     */
    public AMapLocationClient locationClient = null;

    /**
     * Turns a location fix into a start point for both route search and navigation, then starts
     * the drive-route search.
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            LogUtil.e("----------------------location----------------------");
            LogUtil.e("" + amapLocation);

            LogUtil.e("----------------------location---------------------");
            startPoint = new LatLonPoint(amapLocation.getLatitude(),amapLocation.getLongitude());
            NaviLatLng naviStartPoint=new NaviLatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
            // Appends without clearing, so each fix adds one more entry to startPoints.
            startPoints.add(naviStartPoint);


            fromAndTo=new RouteSearch.FromAndTo(startPoint, endPoint);
            routePoints.addAll(waypointList);
            fromAndTo=new RouteSearch.FromAndTo(startPoint, endPoint);
            // Uses the shared strategy with no passing points, no avoid areas and an empty
            // avoid-road string.
            RouteSearch.DriveRouteQuery query2=new RouteSearch.DriveRouteQuery(fromAndTo, strategy, null, null,"");
            // Returns at once; the result is delivered to onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query2);

        }
    };
    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }


    @Override
    public void hideModeCross() {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    /**
     * Logs a warning when the current speed exceeds the limit of any facility whose broadcast type
     * is 4.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {
        // A null or empty array is ignored.
        if (aMapNaviTrafficFacilityInfos != null && aMapNaviTrafficFacilityInfos.length > 0) {
            for (AMapNaviTrafficFacilityInfo facilityInfo : aMapNaviTrafficFacilityInfos) {
                if (facilityInfo.getBroadcastType() == 4) {
                    int speedLimited = facilityInfo.getLimitSpeed();
                    // Example: a limit of 60 with currentSpeed 72.5 logs the warning; exactly 60
                    // does not.
                    if (currentSpeed > speedLimited) {
                        LogUtil.d("SpeedWarning" +"您已超速！" + "限速: " + speedLimited + "km/h, 当前速度: " + currentSpeed + "km/h");
                    }

                }
            }
        }
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    /**
     * super.onCreate must come first because mapView is used right after it and is only assigned
     * in initView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
        // naviView is looked up here, so it is null until onCreate has run.
        naviView = findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        // Starts on the plain map; onCalculateRouteSuccess swaps the visibility later.
        mapView.setVisibility(View.VISIBLE);
        naviView.setVisibility(View.GONE);

        // 设置是否显示超速扩散效果
        naviView.getViewOptions().setWidgetOverSpeedPulseEffective(true);
        // 设置经停点图标
        naviView.getViewOptions().setWayPointBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.transparent_bg));

    }

    /**
     * Both map views are given each lifecycle event so their rendering pauses and resumes with the
     * activity.
     */
    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        naviView.onPause();
    }

    /**
     * Only mapView's state is saved; naviView is not given this event.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Releases both views, detaches from the shared AMapNavi, stops guidance and stops any
     * location client.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        naviView.onDestroy();
        // Without removing the listener, the shared AMapNavi instance would keep calling back into
        // this destroyed activity.
        aMapNavi.removeAMapNaviListener(this);
        aMapNavi.stopNavi();
        if (null != locationClient) {
            locationClient.stopLocation();
        }
    }

}
