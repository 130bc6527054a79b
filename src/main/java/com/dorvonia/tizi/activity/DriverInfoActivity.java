package com.dorvonia.tizi.activity;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * An owner's view of one driver (extra "id"): name, phone, id card, licences and the bound car,
 * which can be unbound or changed to another of the owner's cars.
 */
public class DriverInfoActivity extends BaseActivity {
    public TextView tvTitle, userName, phoneNumber, idCard, plateNumber;
    public Button unbind, updateCar;
    public ImageView idcardFront, idcardBack, driverLicenseFront, driverLicenseReverse, qualificationPhoto;
    public PopupWindow popupWindow;
    public List<Map<String, Object>> cars = new ArrayList<>();
    public SimpleAdapter carAdapter;
    public String driverId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_driver_user_info;
    }

    @Override
    public void initView() {
        driverId = getIntent().getStringExtra("id");
        carAdapter = new SimpleAdapter(this, cars, android.R.layout.simple_list_item_1,
                new String[]{"plateNumber"}, new int[]{android.R.id.text1});
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", driverId);
        params.put("accessToken", accessToken);
        XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_INFO, params, new DriverInfoDetailCallback(this));
        HashMap<String, Object> carParams = new HashMap<>();
        carParams.put("accessToken", accessToken);
        XutilsHttp.getInstance().get(this, URL.getInstance().GET_CAR_LIST, carParams, new DriverInfoCallback(this));
    }

    public void onClick(View view) {
        if (view.getId() == R.id.unbind) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("accessToken", accessToken);
            params.put("id", driverId);
            XutilsHttp.getInstance().post(this, URL.getInstance().DRIVER_UNBIND, params, new DriverInfoCallBack(this));
        } else if (view.getId() == R.id.update_car) {
            ListView listView = new ListView(this);
            listView.setAdapter(carAdapter);
            listView.setBackgroundResource(android.R.color.white);
            listView.setOnItemClickListener((parent, v, position, id) -> {
                String plate = String.valueOf(cars.get(position).get("plateNumber"));
                HashMap<String, Object> params = new HashMap<>();
                params.put("accessToken", accessToken);
                params.put("id", driverId);
                params.put("plateNumber", plate);
                XutilsHttp.getInstance().post(this, URL.getInstance().DRIVER_BIND, params, new DriverBindCallback(this, plate));
            });
            popupWindow = new PopupWindow(listView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setOnDismissListener(new DriverInfoDismissListener(this));
            setWindowAlpha(0.5f);
            popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
        }
    }

    /** type 1: the car was unbound; type 2: the driver now drives plate. */
    public static void refreshPlateNumber(DriverInfoActivity activity, int type, String plate) {
        if (type == 1) {
            activity.plateNumber.setText("暂无");
            activity.unbind.setVisibility(View.INVISIBLE);
        } else {
            activity.plateNumber.setText(plate);
            activity.unbind.setVisibility(View.VISIBLE);
        }
        activity.updateCar.setVisibility(View.VISIBLE);
    }

    public void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }
}
