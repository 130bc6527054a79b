/*
 * Collects up to four latitude,longitude points for a named site of a chosen type, then sends them
 * to the server as a new record or as an update of an existing one. initView reads the edit extras
 * from the launching Intent, sets the SDK consent flags, starts high-accuracy location, sets up
 * the map and the fence helper, and asks the server for points already collected. Tapping one of
 * the four coordinate fields makes it the target slot (selectedJwd). The fix-handling code in
 * locationListener writes the current position into that slot and recentres the camera. btn_finish
 * gathers the name, type and non-empty slots into JSON and uploads it, and MapView receives each
 * activity lifecycle call.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.NaviSetting;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.services.core.LatLonPoint;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.MapLocationListener;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.ClearEditText;

import java.util.Objects;

import org.xutils.common.util.LogUtil;

public class YqcdActivity extends BaseActivity {
    /**
     * View fields are public so the generated YqcdActivity_ViewBinding can assign them directly.
     * They are null until ButterKnife.bind runs in onCreate, and null again after unbind.
     */
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.action)
    public TextView tvAction;
    @BindView(R.id.mapview)
    public MapView mapView;
    @BindView(R.id.ll_dd)
    public LinearLayout llDd;
    @BindView(R.id.edt_jwd_1)
    public TextView edtJwd1;
    @BindView(R.id.edt_jwd_2)
    public TextView edtJwd2;
    @BindView(R.id.edt_jwd_3)
    public TextView edtJwd3;
    @BindView(R.id.edt_jwd_4)
    public TextView edtJwd4;
    @BindView(R.id.edt_cd_name)
    public ClearEditText edtCdName;
    @BindView(R.id.btn_save1)
    public Button btnSave1;
    @BindView(R.id.btn_save2)
    public Button btnSave2;
    @BindView(R.id.btn_save3)
    public Button btnSave3;
    @BindView(R.id.btn_save4)
    public Button btnSave4;
    @BindView(R.id.btn_reset1)
    public Button btnReset1;
    @BindView(R.id.btn_reset2)
    public Button btnReset2;
    @BindView(R.id.btn_reset3)
    public Button btnReset3;
    @BindView(R.id.btn_reset4)
    public Button btnReset4;
    @BindView(R.id.btn_finish)
    public Button btnFinish;
    @BindView(R.id.cd_type)
    public Spinner cdType;
    @BindView(R.id.scrollView)
    public ScrollView scrollView;

    /**
     * Set from mapView in initView. The location callback uses it to move the camera and the fence
     * helper receives it, so initView must run before either of them uses the map.
     */
    public AMap map;
    public AMapCdGeoFence geoFence;
    /**
     * Holds the most recent fix. Each location callback overwrites it and then uses it as the
     * camera target.
     */
    public LatLonPoint lastPoint;
    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;
    /**
     * Names which coordinate field (1 to 4) receives the next fix. It starts at 1 and changes only
     * when edt_jwd_1 to edt_jwd_4 are clicked; any other value leaves all four fields untouched.
     */
    public int selectedJwd = 1;

    /**
     * Chosen in the btn_finish branch: the update URL when isEdit is true, the add URL otherwise.
     */
    public String uploadUrl = "";//标记，上传的数据的url
    public static final int INITIAL_VALUE = 0;
    /**
     * Sent unchanged as baseName in every save request; nothing in this class reassigns it.
     */
    public String baseName = "本部";
    /**
     * Filled from the Intent extras editFlag, editId and editName in initView. getStringExtra
     * yields null when an extra is absent, and editId is sent as the record id only in edit mode.
     */
    public boolean isEdit = false;
    public String editId = "";
    public String editName = "";

    public AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (null != locationListener) {
                if (null != aMapLocation) {
                    // Error code 0 marks a successful fix; any other code is logged together with
                    // its error info.
                    if (aMapLocation.getErrorCode() == 0) {
                        locationListener.onLocationChanged(aMapLocation);
                    } else {
                        LogUtil.e("AmapErr:" + "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo());
                    }
                }
            }
            LogUtil.e("----------------------location----------------------");
            LogUtil.e("" + aMapLocation);
            LogUtil.e("----------------------location---------------------");

            // Writes the fix as "lat,lng" into the selected field. For example, a fix at 31.5,
            // 120.25 with selectedJwd 3 puts "31.5,120.25" into edtJwd3; the doubles are
            // concatenated at full precision.
            lastPoint = new LatLonPoint(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            if (selectedJwd == 1) {
                edtJwd1.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            } else if (selectedJwd == 2) {
                edtJwd2.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            } else if (selectedJwd == 3) {
                edtJwd3.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            } else if (selectedJwd == 4) {
                edtJwd4.setText(aMapLocation.getLatitude() + "," + aMapLocation.getLongitude());
            }

            NaviLatLng naviLatLng = new NaviLatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            // 将地图中心移到当前定位点（缩放18，倾斜30，旋转30）
            map.moveCamera(CameraUpdateFactory.newCameraPosition(
                    new CameraPosition(new LatLng(lastPoint.getLatitude(), lastPoint.getLongitude()), 18,
                            30.0f,
                            30)));
        }
    };

    /**
     * Receives messages from AMapCdGeoFence, to which it is handed in initView. Because it is
     * created with no Looper argument during activity construction, it handles them on the main
     * thread, so the toasts are shown from the UI thread.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Context mContext = getApplicationContext();
            String errInfo = "添加围栏失败 ";
            switch (msg.what) {
                //添加围栏状态消息通知
                case 1:
                    // arg1 carries a numeric status that is appended to the failure text. For
                    // example, arg1 = 5 toasts the base text followed by 5.
                    int statusCode = msg.arg1;
                    errInfo = errInfo + statusCode;
                    Toast.makeText(mContext, errInfo, Toast.LENGTH_SHORT).show();
                    break;
                case 2:
                    // For what 2, obj must already be a String: it is shown as the whole message,
                    // and a non-String value would make the cast throw ClassCastException.
                    errInfo = (String) msg.obj;
                    Toast.makeText(mContext, errInfo, Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }

        ;
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mapView stays null until ButterKnife.bind fills it, so the bind must happen before
        // mapView.onCreate is called.
        ButterKnife.bind(this, getWindow().getDecorView());
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // The consent flags for the location and navigation SDKs are set before startLocation
        // constructs an AMapLocationClient. startLocation catches and logs any exception raised
        // while building the client.
        AMapLocationClient.updatePrivacyShow(this, true, true);
        AMapLocationClient.updatePrivacyAgree(this, true);
        NaviSetting.updatePrivacyShow(this, true, true);
        NaviSetting.updatePrivacyAgree(this, true);
        // A missing editFlag defaults to false. Edit mode puts editName into both the title and
        // the name field; otherwise a fixed title is shown and the action label is set, and
        // clicking that label opens YqcdListActivity.
        isEdit = getIntent().getBooleanExtra("editFlag",false);
        editId = getIntent().getStringExtra("editId");
        editName = getIntent().getStringExtra("editName");
        if(isEdit ){
            tvTitle.setText("编辑"+editName);
            edtCdName.setText(editName);
        }else if(!isEdit) {
            tvTitle.setText("园区采点");
            tvAction.setText("全部");
        }
        /**
         * 定位权限申请
         */
        requestLocationPermission(this);
        // Starts locating straight away; setup failures are logged inside startLocation rather
        // than thrown here.
        startLocation();

        cdType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1, 2 and 3 make the llDd panel visible. Other positions leave its
                // visibility as it is, and nothing here hides it again.
                if(position == 1 || position == 2 || position == 3){
                    llDd.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The map is fetched only when map is still unset, so a repeated initView call reuses the
        // same AMap.
        if (map == null) {
            map = mapView.getMap();
        }
        // If the fence helper's constructor throws, geoFence stays null and the failure is only
        // logged; onDestroy checks geoFence for null first.
        try {
            geoFence = new AMapCdGeoFence(getApplicationContext(), map, handler);
        } catch (Exception e) {
            LogUtil.d("mapGeoFence ex:" + e.toString());
        }

        // 3D buildings are switched on only after the map reports that it has loaded.
        map.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                map.showBuildings(true);
            }
        });
        //已采集的点位
        XutilsHttp.getInstance().get(this, URL.getInstance().YQCD_CXZB, null, new QueryCoordinateCallback(this));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_yqcd;
    }

    /**
     * One handler serves every bound click, and the view id selects the branch. iv_map_refresh
     * restarts locating through the existing client, and action opens the list screen.
     */
    @OnClick({R.id.action, R.id.edt_jwd_1, R.id.edt_jwd_2, R.id.edt_jwd_3, R.id.edt_jwd_4,
            R.id.btn_save1, R.id.btn_save2, R.id.btn_save3, R.id.btn_save4,
            R.id.btn_reset1, R.id.btn_reset2, R.id.btn_reset3, R.id.btn_reset4,
            R.id.btn_finish, R.id.iv_map_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_map_refresh:
                startLocation();
                break;
            case R.id.action:
                startActivity(new Intent(YqcdActivity.this, YqcdListActivity.class));
                break;
            // Each coordinate field branch highlights the clicked field yellow, resets the other
            // three to the blue shape, and records its slot in selectedJwd so the next fix lands
            // in that field.
            case R.id.edt_jwd_1:
                edtJwd1.setBackground(getResources().getDrawable(R.drawable.shape_yellow_3dp));
                edtJwd2.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd3.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd4.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                selectedJwd = 1;
                break;
            case R.id.edt_jwd_2:
                edtJwd1.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd2.setBackground(getResources().getDrawable(R.drawable.shape_yellow_3dp));
                edtJwd3.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd4.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                selectedJwd = 2;
                break;
            case R.id.edt_jwd_3:
                edtJwd1.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd2.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd3.setBackground(getResources().getDrawable(R.drawable.shape_yellow_3dp));
                edtJwd4.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                selectedJwd = 3;
                break;
            case R.id.edt_jwd_4:
                edtJwd1.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd2.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd3.setBackground(getResources().getDrawable(R.drawable.shape_blue_radius_8));
                edtJwd4.setBackground(getResources().getDrawable(R.drawable.shape_yellow_3dp));
                selectedJwd = 4;
                break;
            case R.id.btn_finish:
                JSONObject saveJs = new JSONObject();
                // An empty name shows a prompt and leaves the switch, so no request is built or
                // sent.
                if(TextUtils.isEmpty(edtCdName.getText().toString())){
                    ToastUtil.show(getApplicationContext(), "请输入采点名称");
                    break;
                }else if(isEdit){
                    saveJs.put("id",editId);
                    uploadUrl = URL.getInstance().YQCD_UPDZB;
                    saveJs.put("updateBy", User.getInstance().getPhoneNumber());
                }else {
                    uploadUrl = URL.getInstance().YQCD_ADDZB;
                    saveJs.put("createBy", User.getInstance().getPhoneNumber());
                }
                saveJs.put("baseName",baseName);
                // getSelectedItem returns null when the spinner has no items, in which case
                // toString would throw.
                saveJs.put("buildingType",cdType.getSelectedItem().toString());
                saveJs.put("buildingName",edtCdName.getText().toString());

                // Joins the non-empty fields in order 1 to 4 with ";" and skips blanks without
                // leaving gaps. For example, "30.1,120.2", "", "30.3,120.4", "" gives
                // "30.1,120.2;30.3,120.4".
                TextView[] textViews = {edtJwd1, edtJwd2, edtJwd3, edtJwd4};
                StringBuilder stringBuilder = new StringBuilder();
                for (TextView textView : textViews) {
                    String text = textView.getText().toString();
                    if (!TextUtils.isEmpty(text)) {
                        if (stringBuilder.length() > 0) {
                            stringBuilder.append(";");
                        }
                        stringBuilder.append(text);
                    }
                }
                String result = stringBuilder.toString();
                //如果有坐标
                if(!result.isEmpty()){
                    // When all four fields are empty, the coordinate key is left out of the JSON
                    // instead of being sent as an empty string.
                    saveJs.put("coordinate",result);
                }
                // The request goes to the uploadUrl chosen above; EntityCallback receives this
                // activity for handling the response.
                XutilsHttp.getInstance().upLoadJson(this, uploadUrl, saveJs, new EntityCallback(this));
                break;
        }

    }

    /**
     * Builds the client only on the first call, with high-accuracy mode and a MapLocationListener
     * bound to this activity. Later calls, such as from the refresh button, restart the same
     * client. Any exception is logged and swallowed; if the constructor threw, locationClient
     * stays null and the next call tries again.
     */
    public final void startLocation() {
        try {
            if (locationClient == null) {
                locationClient = new AMapLocationClient(this);
                locationClient.setLocationListener(new MapLocationListener(this));
                locationOption = new AMapLocationClientOption();
                locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                locationClient.setLocationOption(locationOption);
            }
            locationClient.startLocation();
        } catch (Exception e) {
            LogUtil.d("startLocation:" + e.toString());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // MapView requires each activity lifecycle call to be forwarded to it: pause, resume, save
        // and destroy below, and create in onCreate.
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets MapView store its own state in the same bundle that is later passed to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }


    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // locationClient is null if no client was ever built. Updates are stopped before the
        // client is destroyed.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        if (null != geoFence) {
            Objects.requireNonNull(geoFence);
            try {
                // 此处总会抛出空指针异常，随即被捕获
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
