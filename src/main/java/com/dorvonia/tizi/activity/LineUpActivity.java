/*
 * Runs a map screen that tracks the device location and takes the driver through a chain of server
 * requests about the vehicle's queue. On create it reads the saved access token and fetches the
 * vehicle business record, which in turn fetches cargo info. Later status fetches fill
 * carBusinessVo and carInfoView, and showLineUpSuccessDialog needs both of them to fill a
 * full-screen dialog that cannot be cancelled. Some steps are static methods that take the
 * activity, and its fields are public, matching the separate callback and listener classes that
 * receive the activity. Location uses one client, which startLocation creates, deactivate destroys
 * on pause, and onResume rebuilds.
 */
package com.dorvonia.tizi.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.PersistableBundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.LatLng;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.bean.CarInfoView;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public class LineUpActivity extends BaseActivity implements LocationSource {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.line_up_map)
    public MapView mapView;
    @BindView(R.id.line_up_btn)
    public Button mLineUpBtn;
    @BindView(R.id.edit)
    public ImageView edit;
    public String logTag = "LineUpActivity";
    public LatLng latLng = null;
    public boolean isLocating = false;
    public LocationSource.OnLocationChangedListener onLocationChangedListener;
    public AMap aMap;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    public AppDialog appDialog;
    public CarBussinessVo carBusinessVo;
    public CarInfoView carInfoView;
    public String lineUpStatus;
    /**
     * Read from shared storage in onCreate and sent with the business and owner-info requests.
     */
    public String accessToken4;
    public Dialog dialog;
    public View dialogView;
    /**
     * Starts empty and is shown in the dialog only for the 客提 line-up type.
     */
    public String clientName = "";
    public final static int DEFAULT_INT = 0;
    public String ownerPhone;
    public String ownerName;
    public final List<CargoSelectInfo> cargoSelectInfos = new ArrayList<>();
    public String extraInfo = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_up;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("---onActivityResult--resultCode:" + resultCode + "\tRESULT_OK:-1");
        // Only a successful result for request code 274 reloads the vehicle business; any other
        // result is only logged.
        if (resultCode == RESULT_OK && requestCode == 274) {
            loadDriverBusiness();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive the activity lifecycle; this call is matched by the save,
        // pause, resume and destroy calls below.
        mapView.onCreate(savedInstanceState);
        appDialog = new AppDialog(this);
        // The dialog window is centred and fills the screen, and cancelling by back or outside
        // touch is turned off, so closing depends on the listeners attached in
        // showLineUpSuccessDialog.
        WindowManager.LayoutParams layoutParams = appDialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        appDialog.setCancelable(false);
        appDialog.setCanceledOnTouchOutside(false);
        appDialog.getWindow().setAttributes(layoutParams);
        accessToken4 = new SharedFileUtil(this).getData("accessToken", "");
        // 不在日志中输出令牌本身
        LogUtil.d("lineUp accessToken:" + (TextUtils.isEmpty(accessToken4) ? "" : "***"));
        tvTitle.setText(R.string.sale_line_up);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // Runs whatever the permission result, so the business record loads even when location is
        // refused.
        loadDriverBusiness();
        // When permission is refused no client is created and aMap stays null, so onResume also
        // skips starting location.
        if (requestLocationPermission(LineUpActivity.this)) {
            LogUtil.d("lineUp boolean:" + true);
            // Passes the field's current value after one second; activate only stores what it is
            // given.
            new Handler().postDelayed(() -> {
                activate(onLocationChangedListener);
            }, 1000);
            startLocation();
        } else {
            LogUtil.d("lineUp boolean:" + false);
        }
        // Both controls share one listener class and are told apart by index: 0 is the line-up
        // button, 1 the edit icon, and the dialog uses 2 to 5.
        mLineUpBtn.setOnClickListener(new LineUpClickListener(this, 0));
        edit.setOnClickListener(new LineUpClickListener(this, 1));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        super.onSaveInstanceState(outState, outPersistentState);
        // Handles the persistable overload too, so the map state is saved whichever variant the
        // system calls.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
        // deactivate destroys the location client and sets it to null, and onResume recreates it
        // through startLocation if location had been started before.
        deactivate();
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        if (locationClient == null && aMap != null) {
            startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mapView != null) mapView.onDestroy();
        // Usually already null because onPause ran deactivate.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (appDialog != null) {
            // Dismissing here keeps the dialog window from outliving the activity.
            appDialog.dismiss();
        }
    }

    /**
     * 上传排队日志
     */
    public static void uploadLineUpLog(LineUpActivity activity, String resCode, String resBody) {
        // Sends the response code and body as one JSON object to the log endpoint, and
        // LineUpLogCallback handles the reply.
        JSONObject params = new JSONObject();
        params.put("resBody", resBody);
        params.put("resCode", resCode);
        XutilsHttp.getInstance().upLoadJson(activity, URL.getInstance().LINE_UP_LOG, params, new LineUpLogCallback(activity));
    }

    /**
     * 获取车辆业务
     */
    public final void loadDriverBusiness() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", accessToken4);
        XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_BUSINESS, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(final String result) {
                super.onResponse(result);
                JSONObject json = JSON.parseObject(result);
                // Success here is the integer code 200, and the data object is re-serialized and
                // parsed into CarBussinessVo.
                int code = json.getInteger("code");
                if (200 == code) {
                    JSONObject data = json.getJSONObject("data");
                    carBusinessVo = JSON.parseObject(data.toJSONString(), CarBussinessVo.class);
                    // Cargo info is only requested after the business record has arrived.
                    loadGoodsInfo();
                    // For a non-empty plate that is not eight characters long or contains 蓝, the
                    // transport mode comes from the business record; loadLineUpInfo saves "0" in
                    // the opposite case, so any non-empty plate gets exactly one of the two writes
                    // and an empty plate gets neither.
                    if (!TextUtils.isEmpty(Constants.CAR_PLATENUMBER) && (Constants.CAR_PLATENUMBER.length() != 8 || Constants.CAR_PLATENUMBER.contains("蓝"))) {
                        new SharedFileUtil(LineUpActivity.this).saveData("transportMode", carBusinessVo.getTransportMode());
                    }
                } else {
                    String errorMsg = json.getString("msg");
                    if (!TextUtils.isEmpty(errorMsg)) {
                        ToastUtil.show(LineUpActivity.this, errorMsg);
                    }
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                // A failure with empty error text shows nothing.
                if (!TextUtils.isEmpty(error)) {
                    ToastUtil.show(LineUpActivity.this, error);
                }
            }
        });
    }

    /**
     * 获取司机信息
     */
    public final void loadOwnerInfo() {
        HashMap<String, String> params = new HashMap<>();
        params.put("accessToken", accessToken4);
        XutilsHttp.getInstance().post(this, URL.getInstance().OWNER_INFO, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject jsonObject = JSON.parseObject(result);
                // Read as a string and compared with "200", unlike the integer check in
                // loadDriverBusiness.
                String code = jsonObject.getString("code");
                if ("200".equals(code)) {
                    ownerName = jsonObject.getJSONObject("data").getString("name");
                    ownerPhone = jsonObject.getJSONObject("data").getString("phone");
                    // Name and phone are stored before the location check so the later callbacks
                    // can read them.
                    loadIsNeedLocation();
                } else {
                    // Makes the line-up button visible again, reversing the hide in
                    // showLineUpSuccessDialog.
                    mLineUpBtn.setVisibility(View.VISIBLE);
                    LogUtil.e(logTag + "3" + jsonObject.getString("msg"));
                    ToastUtil.show(getApplicationContext(), jsonObject.getString("msg"));
                }
            }
        });
    }

    /**
     * 查询是否需要定位
     */
    private void loadIsNeedLocation() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", Constants.CAR_PLATENUMBER);
        // Sends the shared plate number, and LineUpCheckCallback handles the result.
        XutilsHttp.getInstance().get(this, URL.getInstance().ISNEEDLOCATION, params, new LineUpCheckCallback(this));
    }

    /**
     * 获取排队状态信息
     */
    public final void loadLineUpInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", Constants.CAR_PLATENUMBER);
        XutilsHttp.getInstance().get(this, URL.getInstance().LINE_UP_INFO, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(final String result) {
                super.onResponse(result);
                JSONObject jsonObject = JSON.parseObject(result);
                String code = jsonObject.getString("code");
                // This endpoint reports success as the string "0".
                if ("0".equals(code)) {
                    if (!TextUtils.isEmpty(Constants.CAR_PLATENUMBER) && Constants.CAR_PLATENUMBER.length() == 8 && !Constants.CAR_PLATENUMBER.contains("蓝")) {
                        new SharedFileUtil(LineUpActivity.this).saveData("transportMode", "0");
                    }
                    JSONObject data = jsonObject.getJSONObject("data");
                    carInfoView = JSON.parseObject(data.toJSONString(), CarInfoView.class);
                    // Without the business record the dialog cannot be filled, so the record is
                    // fetched again and the button becomes a details button that shows the dialog
                    // once carBusinessVo exists, or fetches again.
                    if (carBusinessVo == null) {
                        loadDriverBusiness();
                        mLineUpBtn.setText("查看详情");
                        mLineUpBtn.setOnClickListener(v -> {
                            if (carBusinessVo != null) {
                                showLineUpSuccessDialog(LineUpActivity.this);
                            } else {
                                loadDriverBusiness();
                            }
                        });
                    } else if (carBusinessVo.getLineUpType() == 2) {
                        loadCustomer();
                    } else {
                        showLineUpSuccessDialog(LineUpActivity.this);
                    }
                } else {
                    String errorMsg = jsonObject.getString("msg");
                    // That one message is not shown as a toast; every other failure message is.
                    if (!errorMsg.equals("车辆丢失或暂未排队")) {
                        ToastUtil.show(getApplicationContext(), jsonObject.getString("msg"));
                    }
                }
            }
        });
    }

    /**
     * 获取货源信息
     */
    private void loadGoodsInfo() {
        // Sends no parameters, and CargoGoodsCallback handles the reply.
        XutilsHttp.getInstance().get(this, URL.getInstance().GOODS_INFO_NEW, null, new CargoGoodsCallback(this));
    }

    /**
     * 查询车辆检查状态
     */
    public static void checkExamination(LineUpActivity activity) {
        HashMap<String, String> params = new HashMap<>();
        params.put("plateNumber", Constants.CAR_PLATENUMBER);
        // Sends the plate and the logged-in user's phone, and LineUpSubmitCallback handles the
        // reply.
        params.put("driverPhone", User.getInstance().getPhoneNumber());
        XutilsHttp.getInstance().post(activity, URL.getInstance().IS_EXAMINATION, params, new LineUpSubmitCallback(activity));
    }

    /**
     * 获取客户信息
     */
    private void loadCustomer() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("plateNumber", Constants.CAR_PLATENUMBER);
        // Looks up the customer by plate through LineUpCustomerCallBack.
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CLIENT, params, new LineUpCustomerCallBack(this));
    }

    /**
     * 显示排队成功的弹窗
     */
    public static void showLineUpSuccessDialog(LineUpActivity activity) {
        // Needs carBusinessVo and carInfoView to be set; a fresh view is inflated on each call and
        // replaces the dialog's content and listeners.
        activity.dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_line_up_success, null);
        ((TextView) activity.dialogView.findViewById(R.id.plate_number)).setText(Constants.CAR_PLATENUMBER);
        ((TextView) activity.dialogView.findViewById(R.id.load_range)).setText(activity.carBusinessVo.getLoadArea());
        String type;
        // Types 0 and 1 have their own labels, and any other value, for example 2, becomes 客提, the
        // only case whose client row is filled from clientName instead of hidden.
        if (activity.carBusinessVo.getLineUpType() == 0) {
            type = "集团配货";
        } else if (activity.carBusinessVo.getLineUpType() == 1) {
            type = "客户承包";
        } else {
            type = "客提";
        }
        ((TextView) activity.dialogView.findViewById(R.id.type)).setText(type);
        if ("客提".equals(type)) {
            ((TextView) activity.dialogView.findViewById(R.id.client)).setText(activity.clientName);
        } else {
            activity.dialogView.findViewById(R.id.client_layout).setVisibility(View.GONE);
        }
        ((TextView) activity.dialogView.findViewById(R.id.time)).setText(activity.carInfoView.getLineUpTime());
        ((TextView) activity.dialogView.findViewById(R.id.name)).setText(activity.carInfoView.getTransportGoods());
        // Values 1 to 4 map to named categories, and 0, negative values or anything above 4 show
        // 普通.
        int belongsType = activity.carInfoView.getBelongsType();
        String belongsTypeName;
        if (belongsType == 4) {
            belongsTypeName = "甩挂";
        } else if (belongsType == 3) {
            belongsTypeName = "国六车队";
        } else if (belongsType == 2) {
            belongsTypeName = "机动车";
        } else if (belongsType == 1) {
            belongsTypeName = "线路承包";
        } else {
            belongsTypeName = "普通";
        }
        ((TextView) activity.dialogView.findViewById(R.id.car_type)).setText(belongsTypeName);
        // The content must be set before the appDialog.findViewById calls below, which search this
        // new view.
        activity.appDialog.setContentView(activity.dialogView);
        // 监听dialog消失事件
        activity.appDialog.setOnDismissListener(new LineUpDialogDismissListener(activity));
        //注入顶部关闭按钮
        ImageView view = activity.dialogView.findViewById(R.id.close);
        view.setOnClickListener(new LineUpClickListener(activity, 2));
        activity.appDialog.findViewById(R.id.line_up_back).setOnClickListener(new LineUpClickListener(activity, 3));
        activity.appDialog.setOnKeyListener(new LineUpBackKeyListener(activity));
        activity.appDialog.findViewById(R.id.line_up_detail_btn).setOnClickListener(new LineUpClickListener(activity, 4));
        activity.appDialog.findViewById(R.id.line_up_cancel).setOnClickListener(new LineUpClickListener(activity, 5));
        // The main button stays hidden while the dialog is in use.
        activity.mLineUpBtn.setVisibility(View.GONE);
        // Works as a toggle: a call while the dialog is already showing dismisses it instead of
        // refreshing it, which also fires the dismiss listener.
        if (!activity.appDialog.isShowing()) {
            activity.appDialog.show();
        } else {
            activity.appDialog.dismiss();
        }
    }

    //---------------默认高德地图定位方法------------------------
    public final void startLocation() {
        // The map is fetched once and reused; onResume treats a non-null aMap as a sign that
        // location was started before.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        UiSettings mUiSettings = aMap.getUiSettings();//实例化UiSettings类对象
        mUiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        try {
            //初始化定位
            deactivate();
            locationClient = new AMapLocationClient(this);
            //设置定位回调监听
            locationClient.setLocationListener(new MapLocationListener(this));
            //初始化AMapLocationClientOption对象
            locationOption = new AMapLocationClientOption();
            //设置为高精度定位模式
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            locationClient.setLocationOption(locationOption);
            //启动定位
            locationClient.startLocation();
        } catch (Exception e) {
            // Any exception is printed and swallowed; if creating the client failed,
            // locationClient stays null and onResume can try again.
            e.printStackTrace();
        }
    }


    //定位回调
    @Override
    public void activate(LocationSource.OnLocationChangedListener onLocationChangedListener) {
        // Only stores the listener passed in by the caller.
        this.onLocationChangedListener = onLocationChangedListener;
    }

    /**
     * 停止定位 释放资源
     */
    @Override
    public void deactivate() {
        // The null check lets this run repeatedly, from onPause and from each startLocation.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(String content) {
        LogUtil.d("BaseActivity content：" + content);
        if (!TextUtils.isEmpty(content)) {
            // Only the exact LOCATION_CHANGE string restarts location; null, empty or other
            // content is only logged.
            if (content.equals(Constants.LOCATION_CHANGE)) {
                startLocation();
            }
        }
    }
}
