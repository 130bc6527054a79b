/*
 * Shows a vehicle's details for the plate number passed in the starting intent. initView fires
 * five independent GET requests, the vehicle's auth info plus four code-to-label lookups, and
 * hands each reply to a callback given this activity. A runnable delayed by one second then copies
 * the vehicle's fields into the text views. It also turns the stored codes for carrier unit, both
 * vehicle classes and property into labels by searching the lookup lists. Nothing orders the
 * requests or waits on them, so the form relies on all of them finishing within that delay.
 */
package com.dorvonia.tizi.activity;

import android.os.Handler;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.bean.UnitBean;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class CarInfoActivity extends BaseActivity {

  @BindView(R.id.tv_title)
  public TextView tvTitle;
  @BindView(R.id.plate_number)
  public TextView plateNumber;
  @BindView(R.id.car_length)
  public TextView carLength;
  @BindView(R.id.car_wide)
  public TextView carWide;
  @BindView(R.id.car_load)
  public TextView carLoad;
  @BindView(R.id.address)
  public TextView address;
  @BindView(R.id.vin)
  public TextView vin;
  @BindView(R.id.register_date)
  public TextView registerDate;
  @BindView(R.id.carrier_unit)
  public NiceSpinner carrierUnit;
  @BindView(R.id.loadarea)
  public TextView loadArea;
  @BindView(R.id.save)
  public Button save;
  @BindView(R.id.unloading_way)
  public NiceSpinner unloadingWay;
  @BindView(R.id.business_data)
  public NiceSpinner businessData;
  @BindView(R.id.vehicle_class_1)
  public NiceSpinner vehicleClassFirst;
  @BindView(R.id.vehicle_class_2)
  public NiceSpinner vehicleClassSecond;
  /**
   * Lookup lists read by the delayed runnable to turn codes in vehicleDetail into display labels;
   * each is cleared just before its request is sent.
   */
  public ArrayList<VehicleModel> vehicleClassFirstModels = new ArrayList<>();
  public ArrayList<VehicleModel> vehicleClassSecondModels = new ArrayList<>();
  public ArrayList<PropertyModel> propertyModels = new ArrayList<>();
  public ArrayList<UnitBean> unitBeans = new ArrayList<>();
  public JSONObject vehicleInfo;
  public JSONObject authInfo;
  public JSONObject vehicleDetail;
  @Override
  public int getLayoutId() {
    return R.layout.activity_carinfo;
  }

  @Override
  public void initView() {
    tvTitle.setText(R.string.vehicle_info);
    String plateNumberStr = getIntent().getStringExtra("plateNumber");
    // This map is typed String to Object. The plate number comes from the intent extra
    // "plateNumber" and is null if that extra is absent.
    HashMap<String, Object> params = new HashMap<>();
    SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
    String access_token = sharedFileUtil.getData("accessToken", null);
    params.put("accessToken", access_token);
    params.put("plateNumber", plateNumberStr);
    XutilsHttp.getInstance()
        .get(CarInfoActivity.this, URL.getInstance().CAR_AUTH_INFO,
            params,
            new CarInfoCallback(CarInfoActivity.this));
    // These three spinners get fixed lists so they have entries before any reply arrives; the two
    // class spinners may later show a looked-up label via setTextInternal instead.
    unloadingWay.attachDataSource(new ArrayList<>(Arrays.asList("半挂牵引车")));
    vehicleClassFirst.attachDataSource(new ArrayList<>(Arrays.asList("标准")));
    vehicleClassSecond.attachDataSource(new ArrayList<>(Arrays.asList("高箱", "低箱")));
    vehicleClassFirstModels.clear();
    // The lookup requests send no parameters, not even the access token.
    XutilsHttp.getInstance()
        .get(CarInfoActivity.this, URL.getInstance().MODEL_FIRST,
            null,
            new FirstModelCallback(CarInfoActivity.this));
    vehicleClassSecondModels.clear();
    XutilsHttp.getInstance()
        .get(CarInfoActivity.this, URL.getInstance().MODEL_SECOND,
            null,
            new SecondModelCallback(CarInfoActivity.this));

    propertyModels.clear();
    XutilsHttp.getInstance()
        .get(CarInfoActivity.this, URL.getInstance().PROPERTY,
            null,
            new CarInfoPropertyListCallback(CarInfoActivity.this));

    unitBeans.clear();
    XutilsHttp.getInstance()
        .get(CarInfoActivity.this, URL.getInstance().BUSINESS_CARRIER_UNIT,
            null,
            new CarrierUnitCallback(CarInfoActivity.this));
    // Fill the form a second later, once the requests above have had time to return
    final Handler handler = new Handler();
    // When it runs, the runnable reads vehicleInfo, vehicleDetail and the four lookup lists, so
    // all must be filled by then. Anything that arrives later is not shown, and without the
    // vehicle record (no answer yet, or not code 200) the form stays empty.
    handler.postDelayed(new Runnable(){
      @Override
      public void run() {
        if (vehicleInfo == null || vehicleDetail == null) {
          return;
        }
        plateNumber.setText(vehicleInfo.getString("plateNumber"));
        carLength.setText(vehicleInfo.getString("carLength"));
        carWide.setText(vehicleInfo.getString("carWide"));
        carLoad.setText(vehicleInfo.getString("carLoad"));
        address.setText(vehicleInfo.getString("address"));
        vin.setText(vehicleInfo.getString("vin"));
        registerDate.setText(vehicleInfo.getString("registerDate"));
        // Each lookup list is scanned fully with no break, so when several entries share a code
        // the last one's label wins. For example, with carrierUnit "U2" and units U1, U2, U2, the
        // third unit's name is shown. With a null code or no match the spinner is left as it was.
        for (UnitBean unitBean :unitBeans){
          // The code is read again on every pass; fastjson's getString returns null for a missing
          // key, and the null check then skips the match.
          String carrierUnitCode = vehicleDetail.getString("carrierUnit");
          if(carrierUnitCode != null && carrierUnitCode.equals(unitBean.getUnitCode())){
            carrierUnit.setTextInternal(unitBean.getUnitName());
          }
        }
        // loadArea comes from vehicleDetail, while the text fields above come from vehicleInfo.
        loadArea.setText(vehicleDetail.getString("loadArea"));
        for (VehicleModel vehicleModel : vehicleClassFirstModels){
          String classFirstCode = vehicleDetail.getString("vehicleClassFirst");
          if(classFirstCode != null && classFirstCode.equals(vehicleModel.getCode())){
            vehicleClassFirst.setTextInternal(vehicleModel.getValue());
          }
        }
        for (VehicleModel vehicleModel : vehicleClassSecondModels){
          String classSecondCode = vehicleDetail.getString("vehicleClassSecond");
          if(classSecondCode != null && classSecondCode.equals(vehicleModel.getCode())){
            vehicleClassSecond.setTextInternal(vehicleModel.getValue());
          }
        }
        // Property codes are matched with getPropertyCode, and the matching title is shown in
        // businessData.
        for (PropertyModel propertyModel : propertyModels){
          String propertyCode = vehicleDetail.getString("property");
          if(propertyCode != null && propertyCode.equals(propertyModel.getPropertyCode())){
            businessData.setTextInternal(propertyModel.getPropertyTitle());
          }
        }
      }
    }, 1000);

  }

}
