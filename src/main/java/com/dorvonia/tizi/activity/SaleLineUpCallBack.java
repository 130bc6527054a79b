/*
 * First step of a two-request queue booking for SteelAppointmentActivity. When this response has
 * code 0, a request body is built from the activity's carBusiness profile, the logged-in User,
 * Constants.CAR_PLATENUMBER and cargoList. It is then posted to SALE_LINE_UP with a
 * SaleLineUpCallback that carries this response's msg. Any other code only toasts msg. Carrier
 * directions that fail to parse stop the flow with a toast asking for them.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.xutils.common.util.LogUtil;

public class SaleLineUpCallBack extends XutilsHttp.WXCallBack {

    public final SteelAppointmentActivity steelAppointmentActivity;

    public SaleLineUpCallBack(SteelAppointmentActivity steelAppointmentActivity) {
        this.steelAppointmentActivity = steelAppointmentActivity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = ResponseParser.parseWithLog("PurchaseQueue onSuccess result:", result, result);
        String msg = jsonObject.getString("msg");
        // getInteger returns an Integer, which is unboxed for the comparison, so a missing "code"
        // throws NullPointerException here.
        if (jsonObject.getInteger("code") == 0) {
            JSONObject json = new JSONObject();

            StringBuilder location = new StringBuilder();
            List<String> cds = steelAppointmentActivity.carBusiness.getCarrierDirection();
            List<String> lineCode = new ArrayList<>();
            List<Location> cdsss = new ArrayList<>();
            try {
                for (String cd : cds) {
                    // One direction string may hold several JSON objects back to back. Splitting
                    // on "}" drops the brace, so it is appended again: "{a}{b}" splits into "{a"
                    // and "{b", which parse as "{a}" and "{b}". Only flat objects survive this
                    // split.
                    String[] arr = cd.split("\\}");
                    for (String s : arr) {
                        Location location1 = JSON.parseObject(s + "}", Location.class);
                        cdsss.add(location1);
                    }
                }
            }catch (Exception e)
            {
                e.printStackTrace();
                ToastUtil.show(steelAppointmentActivity,"请补充承运方向信息");
                return;
            }


            if (cdsss.size()>0) {
                // The loop runs once for every parsed location in cdsss, in order, which can be
                // more than cds.size().
                for (int i = 0; i < cdsss.size(); i++) {
                    Location locationObj= cdsss.get(i);
                    String directionName = locationObj.getDirectionName();
                    int lastIndex = cdsss.size() - 1;
                    // Direction names are joined by commas with none after the last, so locations
                    // A, B and C give "A,B,C"; a null name appends "null".
                    location.append(directionName);
                    if (i != lastIndex) {
                        location.append(",");
                    }

                    String provinceCode = locationObj.getProvinceCode();
                    String cityCode = locationObj.getCityCode();
                    String countyCode = locationObj.getCountyCode();
                    // A location with a province code adds one lineCode entry of province, then
                    // city and county when non-blank, for example "37,3701,370102". A location
                    // without one adds nothing, so lineCode can hold fewer entries than cdsss.
                    if (!TextUtils.isEmpty(provinceCode)) {
                        StringBuilder lineS = new StringBuilder(provinceCode);
                        if (!TextUtils.isEmpty(cityCode.trim())) {
                            lineS.append(",").append(cityCode);
                        }
                        if (!TextUtils.isEmpty(countyCode.trim())) {
                            lineS.append(",").append(countyCode);
                        }
                        lineCode.add(lineS.toString());
                    }
                }
            }
            json.put("lineCode", lineCode);
            json.put("carrierDirection", location.toString());
            json.put("carrierUnit", steelAppointmentActivity.carBusiness.getCarrierUnit());
            json.put("cityCode", steelAppointmentActivity.carBusiness.getCityCode());
            json.put("countyCode", steelAppointmentActivity.carBusiness.getCountyCode());
            json.put("property", steelAppointmentActivity.carBusiness.getProperty());
            json.put("driverName", User.getInstance().getName());
            json.put("driverPhone", User.getInstance().getPhoneNumber());
            json.put("environmentalProtectionStandard", steelAppointmentActivity.carBusiness.getEnvironmentalProtectionStandard());
            json.put("loadRange", steelAppointmentActivity.carBusiness.getLoadArea());
            json.put("plateNumber", Constants.CAR_PLATENUMBER);
            json.put("provinceCode", steelAppointmentActivity.carBusiness.getProvinceCode());
            List<String> acceptanceGoodsList = steelAppointmentActivity.carBusiness.getAcceptanceGoods();
            StringBuilder s = new StringBuilder();
            // Each good is followed by a comma, and the next statement cuts off the last
            // character: ["A","B"] becomes "A,B," and then "A,B", while an empty list stays "".
            for (int i = 0; i <acceptanceGoodsList.size(); i++) {
                s.append(acceptanceGoodsList.get(i)).append(',');
            }
            json.put("transportGoods", s.length()==0?"":s.toString().substring(0,s.toString().length() - 1));
            // Only the first accepted good is checked; when it equals the literal shown, type is
            // "2", otherwise getLineUpType() is used.
            json.put("type", !steelAppointmentActivity.carBusiness.getAcceptanceGoods().isEmpty() && steelAppointmentActivity.carBusiness.getAcceptanceGoods().get(0).equals("副产品") ? "2" : steelAppointmentActivity.carBusiness.getLineUpType());
            json.put("vehicleLoad", steelAppointmentActivity.carBusiness.getVehicleLoad());
            json.put("vehicleLong", steelAppointmentActivity.carBusiness.getVehicleLong());
            json.put("vehicleModelFirst", steelAppointmentActivity.carBusiness.getVehicleClassFirst());
            json.put("vehicleModelSecond", steelAppointmentActivity.carBusiness.getVehicleClassSecond());
            json.put("driverIdCard", User.getInstance().getIdCard());
            //车主姓名
            json.put("vehicleOwnerName", steelAppointmentActivity.driverName);
            //车主电话
            json.put("vehicleOwnerPhone", steelAppointmentActivity.driverPhone);
            //把多个货物code进行取重
            HashSet<String> set = new HashSet<>();
            // Each accepted good name is matched against cargoList to collect its dictValue. Names
            // without a match add nothing, and goods sharing a code collapse into one set entry.
            for (String s9 : steelAppointmentActivity.carBusiness.getAcceptanceGoods()) {
                for (int i = 0; i < steelAppointmentActivity.cargoList.size(); i++) {
                    if (s9.equals(steelAppointmentActivity.cargoList.get(i).getCargoName())) {
                        set.add(steelAppointmentActivity.cargoList.get(i).getDictValue());
                    }
                }
            }
            //设置货物code
            StringBuilder stringBuilder = new StringBuilder();
            // HashSet iteration order is unspecified, so the codes need not follow the order of
            // the names in transportGoods.
            for (String codes : set) {
                if (stringBuilder.length() > 0) stringBuilder.append(",");
                stringBuilder.append(codes);
            }
            json.put("transportGoodsCode", stringBuilder.toString());
            LogUtil.i("SALE_LINE_UP reqBody:" + json.toJSONString());

            // The body is posted as JSON, and the msg of this first response travels with the new
            // callback.
            XutilsHttp.getInstance().upLoadJson(steelAppointmentActivity, URL.getInstance().SALE_LINE_UP, json, new SaleLineUpCallback(steelAppointmentActivity, msg));
        } else {
            steelAppointmentActivity.showToast(msg);
        }
    }
}
