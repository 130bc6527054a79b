package com.dorvonia.tizi.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Load;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

/**
 * Load detail: the load of the bill number given as extra "billNumber" and the driver's position
 * on the map, with the customer and the business worker's phone in the marker's info window.
 */
public class DetailLoadActivity extends BaseActivity {
    public static int NO_VALUE = -1;

    public TextView tvTitle;
    public MapView mapView;
    public AMap aMap;
    public LatLng latLng;
    public AMapLocationClient locationClient;
    public Load load;

    @Override
    public int getLayoutId() {
        return R.layout.activity_line_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mapView.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        mapView = findViewById(R.id.line_up_map);
        findViewById(R.id.edit).setVisibility(View.GONE);
        findViewById(R.id.line_up_btn).setVisibility(View.GONE);
        aMap = mapView.getMap();
        HashMap<String, Object> params = new HashMap<>();
        params.put("billNumber", getIntent().getStringExtra("billNumber"));
        XutilsHttp.getInstance().get(this, URL.getInstance().SALE_LOAD_DETAIL, params, new DetailLoadCallBack(this));
        try {
            locationClient = new AMapLocationClient(this);
            locationClient.setLocationListener(new MapLocationListener(this));
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mapView != null) mapView.onPause();
    }

    @Override
    public void onDestroy() {
        if (mapView != null) mapView.onDestroy();
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        super.onDestroy();
    }

    /** Shows the loaded customer, address and business worker's phone by the location marker. */
    public class MapInfoWindowAdapter implements AMap.InfoWindowAdapter {
        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            TextView view = new TextView(DetailLoadActivity.this);
            if (load != null) {
                view.setText(String.format("%s\n%s\n%s", load.getCustomerName(), load.getCustomerAddress(), load.getBusinessWorkerPhone()));
            }
            return view;
        }
    }
}
