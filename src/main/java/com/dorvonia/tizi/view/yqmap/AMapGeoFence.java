/*
 * Registers a fixed set of named polygon areas as geofences through the AMap fence client, draws
 * each created fence on the map with a style picked from its name, and reports fence events to a
 * caller-supplied Handler. The usual order is to construct the object (which registers the
 * broadcast receiver), call addFenceAll with a coordinate-to-name map, let
 * onGeoFenceCreateFinished collect fences into fenceMap, and then have drawFenceToMap turn them
 * into polygons, name labels and icons. mCustomEntitys records what has been drawn for each fence
 * id, so drawing a fence a second time is skipped. Handler messages use what 0 for the map of
 * created fences and what 2 for enter, leave, stay or location-failure text. removeAll removes the
 * fences and unregisters the receiver.
 */
package com.dorvonia.tizi.view.yqmap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.amap.api.fence.GeoFence;
import com.amap.api.fence.GeoFenceClient;
import com.amap.api.fence.GeoFenceListener;
import com.amap.api.fence.PoiItem;
import com.amap.api.location.DPoint;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BuildingOverlay;
import com.amap.api.maps.model.BuildingOverlayOptions;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.xutils.common.util.LogUtil;

/**
 * Acts as its own GeoFenceListener, so creation results from the client built in addFenceAll come
 * back to onGeoFenceCreateFinished on this instance.
 */
public class AMapGeoFence implements GeoFenceListener {

    public static String TAG = AMapGeoFence.class.getSimpleName();
    private AMap mAMap;
    public Object lock = new Object();
    private Context mContext;//上下文
    private Handler mHandler;//返回主线程
    private ExecutorService mThreadPool;//线程池
    /**
     * Maps a fence id to what was drawn for it: a Circle for circle fences, or a list of Polygons
     * for polygon fences. Its keys decide whether drawFenceToMap draws a fence again.
     */
    private ConcurrentMap mCustomEntitys;//集合 存放已绘制的围栏图形
    /**
     * Holds the fences reported by onGeoFenceCreateFinished, keyed by fence id. It is a concurrent
     * map because the create callback fills it while the drawing code iterates it.
     */
    private volatile ConcurrentMap<String, GeoFence> fenceMap = new ConcurrentHashMap<String, GeoFence>();

    /**
     * Each area is a semicolon-separated list of coordinate pairs handed unchanged to
     * Utils.toAMapGeoFenceList. Its paired _Name string becomes the fence's custom id and later
     * its map label.
     */
    private final String mPFJY_QC = "114.171198,38.414032;114.175382,38.413747;114.175189,38.411998;114.171133,38.412334";
    private final String mPFJY_QC_Name = "华宇专用汽车制造有限公司";
    private final String mPFJY_GJG = "114.158817,38.395317;114.162186,38.395536;114.162636,38.391298;114.159138,38.391331";
    private final String mPFJY_GJG_Name = "华宇钢结构公司";
    private final String mPFJY_XDGJ = "114.162958,38.408517;114.170104,38.408451;114.170082,38.405794;114.162957,38.405777";
    private final String mPFJY_XDGJ_Name = "华宇瑞通/管件公司";

    private final String mPFJY_D1_LG_SYB = "114.145663,38.38388;114.146779,38.384066;114.147165,38.382199;114.146135,38.382182";
    private final String mPFJY_D1_LG_SYB_Name = "第一炼钢事业部";
    private final String mPFJY_D2_LG_SYB = "114.147439,38.398234;114.152954,38.397932;114.153071,38.394586;114.146971,38.394863";
    private final String mPFJY_D2_LG_SYB_Name = "第二炼钢事业部";
    private final String mPFJY_D3_LT_SYB = "114.153152,38.408097;114.156177,38.408887;114.159782,38.410552;114.160292,38.405828;114.153881,38.40576";
    private final String mPFJY_D3_LT_SYB_Name = "第三炼铁事业部";

    private final String mPFJY_JTBGL = "114.14225958283625,38.40035246826566;114.14427727464955,38.40046315575553;114.14467129109656,38.39717820772283;114.14253960544103,38.397111717072725";
    private final String mPFJY_JTBGL_Name = "集团办公楼";
    private final String mPFJY_ZB_BGL = "114.145577,38.395821;114.146956,38.395763;114.146848,38.394842;114.145335,38.394947";
    private final String mPFJY_ZB_BGL_Name = "中板办公楼";
    private final String mPFJY_WLBGL = "114.14438295354559,38.38804317695242;114.14514738308415,38.38805662387748;114.1451377271153,38.38819571550398;114.14478957625421,38.38818100794387;114.14474773381812,38.38814234803798;114.14437115164789,38.388126800031074";
    private final String mPFJY_WLBGL_Name = "物流办公楼";

    private final String mPFJY_ZGDX = "114.140631,38.372172;114.141919,38.372324;114.142026,38.371727;114.140706,38.371735";
    private final String mPFJY_ZGDX_Name = "华宇职工大学";

    private final String mPFJY_D2_LGC = "114.144655,38.375242;114.1493,38.37547;114.149461,38.373115;114.144718,38.37293";
    private final String mPFJY_D2_LGC_Name = "第一炼铁厂";
    private final String mPFJY_WLY = "114.147133,38.388484;114.148496,38.388506;114.148871,38.386917;114.147234,38.387345";
    private final String mPFJY_WLY_Name = "华宇物流园";
    private final String mPFJY_BH_SHOP = "114.14208751909827,38.3954680939287;114.14248448602223,38.39543530022222;114.14245390889677,38.39521709545134;114.14221948380431,38.395231810614895;114.14221626516168,38.3953041251714;114.14207839961422,38.39531757903701";
    private final String mPFJY_BH_SHOP_Name = "滨湖超市";
    private final String mPFJY_TCC = "114.146296,38.389498;114.14863,38.38933;114.148608,38.3887;114.146145,38.388666";
    private final String mPFJY_TCC_Name = "停车场";
    private final String mPFJY_TCC_1 = "114.14411696769228,38.39594872627252;114.14430575954323,38.39593402051749;114.14418186490194,38.39525082984033;114.14401291765263,38.395261334050645";
    private final String mPFJY_TCC_1_Name = "停车场1";

    private final String mPFJY_TCC_WLW = "114.14591892060344,38.387915880935154;114.14720048007895,38.38827634658597;114.14711786807403,38.38850074128524;114.1460262089845,38.38846838476623;114.14591462899126,38.38835450655484";
    private final String mPFJY_TCC_WLW_Name = "物流外停车场";
    private final String mPFJY_TCC_WLN = "114.14408522843702,38.388081564663516;114.14534962183212,38.38830932168645;114.14525413521574,38.3884614395007;114.14458733805874,38.38839420516271;114.14422416689264,38.38825889584876;114.1440648436526,38.38816686858473";
    private final String mPFJY_TCC_WLN_Name = "物流内停车场";

    private final String mPFJY_NQJXLC = "114.135852,38.377013;114.137837,38.377611;114.140057,38.372754;114.138249,38.372156";
    private final String mPFJY_NQJXLC_Name = "南区机械化料场";
    private final String mPFJY_NLC_X = "114.138453,38.372566;114.138459,38.372479;114.138593,38.372518;114.13856,38.372674;114.138431,38.37264";
    private final String mPFJY_NLC_X_Name = "南料场西";
    private final String mPFJY_NLC_D = "114.138593,38.372677;114.13869,38.372703;114.138716,38.372539;114.138619,38.372514";
    private final String mPFJY_NLC_D_Name = "南料场东";
    private final String mPFJY_BQ_DLC = "114.140084,38.404852;114.148796,38.407122;114.149311,38.405159;114.140277,38.404263";
    private final String mPFJY_BQ_DLC_Name = "北区大料厂";

    private final String mPFJY_JB = "114.146961,38.394711;114.148528,38.39467;114.14798,38.389473;114.146354,38.389599";
    /**
     * The name's last character, not the variable, picks the drawing style: this and the other
     * workshop names end in 库, so drawPolygon gives them the storehouse fill and stroke. The line
     * break only affects the label text.
     */
    private final String mPFJY_JB_Name = "卷板车间\n成品库";
    private final String mPFJY_ZHB = "114.1493,38.394694;114.151736,38.394577;114.15122,38.389885;114.148913,38.390129";
    private final String mPFJY_ZHB_Name = "中厚板车间\n成品库";
    private final String mPFJY_SWDK = "114.13907,38.394732;114.141838,38.394468;114.141591,38.392261;114.138914,38.39261";
    private final String mPFJY_SWDK_Name = "十万吨钢材库";
    private final String mPFJY_YZ = "114.140975,38.38256;114.145787,38.383044;114.14599,38.382346;114.141017,38.381971";
    private final String mPFJY_YZ_Name = "一轧车间\n成品库";
    private final String mPFJY_EZ = "114.140926,38.383052;114.145642,38.383502;114.14577,38.383073;114.140958,38.38259";
    private final String mPFJY_EZ_Name = "二轧车间\n成品库";
    private final String mPFJY_SANZHA = "114.140803,38.386449;114.141613,38.386547;114.141978,38.383931;114.141178,38.383939";
    private final String mPFJY_SANZHA_Name = "三轧车间\n成品库";
    private final String mPFJY_SIZHA = "114.14164,38.386563;114.142359,38.386664;114.143233,38.383393;114.142117,38.383225";
    private final String mPFJY_SIZHA_Name = "四轧车间\n成品库";
    private final String mPFJY_WZ = "114.145293,38.394829;114.146811,38.394733;114.146221,38.389578;114.144686,38.389687";
    private final String mPFJY_WZ_Name = "五轧车间\n成品库";
    private final String mPFJY_LZ = "114.144633,38.394211;114.1451,38.39417;114.14459,38.389688;114.14364,38.389776";
    private final String mPFJY_LZ_Name = "六轧车间\n成品库";
    private final String mPFJY_QZ = "114.14414,38.394249;114.144585,38.394203;114.143598,38.389776;114.142658,38.389868";
    private final String mPFJY_QZ_Name = "七轧车间\n成品库";

    private final String mPFJY_FZM = "114.14471957096113,38.396906591349115;114.14477267870782,38.39696415398122;114.14484456191761,38.39692045680087;114.14492449175442,38.39684104553255;114.14497169860853,38.39673600400958;114.14497491725116,38.39665911353295;114.14494809516101,38.396551550763704;114.14488640435366,38.396465416370354;114.14485421788642,38.39644524831928;114.1447860897938,38.396491886948354;114.14480862033317,38.39651331551014;114.14485797296267,38.39658264313538;114.14487889416026,38.39665911354898;114.14487406617583,38.39672507970651;114.14484187966765,38.39679860878854;114.14477911599306,38.39687003696799";
    private final String mPFJY_FZM_Name = "发展门";
    private final String mPFJY_FJM = "114.14174419643135,38.395531053589565;114.14209073785345,38.39551465676848;114.14206123351337,38.395431411192824;114.1417163013563,38.39548018135591";
    private final String mPFJY_FJM_Name = "奋进门";

    private final String mPFJY_WLM = "114.14527183774,38.388475670576426;114.14526271820478,38.388515170703485;114.14538341761047,38.38852147391474;114.14540004729817,38.38848365462269";
    private final String mPFJY_WLM_Name = "物流门";
    private final String mPFJY_WLDM = "114.14537094542652,38.38806154885394;114.14536987255931,38.38807373512877;114.14558069414285,38.38808129904127;114.14557801193384,38.38806785208876";
    private final String mPFJY_WLDM_Name = "物流大门";
    private final String mPFJY_ZXM = "114.139612,38.403742;114.139805,38.403776;114.140331,38.403322;114.139912,38.403255";
    private final String mPFJY_ZXM_Name = "振兴门";
    private final String mPFJY_JYM = "114.138437,38.372198;114.139714,38.372602;114.140084,38.372102;114.138646,38.371815";
    private final String mPFJY_JYM_Name = "华宇门";
    private final String mPFJY_KJM = "114.148345,38.371971;114.150985,38.372476;114.15122,38.371837;114.148473,38.371079";
    private final String mPFJY_KJM_Name = "科技门";
    private final String mPFJY_GGM = "114.148721,38.38457;114.149386,38.38452;114.149321,38.383116;114.148624,38.383208";
    private final String mPFJY_GGM_Name = "改革门";
    private final String mPFJY_CXM = "114.160383,38.406533;114.161671,38.406702;114.161971,38.404995;114.160661,38.404869";
    private final String mPFJY_CXM_Name = "创新门";
    /**
     * Keyed by coordinate string, so two areas with identical coordinates would keep only the
     * later name. LinkedHashMap keeps insertion order, which is the order in which addFenceAll
     * requests the fences.
     */
    public HashMap<String, String> jyYQMap = new LinkedHashMap<String, String>() {
        {
            put(mPFJY_QC, mPFJY_QC_Name);
            put(mPFJY_GJG, mPFJY_GJG_Name);
            put(mPFJY_XDGJ, mPFJY_XDGJ_Name);

            put(mPFJY_D1_LG_SYB, mPFJY_D1_LG_SYB_Name);
            put(mPFJY_D2_LG_SYB, mPFJY_D2_LG_SYB_Name);
            put(mPFJY_D3_LT_SYB, mPFJY_D3_LT_SYB_Name);


            put(mPFJY_JTBGL, mPFJY_JTBGL_Name);
            put(mPFJY_ZB_BGL, mPFJY_ZB_BGL_Name);
            put(mPFJY_WLBGL, mPFJY_WLBGL_Name);

            put(mPFJY_ZGDX, mPFJY_ZGDX_Name);

            put(mPFJY_D2_LGC, mPFJY_D2_LGC_Name);
            put(mPFJY_WLY, mPFJY_WLY_Name);
            put(mPFJY_BH_SHOP, mPFJY_BH_SHOP_Name);
            put(mPFJY_TCC, mPFJY_TCC_Name);
            put(mPFJY_TCC_1, mPFJY_TCC_1_Name);
            put(mPFJY_TCC_WLN, mPFJY_TCC_WLN_Name);
            put(mPFJY_TCC_WLW, mPFJY_TCC_WLW_Name);
            put(mPFJY_NQJXLC, mPFJY_NQJXLC_Name);
            put(mPFJY_NLC_X, mPFJY_NLC_X_Name);
            put(mPFJY_NLC_D, mPFJY_NLC_D_Name);
            put(mPFJY_BQ_DLC, mPFJY_BQ_DLC_Name);

            put(mPFJY_JB, mPFJY_JB_Name);
            put(mPFJY_ZHB, mPFJY_ZHB_Name);
            put(mPFJY_SWDK, mPFJY_SWDK_Name);
            put(mPFJY_YZ, mPFJY_YZ_Name);
            put(mPFJY_EZ, mPFJY_EZ_Name);
            put(mPFJY_SANZHA, mPFJY_SANZHA_Name);
            put(mPFJY_SIZHA, mPFJY_SIZHA_Name);
            put(mPFJY_WZ, mPFJY_WZ_Name);
            put(mPFJY_LZ, mPFJY_LZ_Name);
            put(mPFJY_QZ, mPFJY_QZ_Name);
            put(mPFJY_FZM, mPFJY_FZM_Name);
            put(mPFJY_FJM, mPFJY_FJM_Name);
            put(mPFJY_WLM, mPFJY_WLM_Name);
            put(mPFJY_WLDM, mPFJY_WLDM_Name);
            put(mPFJY_ZXM, mPFJY_ZXM_Name);
            put(mPFJY_JYM, mPFJY_JYM_Name);
            put(mPFJY_KJM, mPFJY_KJM_Name);
            put(mPFJY_GGM, mPFJY_GGM_Name);
            put(mPFJY_CXM, mPFJY_CXM_Name);
        }
    };


    /**
     * jyYQAllMap and jyYqCkMap start empty, and no method here reads them apart from their
     * getters.
     */
    public HashMap<String, String> jyYQAllMap = new LinkedHashMap<String, String>() {
    };

    public HashMap<String, String> jyYqCkMap = new LinkedHashMap<String, String>() {
    };
    /**
     * Counter for circle-fence custom ids, starting at 100. addCircleGeoFence uses and advances
     * it, and addPolygonGeoFence advances it too.
     */
    private int mCustomID = 100;

    private GeoFenceClient mClientAllAction;
    private GeoFenceClient mClientInAndStayAction;

    /**
     * jyPoiNameItems gets one entry per drawn named polygon for the name overlay. jyPoiIconItems
     * gets only areas whose names contain 停车场, 超市 or 食堂, for the icon overlay.
     */
    public List<MyPoiItemModel> jyPoiNameItems;//名称
    public List<MyPoiItemModel> jyPoiIconItems;//图标

    /**
     * Car icons shown by showAllCarIconView, filled through setCLOLListView.
     */
    public List<MyPoiItemModel> jyPoiCarIconItems;//车图标

    public MarkerNameOverlayView markerNameOlView;//名称
    public MarkerIconOverlayView allIconOlView;
    public MarkerIconOverlayView allCarIconOlView;
    public MarkerNameOverlayView carLocationOlView;//车地址

    public BuildingOverlay buildingOverlay;

    /**
     * Replaces jyCarPoiItems but appends to jyPoiCarIconItems, so calling it twice leaves both
     * batches in the icon list. showAllCarIconView builds its overlay from jyPoiCarIconItems, so
     * fill the list first.
     */
    public void setCLOLListView(ArrayList<MyPoiItemModel> poiItems) {
        this.jyCarPoiItems = poiItems;
        jyPoiCarIconItems.addAll(jyCarPoiItems);
    }

    public List<MyPoiItemModel> jyCarPoiItems;


    public HashMap<String, String> getJyYQAllMap() {
        return jyYQAllMap;
    }

    public void setJyYQAllMap(HashMap<String, String> jyYQAllMap) {
        this.jyYQAllMap = jyYQAllMap;
    }

    public HashMap<String, String> getJyYQMap() {
        return jyYQMap;
    }

    /**
     * addFenceAll works on the map passed to it, so replacing this field only matters to callers
     * that pass getJyYQMap() there.
     */
    public void setJyYQMap(HashMap<String, String> jyYQMap) {
        this.jyYQMap = jyYQMap;
    }

    public HashMap<String, String> getJyYqCkMap() {
        return jyYqCkMap;
    }

    public void setJyYqCkMap(HashMap<String, String> jyYqCkMap) {
        this.jyYqCkMap = jyYqCkMap;
    }


    /**
     * Needs the map and a Handler for results. It registers mGeoFenceReceiver at once, so
     * removeAll has to run later to unregister it.
     */
    public AMapGeoFence(Context context, AMap aMap, Handler handler) {
        mContext = context;
        mHandler = handler;
        mThreadPool = Executors.newCachedThreadPool();
        mCustomEntitys = new ConcurrentHashMap();
        jyPoiNameItems = new ArrayList<>();
        jyPoiIconItems = new ArrayList<>();
        jyPoiCarIconItems = new ArrayList<>();
        jyCarPoiItems = new ArrayList<>();
        LogUtil.d("jyYQMap.size= " + jyYQMap.size());
        mAMap = aMap;
        IntentFilter filter = new IntentFilter(GEOFENCE_BROADCAST_ACTION);
        // From API 33 the export flag is available, and registering as not exported limits
        // delivery to broadcasts from this app, such as the fence client's intents set up in
        // addFenceAll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            mContext.registerReceiver(mGeoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            mContext.registerReceiver(mGeoFenceReceiver, filter);
        }
    }

    /**
     * Static accessor the anonymous receiver uses to reach mHandler.
     */
    public static Handler getHandler(AMapGeoFence aMapGeoFence) {
        return aMapGeoFence.mHandler;
    }

    /**
     * 添加圆形围栏
     */
    private void addCircleGeoFence(DPoint point) {
        // Uses a fixed radius of 1000 and the counter's current value as the custom id, so the
        // first call uses "100" and the next "101".
        mClientAllAction.addGeoFence(point, 1000, String.valueOf(mCustomID));
        mCustomID++;
    }

    /**
     * 添加多边形围栏，结果在 onGeoFenceCreateFinished 中回调
     */
    private void addPolygonGeoFence(String mPolygon, String pointsName) {
        // pointsName is passed as the custom id, and onGeoFenceCreateFinished stores it as the
        // fence's POI name, which later selects the colors.
        mClientAllAction.addGeoFence(Utils.toAMapGeoFenceList(mPolygon), pointsName);
        LogUtil.d("===addPolygonGeoFence==" + "pointsName" + pointsName);
        // Converts the coordinate string a second time only for logging.
        LogUtil.d("===addPolygonGeoFence==" + Utils.toAMapGeoFenceList(mPolygon));
        // Advances the counter shared with addCircleGeoFence, although polygon fences use
        // pointsName as their id.
        mCustomID++;

    }

    /**
     * 绘制圆形围栏
     */
    private void drawCircle(GeoFence fence) {
        CircleOptions circleOptions = new CircleOptions();
        // Circles use the same fill and stroke resources as storehouse polygons.
        circleOptions.fillColor(mContext.getResources().getColor(R.color.fill));
        circleOptions.strokeColor(mContext.getResources().getColor(R.color.stroke));
        circleOptions.strokeWidth(4.0F);
        // Radius and center come from the fence itself, so the drawn circle matches what the
        // client created.
        circleOptions.radius(fence.getRadius());
        DPoint centerPoint = fence.getCenter();
        circleOptions.center(new LatLng(centerPoint.getLatitude(), centerPoint.getLongitude()));
        Circle circle = mAMap.addCircle(circleOptions);
        // Recording the circle under the fence id makes drawFenceToMap skip this fence later.
        mCustomEntitys.put(fence.getFenceId(), circle);
    }

    private void drawFence(GeoFence fence) {
        LogUtil.d("-drawFence-fence- type:" + fence.getType());
        // Types 0 and 2 are drawn as circles and types 1 and 3 as polygons; any other type draws
        // nothing. drawFenceToMap sets type 1 first, so fences it passes in take the polygon path.
        switch (fence.getType()) {
            case 0:
                //根据经纬度自定义圆形围栏
                drawCircle(fence);
                break;
            case 1:
                //画多边形围栏
                drawPolygon(fence);
                break;
            case 2:
                drawCircle(fence);
                break;
            case 3:
                drawPolygon(fence);
                break;
            default:
                break;
        }

    }


    private void drawPolygon(GeoFence fence) {
        // A fence may hold several point lists, and each non-null list becomes its own polygon. A
        // null or empty list means nothing is drawn and nothing is recorded in mCustomEntitys.
        List<List<DPoint>> polygonlist = fence.getPointList();
        LogUtil.d("===drawPolygon== ");
        if ((polygonlist == null) || (polygonlist.isEmpty())) {
            return;
        }
        List entityList = new ArrayList();
        for (List<DPoint> list : polygonlist) {
            if (list == null) {
                continue;
            }
            PolygonOptions polygonOption = new PolygonOptions();
            List<LatLng> latLngs = new ArrayList<>();
            for (DPoint point : list) {
                // This log calls getPoiItem().getPoiName() for every point, so fences that reach
                // here need the PoiItem that onGeoFenceCreateFinished attaches.
                LogUtil.d("===drawPolygon== point:" + fence.getPoiItem().getPoiName() + " , " + point.getLatitude() + " , " + point.getLongitude());
                latLngs.add(new LatLng(point.getLatitude(), point.getLongitude()));
            }
            polygonOption.addAll(latLngs);
            if (fence.getPoiItem() != null && !TextUtils.isEmpty(fence.getPoiItem().getPoiName())) {
                // Builds a label item from the POI name and the fence center; one is added to
                // jyPoiNameItems for each drawn point list.
                MyPoiItemModel item = new MyPoiItemModel(fence.getPoiItem().getPoiName(), new LatLonPoint(fence.getCenter().getLatitude(), fence.getCenter().getLongitude()),
                        fence.getPoiItem().getPoiName(), "");
                jyPoiNameItems.add(item);
                LogUtil.d("-fence poi name:" + fence.getPoiItem().getPoiName());
                // Branches are tested in order and the first match wins, so the suffix tests run
                // before the contains tests. For example, 物流外停车场 ends in none of 楼, 大学, 库, 公司 or
                // 部, then matches 停车场 and gets the parking colors and an icon. Names ending in 楼
                // or 大学 get no fill or stroke color here.
                if (fence.getPoiItem().getPoiName().endsWith("楼") || fence.getPoiItem().getPoiName().endsWith("大学")) {
                    BuildingOverlayOptions deOptions = new BuildingOverlayOptions();
                    deOptions.setBuildingLatlngs(latLngs).setBuildingHeight(100).setBuildingTopColor(Color.argb
                            (200, 100, 100, 100))
                            .setBuildingSideColor(Color.argb(200, 180, 180, 180));
                } else if (fence.getPoiItem().getPoiName().endsWith("库")) {
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.stroke));
                } else if (fence.getPoiItem().getPoiName().endsWith("公司")) {
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.gray_fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.gray_sk));
                } else if (fence.getPoiItem().getPoiName().endsWith("部")) {
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.org_fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.org_sk));
                } else if (fence.getPoiItem().getPoiName().contains("停车场")) {
                    // Parking areas also go to jyPoiIconItems, so showAllIconView puts an icon on
                    // them.
                    jyPoiIconItems.add(item);
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.gl_fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.gl_sk));
                } else if (fence.getPoiItem().getPoiName().contains("超市") || fence.getPoiItem().getPoiName().contains
                        ("食堂")) {
                    jyPoiIconItems.add(item);
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.st_fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.st_sk));
                } else if (fence.getPoiItem().getPoiName().contains("物流园")) {
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.wl_fill));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.wl_sk));
                } else if (fence.getPoiItem().getPoiName().endsWith("门")) {
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.viewfinder_laser_trs));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.viewfinder_laser));
                } else {
                    // 料场、厂及其他区域
                    polygonOption.fillColor(mContext.getResources().getColor(R.color.gray_sk));
                    polygonOption.strokeColor(mContext.getResources().getColor(R.color.gray));
                }
                polygonOption.strokeWidth(4.0F);
                Polygon polygon;
                polygon = mAMap.addPolygon(polygonOption);
                entityList.add(polygon);
                // The same list object is stored again for each drawn point list, so the entry
                // ends up holding every polygon of this fence.
                mCustomEntitys.put(fence.getFenceId(), entityList);
            } else {
                // Unnamed fences are logged and skipped, so they get no polygon and no
                // mCustomEntitys entry, and a later drawFenceToMap tries them again.
                LogUtil.d("-fence-getPoiItem-poiName-null");
                if (fence.getPoiItem() == null) {
                    LogUtil.d("-null==fence.getPoiItem()");
                } else if (TextUtils.isEmpty(fence.getPoiItem().getPoiName())) {
                    LogUtil.d("-null==fence.getPoiItem().getPoiName()");
                }
            }
        }

    }


    /**
     * Draws only the fences already in fenceMap when it is called. Because fences arrive through
     * onGeoFenceCreateFinished, a call made before those callbacks draws only the fences received
     * so far.
     */
    public void drawFenceToMap() {
        LogUtil.d("-drawFenceToMap--" + fenceMap.entrySet().size());
        for (ConcurrentMap.Entry<String, GeoFence> entry : fenceMap.entrySet()) {
            String mapKey = entry.getKey();//fenceid
            GeoFence value = entry.getValue();
            // Setting type 1 sends every fence through drawPolygon, whatever type the client
            // reported.
            entry.getValue().setType(1);
            // Fences already recorded in mCustomEntitys are skipped, so repeated calls draw only
            // newly arrived fences.
            if (!mCustomEntitys.containsKey(mapKey)) {
                drawFence(value);
            }
        }
        //创建围栏同时添加图标
        showAllIconView(true);
        // The name overlay is created only once, from jyPoiNameItems as it is at that moment.
        if (markerNameOlView == null) {
            markerNameOlView = new MarkerNameOverlayView(mContext, mAMap, jyPoiNameItems);
            markerNameOlView.addToMap();
        }

    }

    /**
     * Destroys the overlay and clears the field so that addBuildOverlay can create a fresh one.
     */
    public void destroyBuildOverlay() {
        if (buildingOverlay != null) {
            buildingOverlay.destroy();
            buildingOverlay = null;
        }
    }

    /**
     * Does nothing until addBuildOverlay has created the overlay, and it changes only the default
     * options, not the custom ones from getOptions.
     */
    public void changeBuildingColor() {
        if (buildingOverlay != null) {
            BuildingOverlayOptions deOptions = buildingOverlay.getDefaultOptions().setBuildingTopColor(Color.GRAY);
            buildingOverlay.setDefaultOptions(deOptions);
        }
    }

    /**
     * Like changeBuildingColor, it does nothing without an overlay and touches only the default
     * options.
     */
    public void changeBuildingHight() {
        if (buildingOverlay != null) {
            BuildingOverlayOptions deOptions = buildingOverlay.getDefaultOptions().setBuildingHeight(200);
            buildingOverlay.setDefaultOptions(deOptions);
        }
    }

    /**
     * Creates the overlay only on the first call. Later calls, even with different points, are
     * ignored until destroyBuildOverlay clears the field.
     */
    public void addBuildOverlay(List<LatLng> latLngs) {
        if (buildingOverlay == null) {
            buildingOverlay = mAMap.addBuildingOverlay();
            mAMap.showBuildings(true);
            mAMap.showMapText(true);
            buildingOverlay.setVisible(true);
            buildingOverlay.setCustomOptions(getOptions(latLngs));
        }

    }

    /**
     * Returns a single custom option set: height 200 with the darkorchid top and aqua sides over
     * the given outline.
     */
    private List<BuildingOverlayOptions> getOptions(List<LatLng> latLngs) {
        List<BuildingOverlayOptions> customLists = new ArrayList();
        BuildingOverlayOptions options = new BuildingOverlayOptions();
        options.setBuildingHeight(200);
        options.setBuildingTopColor(mContext.getResources().getColor(R.color.darkorchid));
        options.setBuildingSideColor(mContext.getResources().getColor(R.color.aqua));
        options.setBuildingLatlngs(latLngs);
        customLists.add(options);
        return customLists;
    }

    /**
     * Builds a new fence client on every call, routes its events to GEOFENCE_BROADCAST_ACTION and
     * its creation results to this object, then requests one polygon fence per map entry in
     * iteration order.
     */
    public void addFenceAll(HashMap<String, String> jyYQMap) {
        LogUtil.d("====addFenceAll=====");
        mClientAllAction = new GeoFenceClient(mContext);
        mClientAllAction.createPendingIntent(GEOFENCE_BROADCAST_ACTION);
        mClientAllAction.setGeoFenceListener(this);
        // 进入、离开、停留
        mClientAllAction.setActivateAction(7);

        for (HashMap.Entry<String, String> entry : jyYQMap.entrySet()) {
            LogUtil.d("key= " + entry.getKey() + " and value= " + entry.getValue());
            addPolygonGeoFence(entry.getKey(), entry.getValue());
        }
        // Runs straight after the requests are issued, not after their callbacks.
        drawFenceToMap();
    }

    /**
     * customId is the name given in addPolygonGeoFence. A non-zero errorCode sends no Handler
     * message and adds nothing to fenceMap.
     */
    @Override
    public void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId) {
        // 0 表示添加成功
        if (errorCode == 0) {
            LogUtil.d("onGeoFenceCreateFinished fenList size :" + geoFenceList.size());

            for (GeoFence fence : geoFenceList) {
                LogUtil.d("fenid:" + fence.getFenceId() + " \n s:" + customId + "\n customID:" + fence.getCustomId() + " \n fenceMap.containsKey(fence.getFenceId())" + fenceMap.containsKey(fence.getFenceId()));
                // Copies the name into a new PoiItem at the fence center; drawPolygon later reads
                // it to choose colors and labels.
                PoiItem poiItem = new PoiItem();
                poiItem.setPoiName(customId);
                poiItem.setLatitude(fence.getCenter().getLatitude());
                poiItem.setLongitude(fence.getCenter().getLongitude());
                fence.setPoiItem(poiItem);
                // putIfAbsent keeps the first fence seen for an id, so a repeated callback for the
                // same fence neither replaces it nor grows the map.
                fenceMap.putIfAbsent(fence.getFenceId(), fence);

            }

            LogUtil.e("回调添加围栏个数:" + fenceMap.size());
            // Once at least 7 fences are collected, each further successful callback sends message
            // 0 again with the whole map: the callback that brings the count to 7 sends it, and
            // the one that brings it to 8 sends it again. The handler receives the live map, not a
            // copy.
            if (fenceMap.size() >= 7) {
                Message msg = mHandler.obtainMessage();
                msg.obj = fenceMap;
                msg.what = 0;
                mHandler.sendMessage(msg);
                LogUtil.e("添加围栏成功！！");
            }
        }
    }


    /**
     * Each call makes a new overlay from jyPoiIconItems and adds it to the map.
     */
    public void showAllIconView(boolean isUpdate) {
        allIconOlView = new MarkerIconOverlayView(mContext, mAMap, jyPoiIconItems);
        allIconOlView.addToMap();
    }


    /**
     * The click handler looks up jyPoiCarIconItems by the position the overlay reports, then shows
     * that item's title in the clicked view's R.id.title text.
     */
    public void showAllCarIconView(boolean isUpdate) {
        allCarIconOlView = new MarkerIconOverlayView(mContext, mAMap, jyPoiCarIconItems, new MarkerIconOverlayView.MyIconClickLinsenter() {
            @Override
            public void onClick(View view, int position) {
                LogUtil.d("--MyIconClickLinsenter position：" + position + "\n-title-" + jyPoiCarIconItems.get(position).getTitle());
                TextView content = view.findViewById(R.id.title);
                content.setVisibility(View.VISIBLE);
                content.setText(jyPoiCarIconItems.get(position).getTitle());
            }
        });
        allCarIconOlView.addToMap();
    }

    private BroadcastReceiver mGeoFenceReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Handles only the action registered in the constructor, and reads the extras fenceid,
            // event and location_errorcode from the fence client's broadcast.
            String action = intent.getAction();
            if (action.equals(GEOFENCE_BROADCAST_ACTION)) {
                Bundle bundle = intent.getExtras();
                String fenceId = bundle.getString("fenceid");
                //围栏状态：1进入 2离开 3停留 4定位失败
                int status = bundle.getInt("event");
                int errorCode = bundle.getInt("location_errorcode");
                LogUtil.e("定位失败" + errorCode);

                StringBuffer sb = new StringBuffer();
                // An event outside 1 to 4 leaves the text empty, but the message is still sent.
                switch (status) {
                    case 4:
                        sb.append("定位失败");
                        LogUtil.e("定位失败" + errorCode);
                        break;
                    case 1:
                        sb.append("进入围栏 ").append(fenceId);
                        LogUtil.e("进入围栏" + fenceId);
                        break;
                    case 2:
                        sb.append("离开围栏 ").append(fenceId);
                        LogUtil.e("离开围栏" + fenceId);
                        break;
                    case 3:
                        sb.append("停留在围栏内 ").append(fenceId);
                        break;
                    default:
                        break;
                }
                String statusStr = sb.toString();
                // Message 2 carries the status text to the caller's Handler.
                Message msg = Message.obtain();
                msg.obj = statusStr;
                msg.what = 2;
                getHandler(AMapGeoFence.this).sendMessage(msg);
            }
        }
    };
    /**
     * Although it is declared after the receiver, it is set before the constructor body registers
     * the receiver, and the receiver reads it only when a broadcast arrives.
     */
    public final String GEOFENCE_BROADCAST_ACTION = "com.amap.geofence";

    /**
     * Removes the fences from both clients, then unregisters the receiver. Any exception, for
     * example from a client that was never created, skips the remaining steps and is only printed.
     */
    public void removeAll() {
        try {
            if (mClientInAndStayAction != null) {
                mClientInAndStayAction.removeGeoFence();
            }
            mClientAllAction.removeGeoFence();
            mContext.unregisterReceiver(mGeoFenceReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
