/*
 * Shows a driving route from the device's position, then hands it to turn-by-turn navigation.
 * initView gets the navigation singleton and starts a one-shot location. A good fix is added to
 * startList and starts an async drive-route search; onDriveRouteSearched draws the first path with
 * fixed markers and keeps it in drivePath. onCLickNavigation turns that path's step ends into
 * waypoints and a destination for calculateDriveRoute. On success the plain map is hidden and
 * navigation starts in naviView; only one of the two views is visible at a time.
 */
package com.dorvonia.tizi.activity;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapException;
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
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.ErrorInfo;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.util.LogUtil;

import overlay.DrivingRouteOverlay;

/**
 * 导航功能集成
 */

public class YuyueActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener ,AMapNaviListener {
    /**
     * Plain map that shows the searched route and fixed markers; it is hidden once a route
     * calculation succeeds.
     */
    public MapView mapView;
    public AMap aMap;
    /**
     * Origin of the route search, taken from the latest successful location fix.
     */
    public LatLonPoint startPoint;

    public RouteSearch.FromAndTo fromAndTo;
    public List<LatLonPoint> pendingPoints = new ArrayList<>();
    public List<LatLonPoint> routePoints = new ArrayList<>();
    /**
     * The same value serves as the route-search mode and as the calculateDriveRoute strategy.
     */
    public int strategy = 2;

    /**
     * Navigation singleton; this activity is added as its listener in initView and removed in
     * onDestroy, and it stays null if getInstance throws.
     */
    public AMapNavi naviInstance;
    /**
     * Assigned in onCreate and kept hidden until a route calculation succeeds.
     */
    public AMapNaviView naviView;
    private AMapLocationClient locationClient;

    /**
     * startList gains one point per successful location fix. endList is refilled with the end of
     * the drive path before each calculateDriveRoute.
     */
    public final List<NaviLatLng> startList = new ArrayList<>();
    public final List<NaviLatLng> endList = new ArrayList<>();
    /**
     * 途径点坐标集合
     */
    public List<NaviLatLng> wayPointList = new ArrayList<>();
    /**
     * First path of the last successful drive search; while it is null, onCLickNavigation does
     * nothing.
     */
    public DrivePath drivePath = null;
    @Override
    public int getLayoutId() {
        return R.layout.activity_yuyue;
    }

    @Override
    public void initView() {
        requestLocationPermission(this);
        mapView = findViewById(R.id.map);
    // Keeps an existing AMap instance if initView runs again.
    if (aMap == null) {
            aMap = mapView.getMap();
        }
        try {
            naviInstance = AMapNavi.getInstance(getApplicationContext());
            naviInstance.addAMapNaviListener(this);
            naviInstance.setUseInnerVoice(true);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        try {
            locationClient = new AMapLocationClient(getApplicationContext());
            locationClient.setLocationListener(locationListener);
            /**声明mLocationOption对象*/
            final AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
            /**获取一次定位结果*/
            mLocationOption.setOnceLocation(true);
            /**关闭定位缓存*/
            mLocationOption.setLocationCacheEnable(false);
            /**给定位客户端对象设置定位参数*/
            locationClient.setLocationOption(mLocationOption);
            // The single result goes to locationListener, which then starts the route search.
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

   //定位回调
    public AMapLocationListener locationListener = new AMapLocationListener() {

        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            LogUtil.e("----------------------location----------------------");
            LogUtil.e(amapLocation+"");
            LogUtil.e("----------------------location---------------------");
            // A null or failed fix leaves startList untouched and starts no search, so drivePath
            // stays null.
            if (amapLocation == null || amapLocation.getErrorCode() != 0) {
                return;
            }
            startPoint = new LatLonPoint(amapLocation.getLatitude(),amapLocation.getLongitude());
            NaviLatLng naviLatLng = new NaviLatLng(amapLocation.getLatitude(),amapLocation.getLongitude());
            // The list is appended to, not replaced; with the once-location option, one successful
            // fix adds one entry.
            startList.add(naviLatLng);
            fromAndTo = new RouteSearch.FromAndTo(startPoint, null);
            routePoints.addAll(pendingPoints);
            fromAndTo = new RouteSearch.FromAndTo(startPoint, null);
            // The query has a null target, null waypoints and null avoid areas; strategy is the
            // same value later given to calculateDriveRoute.
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, strategy,null, null, "");
            try {
                // If creating RouteSearch throws, the exception is only printed, no search runs
                // and drivePath stays null.
                RouteSearch routeSearch = new RouteSearch(YuyueActivity.this);
                routeSearch.setRouteSearchListener(YuyueActivity.this);
                // The result arrives asynchronously in onDriveRouteSearched on this activity.
                routeSearch.calculateDriveRouteAsyn(query);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // Runs on every result, including errors, and removes the old overlay and markers so they
        // are not stacked on repeated searches.
        aMap.clear();
        if (errorCode == 1000) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                // Only the first path is drawn and kept for navigation. With an empty path list,
                // the no-result message is shown.
                if (driveRouteResult.getPaths().size() > 0) {
                    drivePath = driveRouteResult.getPaths().get(0);
                    // The overlay uses the search's own start and target positions; node icons are
                    // hidden, and zoomToSpan fits the camera to the drawn route.
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            getApplicationContext(), aMap, drivePath,
                            driveRouteResult.getStartPos(),
                            driveRouteResult.getTargetPos(), null);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // removeFromMap before addToMap leaves exactly one copy of this overlay on the
                    // map.
                    drivingRouteOverlay.removeFromMap();
                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.zoomToSpan();
                } else {
                    ToastUtil.show(getApplicationContext(), R.string.no_result);
                }

            } else {
                ToastUtil.show(getApplicationContext(), R.string.no_result);
            }
        } else {
            // Any code other than 1000 goes to ToastUtil.showerror as the raw code.
            ToastUtil.showerror(getApplicationContext(), errorCode);
        }
        // These markers are re-added after every result, success or error, because aMap.clear()
        // above removes them each time; positions and titles are fixed.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(38.403154,114.139512));
        markerOption.title("振兴南门");
        markerOption.draggable(true);
        markerOption.setFlat(true);
        aMap.addMarker(markerOption);

        MarkerOptions markerOption2 = new MarkerOptions();
        markerOption2.position(new LatLng(38.398682,114.137694));
        markerOption2.title("振兴1#磅");
        markerOption2.draggable(true);
        markerOption2.setFlat(true);
        aMap.addMarker(markerOption2);

        MarkerOptions markerOption3 = new MarkerOptions();
        markerOption3.position(new LatLng(38.382148,114.146189));
        markerOption3.title("南区炼钢原料库（白灰）");
        markerOption3.draggable(true);
        markerOption3.setFlat(true);
        aMap.addMarker(markerOption3);

        MarkerOptions markerOption4 = new MarkerOptions();
        markerOption4.position(new LatLng(38.405206,114.130931));
        markerOption4.title("振兴门水渣磅房");
        markerOption4.draggable(true);
        markerOption4.setFlat(true);
        aMap.addMarker(markerOption4);

        MarkerOptions markerOption5 = new MarkerOptions();
        markerOption5.position(new LatLng(38.403722,114.139458));
        markerOption5.title("振兴门");
        markerOption5.draggable(true);
        markerOption5.setFlat(true);
        aMap.addMarker(markerOption5);
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {

    }

    @Override
    public void hideCross() {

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
    public void hideLaneInfo() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void onCalculateRouteFailure(int i) {
        LogUtil.e("--------------------------------------------");
        LogUtil.i("dm路线计算失败：错误码="+i + ",Error Message= " + ErrorInfo.getError(i));
        LogUtil.i("dm错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtil.e("--------------------------------------------");
        // The failure is logged and toasted with ErrorInfo's text; naviView stays hidden, so the
        // plain map remains on screen.
        Toast.makeText(this, "errorInfo：" + i + ",Message：" + ErrorInfo.getError(i), Toast.LENGTH_LONG).show();
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] aMapServiceAreaInfos) {

    }

    @Override
    public void onCalculateRouteSuccess(int[] ints) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {
        // Only a successful calculation swaps the views: the map is hidden, naviView is shown, and
        // navigation starts with type 1 on the route just calculated.
        mapView.setVisibility(View.GONE);
        naviView.setVisibility(View.VISIBLE);
        naviInstance.startNavi(1);

        // These markers go on naviView's own map, so they appear only on the navigation screen;
        // each success adds them again.
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(new LatLng(38.37224578857422,114.14962005615234));
        markerOption.title("科技门");
        markerOption.draggable(true);
        markerOption.setFlat(true);
        naviView.getMap().addMarker(markerOption);

        MarkerOptions markerOption2 = new MarkerOptions();
        markerOption2.position(new LatLng(38.37236785888672,114.13861846923828));
        markerOption2.title("料场南磅房");
        markerOption2.draggable(true);
        markerOption2.setFlat(true);
        naviView.getMap().addMarker(markerOption2);

        MarkerOptions markerOption3 = new MarkerOptions();
        markerOption3.position(new LatLng(38.38283157348633,114.14613342285156));
        markerOption3.title("南区炼钢原料库（废钢)");
        markerOption3.draggable(true);
        markerOption3.setFlat(true);
        naviView.getMap().addMarker(markerOption3);

        MarkerOptions markerOption4 = new MarkerOptions();
        markerOption4.position(new LatLng(38.38956069946289,114.1468734741211));
        markerOption4.title("卷板磅房");
        markerOption4.draggable(true);
        markerOption4.setFlat(true);
        naviView.getMap().addMarker(markerOption4);
    }

    @Override
    public void notifyParallelRoad(int i) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onGpsSignalWeak(boolean b) {

    }

    @Override
    public void onInitNaviFailure() {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onEndEmulatorNavi() {

    }

    @Override
    public void onArriveDestination() {

    }

    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onStartNavi(int i) {

    }

    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView is assigned only in initView, so initView must have run before this line or the
        // call throws a NullPointerException.
        mapView.onCreate(savedInstanceState);
        // naviView is looked up here, not in initView, and must be set before onResume or any
        // route-calculation callback uses it.
        naviView = findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);
        mapView.setVisibility(View.VISIBLE);
        naviView.setVisibility(View.GONE);
        // Waypoint markers in the navigation view use the transparent_bg drawable;
        // onCLickNavigation may pass many step ends as waypoints.
        naviView.getViewOptions().setWayPointBitmap(BitmapFactory.decodeResource(getResources(),R.drawable.transparent_bg));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both views get every lifecycle call, including the one that is currently hidden.
        mapView.onResume();
        naviView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        naviView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Navigation stops and this listener is removed before naviView is destroyed.
        naviInstance.stopNavi();
        naviInstance.removeAMapNaviListener(this);
        naviView.onDestroy();
        // locationClient stays null if its constructor threw in initView.
        if (locationClient != null) {
            locationClient.onDestroy();
        }
    }


    /**
     * Takes a View so it can serve as a click handler, and does nothing until a drive search has
     * set drivePath.
     */
    public void onCLickNavigation(View view){
        if(drivePath != null){
            try {
                //驾车路径规划策略。
                naviInstance.strategyConvert(false, false, false, false, false);
            } catch (Exception e){e.printStackTrace();}
            List<DriveStep> steps = drivePath.getSteps();
            ArrayList<DriveStep> stepList = new ArrayList<>();
            // Paths with 16 or more steps are trimmed, and shorter paths are used whole.
            if (steps.size() >= 16) {
                // Stays 0 if no step has the matched assistant action, so the whole path is
                // considered.
                int index = 0;  //"到达途经地"的索引
                for (int i = 0; i < steps.size(); i++) {
                    DriveStep step = steps.get(i);
                    //找到第一个“到达途经地”的索引
                    if (step.getAssistantAction().equals("到达途经地")) {
                        index = i;
                        break;
                    }
                }
                // The start index simplifies to max(0, s - 17) for s steps, which keeps the last
                // 17 steps whatever index is; e.g. s = 20, index = 10 gives start 3, so 17 steps
                // become 16 waypoints plus the destination.
                if (steps.size() - 1 - index < 16) {//小于16个途径点

                    for (int i = Math.max(0, index - (16 - (steps.size() - 1 - index))); i < steps.size(); i++) {
                        stepList.add(steps.get(i));
                    }
                } else {
                    //取index及之后的全部步骤
                    for (int i = index; i < steps.size(); i++) {
                        // Reached when at least 16 steps follow index, so s - index steps are
                        // copied; e.g. s = 40 with no match copies all 40, giving 39 waypoints.
                        stepList.add(steps.get(i));
                    }

                }
            } else {
                // With under 16 steps the whole path is used, e.g. 10 steps become 9 waypoints
                // plus the destination.
                stepList.addAll(steps);
            }


            // Both lists are rebuilt on each click, so repeated clicks do not stack waypoints.
            wayPointList.clear();
            endList.clear();
            for (int i = 0; i < stepList.size(); i++) {
                DriveStep driveStep = stepList.get(i);
                // Each step contributes the last point of its polyline, so every polyline must be
                // non-empty.
                LatLonPoint point = driveStep.getPolyline().get(driveStep.getPolyline().size() - 1);
                wayPointList.add(new NaviLatLng(point.getLatitude(),point.getLongitude()));
            }
            // The end of the last step is the destination rather than a waypoint.
            if (!wayPointList.isEmpty()) {
                endList.add(wayPointList.remove(wayPointList.size() - 1));
            }
            // The result comes back through onCalculateRouteSuccess or onCalculateRouteFailure;
            // startList holds the fixes that locationListener collected.
            naviInstance.calculateDriveRoute(startList, endList, wayPointList, strategy);
        }
    }
}
