/*
 * Shows a map for driving to a chosen destination and then hands off to turn-by-turn navigation.
 * initView sets the privacy flags, route search, the map, the AMapNavi singleton and a geofence
 * helper, then requests waybill and map-point data over HTTP. A location fix fills startPoints and
 * endPoints and asks AMapNavi for a route. Drive-route search results in onDriveRouteSearched
 * build drivePath and draw it together with avoid lines, flow-line markers and fence rings.
 * onCLickNavigation turns drivePath's steps into waypoints and recalculates, and a successful
 * calculation shows naviView and starts navigation, while the geofence helper reports back through
 * handler by message code.
 */
package com.dorvonia.tizi.activity;

import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewOptions;
import com.amap.api.navi.NaviSetting;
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
import com.dorvonia.tizi.entity.FlowLine;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ErrorInfo;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.yqmap.AMapGeoFence;

import overlay.DrivingRouteOverlay;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import org.xutils.common.util.LogUtil;

/**
 * Listens for both RouteSearch and AMapNavi callbacks. Of the navigation callbacks, only the route
 * success and failure ones have bodies; the rest are empty.
 */
public class MapInActivity extends BaseActivity implements RouteSearch.OnRouteSearchListener, AMapNaviListener {

    /**
     * Assigned once in the static block below, so it always holds 0, but it is not a compile-time
     * constant expression and is not inlined into other classes.
     */
    public static final int DEFAULT_CODE;

    static {
        DEFAULT_CODE = 0;
    }

    public MapView mapView;
    public AMap aMap;
    public RouteSearch routeSearch;
    public RouteSearch.FromAndTo fromAndTo;

    /**
     * Refreshed on every location fix; destination is parsed from the selected flow line's
     * location string in the same callback.
     */
    public LatLonPoint currentLocation; // 当前位置
    public LatLonPoint destination; // 终点位置
    public DriveRouteResult driveRouteResult;//规划道路结果

    /**
     * Declared as HashMap, but each instance is an anonymous LinkedHashMap subclass, so iteration
     * follows insertion order.
     */
    public HashMap<String, String> extraParams = new LinkedHashMap<String, String>() {
    };
    public HashMap<String, String> headerParams = new LinkedHashMap<String, String>() {
    };


    public List<LatLonPoint> pointList = new ArrayList<>();
    public List<FlowLine> avoidWays = new ArrayList<>();
    /**
     * Indexed in parallel with avoidWays: ring i is logged with the name of avoidWays entry i, so
     * avoidWays must have at least as many entries as this list.
     */
    public List<List<LatLonPoint>> avoidPolygonPoints = new ArrayList<>();

    public List<LatLonPoint> wayPoints = new ArrayList<>();
    /**
     * Not initialised here, yet the location listener and both route callbacks iterate or index
     * it, so it must be non-null before any of them run or they throw NullPointerException.
     */
    public List<FlowLine> flowLines;

    //导航开始
    public AMapNavi navi;
    public AMapNaviView naviView;
    public TextView retryView;
    public RecyclerView recyclerView;
    public ImageView arrowIcon;
    /**
     * Defaults to 0 and selects which flow line in flowLines becomes the destination when a
     * location fix arrives.
     */
    public int selectedIndex;

    // 算路策略
    public int strategy = 2;
    /**
     * Final lists refilled in place by the location listener; onCLickNavigation reuses them, so
     * navigation always starts from the latest fix and destination.
     */
    public final List<NaviLatLng> startPoints = new ArrayList<>();
    public final List<NaviLatLng> endPoints = new ArrayList<>();
    public List<NaviLatLng> wayPointList = new ArrayList<>();
    /**
     * Stays null until the first successful drive-route search; while it is null the navigation
     * click does nothing.
     */
    public DrivePath drivePath = null;
    public AMapLocationClient locationClient = null;
    /**
     * Cleared at the end of each handled location fix.
     */
    public boolean isLocating = false;

    /**
     * 定位回调：以当前位置为起点、所选流向的位置为终点计算驾车路线
     */
    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation location) {
            LogUtil.e("----------------------location----------------------");
            LogUtil.e("" + location);
            LogUtil.e("----------------------location---------------------");
            // Both lists are emptied first so each fix yields exactly one start point and at most
            // one end point; if the destination cannot be parsed, endPoints stays empty for the
            // calculation below.
            startPoints.clear();
            endPoints.clear();
            currentLocation = new LatLonPoint(location.getLatitude(), location.getLongitude());
            NaviLatLng start = new NaviLatLng(location.getLatitude(), location.getLongitude());
            startPoints.add(start);
            String endLocation = flowLines.get(selectedIndex).getLocation();
            if (!TextUtils.isEmpty(endLocation)) {
                try {
                    // The string stores longitude first: "114.14,38.37" gives latitude 38.37 from
                    // index 1 and longitude 114.14 from index 0. A string with no comma throws
                    // ArrayIndexOutOfBoundsException, which the catch turns into a toast.
                    String[] locationStr = endLocation.split(",");
                    destination = new LatLonPoint(Float.parseFloat(locationStr[1]), Float.parseFloat(locationStr[0]));
                    NaviLatLng end = new NaviLatLng(Float.parseFloat(locationStr[1]), Float.parseFloat(locationStr[0]));
                    endPoints.add(end);
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.show(getApplicationContext(), "\u83b7\u53d6\u7ec8\u70b9\u4f4d\u7f6e\u5f02\u5e38");
                }
            } else {
                ToastUtil.show(getApplicationContext(), "\u7ec8\u70b9\u4f4d\u7f6e\u4e3a\u7a7a");
            }
            // Passing null for waypoints asks for a direct route; the outcome arrives in
            // onCalculateRouteSuccess or onCalculateRouteFailure.
            navi.calculateDriveRoute(startPoints, endPoints, null, strategy);
            isLocating = false;
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_map_in;
    }

    @Override
    public void initView() {

        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // 设置隐私合规接口
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);

        // 计算应用签名的 SHA1
        StringBuilder builder = new StringBuilder().append("MAPIN SHA1:");
        String sha1;
        try {
            // Takes the first signing certificate and digests its bytes with SHA1. Each byte
            // becomes two uppercase hex digits followed by a colon: for bytes 0x0A and 0xFF this
            // gives "0A:FF:". The & 0xff turns a negative byte such as -1 into 255 before
            // formatting.
            byte[] signature = getPackageManager().getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES).signatures[0].toByteArray();
            byte[] digest = MessageDigest.getInstance("SHA1").digest(signature);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < digest.length; i++) {
                String hex = Integer.toHexString(digest[i] & 0xff).toUpperCase(Locale.US);
                if (hex.length() == 1) {
                    hexString.append("0");
                }
                hexString.append(hex);
                hexString.append(":");
            }
            String joined = hexString.toString();
            // Drops the trailing colon, so "0A:FF:" becomes "0A:FF"; a SHA1 digest is always 20
            // bytes, so the string is never empty here.
            sha1 = joined.substring(0, joined.length() - 1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            sha1 = "";
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            sha1 = "";
        }
        LogAppender.appendLog(builder, sha1);

        try {

            // The RouteSearch constructor declares AMapException; if it is thrown, routeSearch
            // stays null and no drive results reach this listener.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (AMapException e) {
            e.printStackTrace();
        }

        // The permission request does not block; the rest of the setup continues at once, whatever
        // the user answers.
        requestLocationPermission(MapInActivity.this);
        mapView = findViewById(R.id.map);
        // The map object is fetched only once, so a repeated initView keeps the same AMap
        // instance.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // The camera is moved only after the map has loaded, to a fixed centre at zoom 18 with a
        // tilt of 30 and a bearing of 30.
        aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                aMap.showBuildings(true); // 显示楼块

                aMap.moveCamera(CameraUpdateFactory
                        .newCameraPosition(new CameraPosition(
                                new LatLng(38.372172, 114.140631),
                                18, // 设置放大级别，1-20之间
                                30, // 设置俯仰角，0-90之间
                                30))); // 设置偏航角，0-360之间

            }
        });

        // 初始化导航实例
        try {
            // AMapNavi is a process-wide singleton; this activity registers itself as listener
            // here and unregisters in onDestroy. If getInstance throws, navi stays null.
            navi = AMapNavi.getInstance(getApplicationContext());
            navi.addAMapNaviListener(this);
            navi.setUseInnerVoice(true);//设置是否使用内置播报接口
        } catch (Exception ex) {
            LogUtil.d("initView mapNavi:" + ex.toString());
            ex.printStackTrace();
        }

        // 加载电子围栏
        try {
            // handler is declared further down, but field initialisers run when the activity is
            // constructed, before initView, so a non-null handler is passed in.
            geoFence = new AMapGeoFence(getApplicationContext(), aMap, handler);
        } catch (Exception e) {
            LogUtil.d("mapGeoFence ex:" + e.toString());
        }

        retryView = findViewById(R.id.retry);
        retryView.setOnClickListener(new MultiClickListener(this));
        recyclerView = findViewById(R.id.rv);
        arrowIcon = findViewById(R.id.icon_arrow);

        // The waybill request and the map-point request are sent one after the other without
        // waiting; each response goes to its own callback holding this activity.
        loadWaybillList();
        XutilsHttp.getInstance().get(MapInActivity.this, URL.getInstance().YQCD_CXZB, null, new MapPointsCallBack(MapInActivity.this));
    }

    /**
     * 加载运单数据
     */
    public final void loadWaybillList() {
        // The intent flag picks the source: true sends a GET with plate number and page 1, and
        // false or missing sends a POST for dispatch waybills.
        boolean isSaleWayBill = getIntent().getBooleanExtra("isSaleWaybill", false);
        if (isSaleWayBill) {  // 加载新约车或新运单数据
            HashMap<String, Object> params = new HashMap<>();
            params.put("vehicleNumber", Constants.CAR_PLATENUMBER);
            params.put("page", 1);
            XutilsHttp.getInstance().get(MapInActivity.this, URL.getInstance().SALE_WAYBILL_NEW, params, new SaleWaybillCallback(MapInActivity.this));

        } else { // 加载调度运单数据
            HashMap<String, String> params = new HashMap<String, String>();
            // Both values are read with a null default, so a missing token or plate is sent as a
            // null parameter value.
            String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
            String plateNumber = new SharedFileUtil(CarApplication.context).getData("plateNumber", null);
            params.put("accessToken", accessToken);
            params.put("plateNumber", plateNumber);
            params.put("pageNum", "1");
            params.put("pageSize", "1000");
            params.put("type", "1");
            XutilsHttp.getInstance().post(this, URL.getInstance().WAYBILL_LIST, params, new MapInCallback(MapInActivity.this));
        }
    }


    /**
     * Static and given the activity explicitly, so callback code can request the travel plan for a
     * waybill number; the response goes to MapInRouteCallback.
     */
    public static void loadTravelPlan(MapInActivity activity, String waybill) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("waybillNumber", waybill);
        XutilsHttp.getInstance().get(activity, URL.getInstance().TRAVEL_PLAN, params,
                new MapInRouteCallback(activity));
    }


    /**
     * 发起导航
     *
     * @param v
     */
    public void onCLickNavigation(View v) {
        if (drivePath != null) {

            try {
                navi.strategyConvert(false, false, false, false, false);
            } catch (Exception e) {
                e.printStackTrace();
            }


            List<DriveStep> steps = drivePath.getSteps();
            List<DriveStep> resultsteps = new ArrayList<>();
            // Long paths are cut down to the steps around the first step whose assistant action
            // equals the waypoint-arrival text; if none matches, index stays 0. Paths with fewer
            // than 16 steps are kept whole.
            if (steps.size() >= 16) {
                int index = 0;
                for (int i = 0; i < steps.size(); i++) {
                    if (steps.get(i).getAssistantAction().equals("到达途经地")) {
                        index = i;
                        break;
                    }
                }
                // stepcount is the number of steps after the matched one. With 20 steps and a
                // match at index 10, stepcount is 9.
                int stepcount = steps.size() - 1 - index;
                if (stepcount < 16) {
                    // Steps are taken from before the match so that 17 steps are kept in total:
                    // for 20 steps and index 10 the start is 10 - (16 - 9) = 3, keeping steps 3 to
                    // 19. Math.max keeps the start from going below 0.
                    for (int i = Math.max(0, index - (16 - stepcount)); i < steps.size(); i++) {
                        resultsteps.add(steps.get(i));
                    }

                } else {
                    // When 16 or more steps follow the match, every step from the match to the end
                    // is kept; with no match and 20 steps, all 20 are kept.
                    for (int i = index; i < steps.size(); i++) {
                        resultsteps.add(steps.get(i));
                    }
                }
            } else {
                resultsteps.addAll(steps);
            }

            wayPointList.clear();
            for (int i = 0; i < resultsteps.size(); i++) {
                DriveStep step = resultsteps.get(i);
                List<LatLonPoint> polyline = step.getPolyline();
                // Each kept step's last polyline point becomes a navigation waypoint; a step with
                // an empty polyline would throw IndexOutOfBoundsException.
                LatLonPoint lastLatLonPoint = polyline.get(polyline.size() - 1);
                // wayPointList is cleared before this loop, so each click starts from an empty
                // list.
                wayPointList.add(new NaviLatLng(lastLatLonPoint.getLatitude(), lastLatLonPoint.getLongitude()));
            }
            // Recalculates with the same start, end and strategy as the location fix, now passing
            // through the step end points; success starts navigation in onCalculateRouteSuccess.
            navi.calculateDriveRoute(startPoints, endPoints, wayPointList, strategy);

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // mapView is assigned only in initView, so initView must already have run at this point or
        // the next line throws NullPointerException.
        super.onCreate(savedInstanceState);

        //获取地图控件引用
        mapView.onCreate(savedInstanceState);
        naviView = findViewById(R.id.navi_view);
        naviView.onCreate(savedInstanceState);

        // The plain map is shown first; naviView stays hidden until a route calculation succeeds.
        mapView.setVisibility(View.VISIBLE);
        naviView.setVisibility(View.GONE);

        AMapNaviViewOptions options = naviView.getViewOptions();
        // Sets the waypoint bitmap on the options object returned by naviView, using
        // R.drawable.transparent_bg.
        options.setWayPointBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.transparent_bg));

    }


    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        // Both map views get every lifecycle event forwarded, as their SDK requires.
        mapView.onResume();
        naviView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        naviView.onPause();
    }


    /**
     * 方法必须重写
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        naviView.onDestroy();
        // navi is the singleton obtained with the application context, so navigation is stopped
        // and this listener removed here; otherwise callbacks would keep reaching a destroyed
        // activity.
        navi.stopNavi();
        navi.removeAMapNaviListener(this);
        if (null != locationClient) {
            locationClient.stopLocation();
        }

        ///销毁围栏
        if (geoFence != null) {
            geoFence.removeAll();
        }
    }

    /**
     * 展开或收起列表
     */
    public void onUpViewClick(View view) {
        try {
            // Toggles the list between GONE and VISIBLE and swaps the arrow icon to match the new
            // state.
            if (recyclerView.getVisibility() == View.GONE) {
                recyclerView.setVisibility(View.VISIBLE);
                arrowIcon.setImageResource(R.mipmap.icon_arrow_down);
            } else {
                recyclerView.setVisibility(View.GONE);
                arrowIcon.setImageResource(R.mipmap.icon_arrow_blue_up);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {

        // Only error code 1000 is handled as success; any other code is passed to
        // ToastUtil.showerror.
        if (errorCode == 1000) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;

                    // The first successful result becomes drivePath. Later results append their
                    // first path's steps to the existing step list, so the drawn overlay and later
                    // waypoint trimming cover all searches so far.
                    if (drivePath == null) {
                        drivePath = driveRouteResult.getPaths().get(0);
                    } else {
                        drivePath.getSteps().addAll(driveRouteResult.getPaths().get(0).getSteps());
                    }


                    //路线规划结果处理
                    DrivingRouteOverlay drivingRouteOverlay = new DrivingRouteOverlay(
                            this.getApplicationContext(), aMap, drivePath,
                            result.getStartPos(),
                            result.getTargetPos(), null);

                    drivingRouteOverlay.setNodeIconVisibility(false);
                    // 绘制路线
                    drivingRouteOverlay.addToMap();
                    // 移动镜头到当前的路线
                    drivingRouteOverlay.zoomToSpan();
                } else {
                    ToastUtil.show(getApplicationContext(), R.string.no_result);
                }

            } else {
                ToastUtil.show(getApplicationContext(), R.string.no_result);
            }
        } else {
            ToastUtil.showerror(getApplicationContext(), errorCode);
        }
        //绘制避让区域
        ArrayList<LatLng> polygons = new ArrayList<>();
        for (int i = 0; i < avoidPolygonPoints.size(); i++) {
            polygons.clear();
            // 要绘制每个点
            LogUtil.d("avoidpolygons size:" + avoidPolygonPoints.size() + "\t wayname:" + avoidWays.get(i).getWayName());
            for (int j = 0; j < avoidPolygonPoints.get(i).size(); j++) {
                LogUtil.d(avoidWays.get(i).getWayName() + "\t avoid child size:" + avoidPolygonPoints.get(i).size());
                polygons.add(new LatLng(avoidPolygonPoints.get(i).get(j).getLatitude(), avoidPolygonPoints.get(i).get(j).getLongitude()));
                aMap.addPolyline(new PolylineOptions()
                        .addAll(polygons).width(10)
                        .color(Color.argb(255, 255, 0, 0)));
            }
        }

        // Adds a marker for each flow line that has a location, parsed longitude-first as in the
        // location listener; the markers on this map are not flat.
        for (FlowLine flowLine : flowLines) {
            if (!TextUtils.isEmpty(flowLine.getLocation())) {
                String[] locationStr = flowLine.getLocation().split(",");
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Float.parseFloat(locationStr[1]), Float.parseFloat(locationStr[0])));
                options.title(flowLine.getName());
                options.draggable(true);
                options.setFlat(false);
                aMap.addMarker(options);
            }
        }


        // Four fixed coordinate rings are appended to fencePolygons each time this callback runs,
        // whatever the error code. Some vertices are shared: the first point of the second ring is
        // also the first point of the third.
        ArrayList<LatLonPoint> fencepoi1 = new ArrayList<>();
        fencepoi1.add(new LatLonPoint(38.365214, 114.131298));
        fencepoi1.add(new LatLonPoint(38.365752, 114.137650));
        fencepoi1.add(new LatLonPoint(38.365719, 114.141040));
        fencepoi1.add(new LatLonPoint(38.365853, 114.147735));
        fencepoi1.add(new LatLonPoint(38.366913, 114.152606));
        fencepoi1.add(new LatLonPoint(38.367368, 114.160995));
        fencepoi1.add(new LatLonPoint(38.367502, 114.167604));
        fencepoi1.add(new LatLonPoint(38.371237, 114.167347));
        fencepoi1.add(new LatLonPoint(38.370985, 114.163141));
        fencepoi1.add(new LatLonPoint(38.370295, 114.152434));
        fencepoi1.add(new LatLonPoint(38.368545, 114.145653));
        fencepoi1.add(new LatLonPoint(38.368781, 114.136662));
        fencepoi1.add(new LatLonPoint(38.368781, 114.130955));
        fencePolygons.add(fencepoi1);

        ArrayList<LatLonPoint> fencepoi2 = new ArrayList<>();
        fencepoi2.add(new LatLonPoint(38.407683, 114.129131));
        fencepoi2.add(new LatLonPoint(38.407666, 114.131749));
        fencepoi2.add(new LatLonPoint(38.407599, 114.134645));
        fencepoi2.add(new LatLonPoint(38.413417, 114.160566));
        fencepoi2.add(new LatLonPoint(38.413551, 114.161596));
        fencepoi2.add(new LatLonPoint(38.413887, 114.165652));
        fencepoi2.add(new LatLonPoint(38.412593, 114.165630));
        fencepoi2.add(new LatLonPoint(38.412156, 114.160867));
        fencepoi2.add(new LatLonPoint(38.405749, 114.139087));
        fencepoi2.add(new LatLonPoint(38.405295, 114.128444));
        fencePolygons.add(fencepoi2);

        ArrayList<LatLonPoint> fencepoi3 = new ArrayList<>();
        fencepoi3.add(new LatLonPoint(38.407683, 114.129131));
        fencepoi3.add(new LatLonPoint(38.405295, 114.128444));
        fencepoi3.add(new LatLonPoint(38.403832, 114.127994));
        fencepoi3.add(new LatLonPoint(38.396366, 114.125547));
        fencepoi3.add(new LatLonPoint(38.386696, 114.127607));
        fencepoi3.add(new LatLonPoint(38.380909, 114.128380));
        fencepoi3.add(new LatLonPoint(38.368781, 114.130955));
        fencepoi3.add(new LatLonPoint(38.365214, 114.131298));
        fencepoi3.add(new LatLonPoint(38.365752, 114.137650));
        fencepoi3.add(new LatLonPoint(38.368781, 114.136662));
        fencepoi3.add(new LatLonPoint(38.381263, 114.132092));
        fencepoi3.add(new LatLonPoint(38.386780, 114.130633));
        fencepoi3.add(new LatLonPoint(38.396400, 114.128208));
        fencepoi3.add(new LatLonPoint(38.403664, 114.130912));
        fencepoi3.add(new LatLonPoint(38.407666, 114.131749));
        fencePolygons.add(fencepoi3);


        ArrayList<LatLonPoint> fencepoi4 = new ArrayList<>();
        fencepoi4.add(new LatLonPoint(38.413551, 114.161596));
        fencepoi4.add(new LatLonPoint(38.383786, 114.166832));
        fencepoi4.add(new LatLonPoint(38.370985, 114.163141));
        fencepoi4.add(new LatLonPoint(38.367368, 114.160995));
        fencepoi4.add(new LatLonPoint(38.367502, 114.167604));
        fencepoi4.add(new LatLonPoint(38.371237, 114.167347));
        fencepoi4.add(new LatLonPoint(38.383651, 114.170780));
        fencepoi4.add(new LatLonPoint(38.412593, 114.165630));
        fencepoi4.add(new LatLonPoint(38.413887, 114.165652));
        fencePolygons.add(fencepoi4);

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {
    }

    /**
     * 算路成功后开始导航，并在导航地图上标出各流向位置
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult result) {

        // naviView is made visible before navigation starts with type 1.
        naviView.setVisibility(View.VISIBLE);
        navi.startNavi(1); // GPS导航

        // The same flow-line markers are added to the navigation map, this time flat;
        // LoadingDialog is dismissed only after all markers are added.
        for (FlowLine flowLine : flowLines) {
            if (!TextUtils.isEmpty(flowLine.getLocation())) {
                String[] locationStr = flowLine.getLocation().split(",");
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(Float.parseFloat(locationStr[1]), Float.parseFloat(locationStr[0])));
                options.title(flowLine.getName());
                options.draggable(true);
                options.setFlat(true);
                naviView.getMap().addMarker(options);
            }
        }
        LoadingDialog.dismiss();
    }

    @Override
    public void onCalculateRouteSuccess(int[] ids) {

    }

    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult result) {
        LogUtil.e("------------------onCalculateRouteFailure--------------------------");
        LogUtil.e("--------------------------------------------" + result.getErrorCode());
        LogUtil.e("------------------onCalculateRouteFailure--------------------------");
        // Shows the SDK error code and detail text in a long toast; no retry is made here.
        Toast.makeText(this, "aMapCalcRouteResult.getErrorCode()：" + result.getErrorCode() + ",Message：" + result.getErrorDetail(), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onCalculateRouteFailure(int errorInfo) {
        LogUtil.e("--------------------------------------------");
        // ErrorInfo.getError maps the integer code to the message shown in both the log and the
        // toast.
        LogUtil.i("dm路线计算失败：错误码=" + errorInfo + ",Error Message= "
                + ErrorInfo.getError(errorInfo));
        LogUtil.i("dm错误码详细链接见：http://lbs.amap.com/api/android-navi-sdk/guide/tools/errorcode/");
        LogUtil.e("--------------------------------------------");
        Toast.makeText(this, "errorInfo：" + errorInfo + ",Message：" + ErrorInfo.getError(errorInfo), Toast.LENGTH_LONG).show();

    }

    @Override
    public void onEndEmulatorNavi() {
    }

    /**
     * 当前位置是否偏航通知
     */
    @Override
    public void onReCalculateRouteForYaw() {
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onInitNaviFailure() {
    }


    @Override
    public void onInitNaviSuccess() {

    }

    @Override
    public void onStartNavi(int type) {

    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void notifyParallelRoad(int parallelRoadType) {

    }


    @Override
    public void onArriveDestination() {
    }


    @Override
    public void onLocationChange(AMapNaviLocation amapnavilocation) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData notifyData) {
    }


    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] infolist) {
    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo camera1,
                                         AMapNaviCameraInfo camera2, int distance) {
    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] arg0) {
    }

    @Override
    public void hideCross() {
    }


    @Override
    public void showLaneInfo(AMapLaneInfo[] laneinfor, byte[] bytes,
                             byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo laneInfo) {
    }

    @Override
    public void hideLaneInfo() {
    }

    @Override
    public void showCross(AMapNaviCross amapnavicross) {
    }

    @Override
    public void showModeCross(AMapModelCross amapmodelcross) {
    }

    @Override
    public void hideModeCross() {
    }

    @Override
    public void onGetNavigationText(String s) {
    }

    @Override
    public void onGetNavigationText(int arg0, String arg1) {

    }

    @Override
    public void onPlayRing(int i) { // 此处可以自定义设置导航提示音
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo animaptrafficfacilityinfo) {
    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] arg0) {
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void onGpsSignalWeak(boolean status) {
    }


    // 以下为电子围栏

    public AMapGeoFence geoFence;

    public List<List<LatLonPoint>> fencePolygons = new ArrayList<>();

    /**
     * Receives status codes from the geofence helper: 0 draws the fences on the map, 1 shows a
     * failure toast with the code in arg1, and 2 shows msg.obj, which must be a String or the cast
     * throws ClassCastException.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 添加围栏成功
                case 0:
                    try {
                        // Drawing errors are logged rather than thrown, so a failed draw does not
                        // stop the handler.
                        geoFence.drawFenceToMap();
                    } catch (Exception e) {
                        LogUtil.e(e.toString());
                    }


                    break;
                // 添加围栏失败
                case 1:
                    Toast.makeText(getApplicationContext(), "添加围栏失败 " + msg.arg1,
                            Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    Toast.makeText(getApplicationContext(), (String) msg.obj,
                            Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;

            }
        }

    };

}
