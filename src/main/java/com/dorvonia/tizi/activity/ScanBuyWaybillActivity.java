/*
 * Shows the driver's current car and lets them switch to another bound car. initView labels the
 * screen with the plate from the intent and requests the driver's car list. The success callback
 * builds a single-choice dialog of plates with the plate in Constants.CAR_PLATENUMBER preselected.
 * Choosing a plate posts a bind request, and on success that plate becomes
 * Constants.CAR_PLATENUMBER and the label. The change-car button shows the dialog once it exists.
 * getData queries sale waybills per plate into dataList; getDatas appends a waybill list of type
 * "0" to mDatas.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.HistoryWayBIllInfoAdapter;
import com.dorvonia.tizi.entity.Car;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.entity.Waybill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.LoadingDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.vondear.rxtool.view.RxToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;
import org.xutils.common.util.LogUtil;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class ScanBuyWaybillActivity extends BaseActivity{
    private static final String TAG ="ScanBuyWaybillActivity";


    @BindView(R.id.btn_change_car)
    Button btnChangeCar;

    /**
     * Stays null until the car-list request succeeds, which is why onViewClicked checks it before
     * showing.
     */
    AlertDialog alertDialog;
    @BindView(R.id.car_list)
    NiceSpinner carListSpinner;

    @BindView(R.id.waybill_title)
    TextView title;

    private HistoryWayBIllInfoAdapter adapter;
    private List<Waybill> mDatas = new ArrayList<>();;

    @BindView(R.id.tv_current_car)
    TextView tvCurrentCar;
    @BindView(R.id.scan_buy_waybill)
    ImageView scanBuyWaybill;

    /**
     * Read from the "plateNumber" intent extra and used only for the first label; if the extra is
     * absent, string concatenation shows "null".
     */
    String plateNumber;
    /**
     * initView puts only Constants.CAR_PLATENUMBER in this field. The car-list callback fills a
     * separate local list of the same name, and getData indexes this field by the spinner's
     * selected position.
     */
    final List<String> plateNumList = new ArrayList<>();
    /**
     * Cast to ArrayList when passed to the adapter, which works because it is always created as an
     * ArrayList.
     */
    private List<SaleWayBill> dataList = new ArrayList<>();
    /**
     * Cleared at the start of both driverGetCarList and bindingCar, then refilled only by a
     * successful car-list response.
     */
    List<Car> carList = new ArrayList<>();

    public ScanBuyWaybillActivity(){

    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_scanbuywaybill;
    }

    @Override
    public void initView() {

        StatusBarUtil.setStatusBarDarkTheme(this,true);
        title.setText(R.string.scan_buy_waybill);
        plateNumber= getIntent().getStringExtra("plateNumber");
        tvCurrentCar.setText(getResources().getString(R.string.current_car)+plateNumber);
        // The field list starts with just the current global plate.
        plateNumList.add(Constants.CAR_PLATENUMBER);
        driverGetCarList();

        // dataList is reassigned before the adapter is built, so the adapter and getData share
        // this new instance.
        dataList = new ArrayList<>();
        adapter = new HistoryWayBIllInfoAdapter(this, (ArrayList<SaleWayBill>) dataList, false);
        adapter.setViewPoundsListener(this::goViewPounds);


    }

    public void goViewPounds(String waybillNo) {
        Intent ViewPounds = new Intent(ScanBuyWaybillActivity.this, ViewPoundsActivity.class);
        ViewPounds.putExtra("waybillNumber", waybillNo);
        startActivity(ViewPounds);
    }
    private void driverGetCarList() {
        carList.clear();
        // The token comes from shared preferences under "accessToken", with null as the fallback
        // when nothing is stored.
        final String token = new SharedFileUtil(CarApplication.getApplication())
                .getData("accessToken",null);

        final Map<String, Object> params = new HashMap<>();
        params.put("accessToken", token);
        XutilsHttp.getInstance().get(this, URL.getInstance().DRIVER_CAR_LIST, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                LogUtil.i("login onSuccess result:" + json);
                JSONObject result = JSONObject.parseObject(json);
                // Comparing the code as a string accepts both a numeric and a string "200" from
                // the server.
                if ("200".equals(result.getString("code"))) {
                    JSONArray data = result.getJSONArray("data");
                    String jsonString = data.toJSONString();
                    List<Car> carDatas = JSONArray.parseArray(jsonString, Car.class);
                    carList.addAll(carDatas);
                    // index counts cars in list order; sindex ends as the position of the last car
                    // whose plate equals Constants.CAR_PLATENUMBER, or 0 if none matches. For
                    // plates [A, B, C] with current plate B, sindex is 1 and B is preselected.
                    int index=0;
                    int sindex=0;
                    // This local list, not the field, backs the dialog; its order matches carList,
                    // so the dialog's which index maps to the same car.
                    final List<String> plateNumList = new ArrayList<>();
                    for (Car car : carList) {
                        plateNumList.add(car.getPlateNumber());
                        if(car.getPlateNumber().equals(Constants.CAR_PLATENUMBER))
                            sindex=index;
                        index++;
                    }
                    // The dialog is only created here; the change-car button shows it.
                    alertDialog = new AlertDialog.Builder(ScanBuyWaybillActivity.this)
                            .setTitle("更换车辆")
                            .setIcon(R.mipmap.logo)
                            .setSingleChoiceItems(plateNumList.toArray(new String[plateNumList.size()]), sindex, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The chosen plate is bound first and the dialog is closed
                                    // immediately, without waiting for the server reply.
                                    bindingCar(plateNumList.get(which));
                                    dialog.dismiss();
                                }
                            })
                            .create();
                } else if ("204".equals(result.getString("code"))) {
                    ToastUtil.show(ScanBuyWaybillActivity.this, R.string.login_failed);
                }
            }
        });
    }

    private void bindingCar(String plateNumber) {
        // Clearing carList does not change the dialog, whose entries come from the separate list
        // built in the car-list callback.
        carList.clear();
        final String token = new SharedFileUtil(CarApplication.getApplication())
                .getData("accessToken",null);

        final Map<String, String> params = new HashMap<>();
        params.put("accessToken", token);
        params.put("plateNumber", plateNumber);
        XutilsHttp.getInstance().post(this, URL.getInstance().DRIVER_BIND, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                LogUtil.i("login onSuccess result:" + json);
                JSONObject result = JSONObject.parseObject(json);
                // On success the parameter plate, which shadows the field, becomes the global
                // current plate and the label, and User data is set to null.
                if ("200".equals(result.getString("code"))) {
                    ToastUtil.show(ScanBuyWaybillActivity.this, "更换成功");
                    Constants.CAR_PLATENUMBER = plateNumber;
                    tvCurrentCar.setText(getResources().getString(R.string.current_car)+plateNumber);
                    User.setUserData(null);
                } else if ("204".equals(result.getString("code"))) {
                    // On 204 the server's msg text is shown as is.
                    ToastUtil.show(ScanBuyWaybillActivity.this, result.getString("msg"));
                }
            }
        });
    }
    private void getData() {
        // The selected spinner index is read against the field plateNumList, so the spinner's
        // entries must line up with that list.
        String plateNumber = plateNumList.get(carListSpinner.getSelectedIndex());
        List<String> pl=new ArrayList<>();
        // Choosing the "所有车辆" entry queries every plate in the list; any other entry queries only
        // itself. For a selection of plate A, pl is [A] and one request is sent.
        if("所有车辆".equals(plateNumber)){
            pl.addAll(plateNumList);
        }else {
            pl.add(plateNumber);
        }

        // One GET is sent per plate, each with vehicleNumber as a query parameter, and each reply
        // appends to dataList independently, so the order of results follows reply order.
        for (String pn : pl) {
            Map<String, String> params = new HashMap<>();
            params.put("vehicleNumber", pn);

            RequestParams requestParams = new RequestParams(URL.getInstance().SALE_WAYBILL);

            if (!params.isEmpty()) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    requestParams.addQueryStringParameter(entry.getKey(), entry.getValue() + "");
                }
            }

            // Every callback path dismisses the loading dialog, so it closes whether a request
            // succeeds, fails or is cancelled.
            LoadingDialog.show(this);
            x.http().get(requestParams, new Callback.CommonCallback<String>() {
                @Override
                public void onSuccess(String result) {
                    LogUtil.i("TRAVEL_PLAN onSuccess result:" + result);
                    LoadingDialog.dismiss();
                    JSONObject res = JSONObject.parseObject(result);
                    if (200 == res.getInteger("code")) {
                        JSONArray rows = res.getJSONArray("data");
                        List<SaleWayBill> items = JSONArray.parseArray(rows.toJSONString(), SaleWayBill.class);
                        // An empty result shows the no-waybill toast and appends nothing.
                        if(items.size()==0)
                            RxToast.showToast(getString(R.string.no_waybill));
                        // Results are appended and dataList is never cleared here, so repeated
                        // calls accumulate rows.
                        dataList.addAll(items);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable ex, boolean isOnCallback) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onCancelled(CancelledException cex) {
                    LoadingDialog.dismiss();
                }

                @Override
                public void onFinished() {
                    LoadingDialog.dismiss();
                }
            });
        }
    }


    /**
     * Both ids route here, but only the change-car id has a case. The dialog exists only after
     * driverGetCarList's success callback, so a tap before then does nothing.
     */
    @OnClick({R.id.btn_change_car, R.id.scan_buy_waybill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_change_car:
                if (alertDialog != null)
                    alertDialog.show();
                break;
        }
    }

    /**
     * Requests page 1 with up to 1000 waybills of type "0", appending them to mDatas; no adapter
     * is notified afterwards.
     */
    private void getDatas() {

        final Map<String, String> params = new HashMap<>();
        params.put("accessToken", new SharedFileUtil(CarApplication.getApplication())
                .getData("accessToken",null));
        params.put("pageNum","1");
        params.put("pageSize","1000");
        params.put("type","0");
        XutilsHttp.getInstance().post(this, URL.getInstance().WAYBILL_LIST, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String json) {
                super.onResponse(json);
                LogUtil.i("TRAVEL_PLAN onSuccess result:" + json);
                JSONObject result = JSONObject.parseObject(json);
                if (200 == result.getInteger("code")) {
                    JSONObject data = result.getJSONObject("data");
                    JSONArray rows = data.getJSONArray("rows");
                    String jsonString = rows.toJSONString();
                    List<Waybill> addDatas = JSONArray.parseArray(jsonString, Waybill.class);
                    mDatas.addAll(addDatas);
                }
            }
        });
    }
}
