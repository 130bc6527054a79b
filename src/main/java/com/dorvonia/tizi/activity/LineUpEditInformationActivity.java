/*
 * Lets the user edit a vehicle's business record: acceptable goods, carrier unit, vehicle classes,
 * transport mode, load range, carrier directions and whether it can carry extra-long or extra-wide
 * cargo. The result is posted as JSON to the EDIT_BUSINESS endpoint. startEdit launches the screen
 * with the plate number and a CarBussinessVo. initView requests the option lists through
 * XutilsHttp, each with a callback that holds this activity, and pre-fills the form from the
 * record. onViewClicked opens the goods dialog and the direction picker, and validates and submits
 * on save. onActivityResult takes the picked directions back.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.ChosenCarrierDirectionAdapter;
import com.dorvonia.tizi.adapter.CargoSelectAdapter;
import com.dorvonia.tizi.bean.CarBussinessVo;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.bean.UnitBean;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.xutils.common.util.LogUtil;

/**
 * The fields are public, so the callback and listener objects that receive this activity can read
 * and fill them; the option lists are indexed by spinner positions when saving, so their order
 * must match the entries each spinner shows.
 */
public class LineUpEditInformationActivity extends BaseActivity {

    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.acceptance_goods)
    public TextView acceptanceGoods;
    @BindView(R.id.carrier_unit)
    public NiceSpinner carrierUnit;
    @BindView(R.id.vehicle_class_first)
    public NiceSpinner vehicleClassFirst;
    @BindView(R.id.vehicle_class_second)
    public NiceSpinner vehicleClassSecond;
    @BindView(R.id.transport_mode)
    public NiceSpinner transportMode;
    @BindView(R.id.add_goods)
    public TextView addGoods;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.rv_carry)
    public RecyclerView rvCarry;
    @BindView(R.id.rb_ccck_y)
    public RadioButton rbCcckY;
    @BindView(R.id.rb_ccck_n)
    public RadioButton rbCcckN;
    @BindView(R.id.rg_ccck)
    public RadioGroup rgCcck;
    public CarBussinessVo carBussinessVo;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.loadarea_first)
    public EditText loadareaFirst;
    @BindView(R.id.llHead)
    public LinearLayout llHead;
    @BindView(R.id.loadarea_second)
    public EditText loadareaSecond;
    @BindView(R.id.businessData)
    public TextView businessData;
    public String plateNumber;
    public boolean hasPlateNumber;
    /**
     * Holds -1 while nothing is chosen, 1 for yes and 0 for no; it is set by the radio group
     * listener or from the record, and save stops with a toast while it is still -1.
     */
    public int extraLongOrExtraWideType = -1;
    /**
     * The same list instance is handed to carryAdapter, so it is only ever cleared and refilled in
     * place and never reassigned, which keeps the adapter looking at the current data.
     */
    public final List<Location> carrierDirections = new ArrayList<>();
    /**
     * In the goods dialog, entries whose cargo name is in acceptanceGoodsSet are marked checked
     * before the dialog is shown.
     */
    public List<CargoSelectInfo> cargoSelectInfos = new ArrayList<>();
    /**
     * Sent unchanged as "property" in the save payload; it stays an empty string unless something
     * assigns it.
     */
    public String property = "";
    public SharedFileUtil sharedFileUtil;
    public ChosenCarrierDirectionAdapter carryAdapter;
    /**
     * Initialised from the shared preferences key "transportMode" (default "0"); save writes the
     * chosen key back under the same name, so the next opening preselects the last mode used.
     */
    public String transportModeCode = "0";
    /**
     * Save reads getCode() from this list at vehicleClassFirst.getSelectedIndex(), so item i must
     * correspond to spinner entry i.
     */
    public ArrayList<VehicleModel> vehicleClassFirstModels = new ArrayList<>();
    public ArrayList<VehicleModel> vehicleClassSecondModels = new ArrayList<>();
    public ArrayList<PropertyModel> propertyModels = new ArrayList<>();
    /**
     * Save reads getUnitCode() at carrierUnit.getSelectedIndex(), so the list must be filled in
     * the spinner's order.
     */
    public ArrayList<UnitBean> carrierUnits = new ArrayList<>();
    public AppDialog cargoDialog = null;
    /**
     * A HashSet collapses duplicate goods names from the record, but its iteration order is
     * unspecified, so the displayed text and the submitted array need not keep the record's order.
     */
    public final Set<String> acceptanceGoodsSet = new HashSet<>();

    public LineUpEditInformationActivity() {
        new ArrayList<>();
        new ArrayList<>();
        new SimpleDateFormat("yyyy-MM-dd");
    }

    /**
     * 编辑报班信息
     *
     * @param context
     * @param carBussinessVo
     */
    public static void startEdit(Activity context, CarBussinessVo carBussinessVo) {
        // Opened for result with request code 274; the plate number is taken from the User
        // singleton, and initView pre-fills fields and allows saving only when that value is
        // non-empty.
        Intent intent = new Intent(context, LineUpEditInformationActivity.class);
        intent.putExtra("plateNumber", User.getInstance().getPlateNumber());
        intent.putExtra("carBussinessVo", carBussinessVo);
        context.startActivityForResult(intent, 274);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_eidt_car;
    }

    @Override
    public void initView() {
        // Preferences are read here for the last transport mode and later for the access token
        // used on save.
        sharedFileUtil = new SharedFileUtil(CarApplication.instance);//sharedPreferences for save
        tvTitle.setText("车辆信息");
        //加载货物类型
        XutilsHttp.getInstance().get(this, URL.getInstance().GOODS_INFO_NEW, null, new LineUpEditCallback(this));
        cargoSelectInfos.clear();
        //加载货物分类
        XutilsHttp.getInstance().get(this, URL.getInstance().GOODS_GROUP, null, new CargoGroupCallBack(this));
        // The spinner shows TRANSPORTLIST's values in the map's iteration order, which save relies
        // on when it maps the selected text back to a key.
        transportMode.attachDataSource(Arrays.asList(Constants.TRANSPORTLIST.values().toArray()));
        transportModeCode = sharedFileUtil.getData("transportMode", "0");
        // The stored code is used directly as the spinner index, so this only works when each key
        // equals its value's position; e.g. a stored "2" matching key 2 selects index 2, while a
        // stored code with no matching key leaves the default selection.
        for (Integer key : Constants.TRANSPORTLIST.keySet()) {
            if (transportModeCode.equals(String.valueOf(key))) {
                transportMode.setSelectedIndex(Integer.parseInt(transportModeCode));
            }
        }
        // Registered before the pre-fill below, so the setChecked calls there also pass through
        // this listener and store the same value again.
        rgCcck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_ccck_y:
                        extraLongOrExtraWideType = 1;
                        break;
                    case R.id.rb_ccck_n:
                        extraLongOrExtraWideType = 0;
                        break;
                    default:
                        break;
                }
            }
        });

        Intent intent = getIntent();
        plateNumber = intent.getStringExtra("plateNumber");
        carBussinessVo = (CarBussinessVo) intent.getSerializableExtra("carBussinessVo");
        // A record overrides the -1 default; with no record, or a value other than 0 or 1, neither
        // radio button is checked and save will ask for a choice.
        if (carBussinessVo != null) {
            extraLongOrExtraWideType = carBussinessVo.getExtraLongOrExtraWide();
        }
        if (extraLongOrExtraWideType == 1) {
            rbCcckY.setChecked(true);
        } else if (extraLongOrExtraWideType == 0) {
            rbCcckN.setChecked(true);
        }
        // The adapter is built before the record is parsed, so the pre-fill below only has to
        // notify it of the new items.
        carryAdapter = new ChosenCarrierDirectionAdapter(this, R.layout.item_carry, carrierDirections);
        // Each option list is emptied just before its request is sent with a callback holding this
        // activity.
        vehicleClassFirstModels.clear();
        XutilsHttp.getInstance().get(LineUpEditInformationActivity.this,
                URL.getInstance().MODEL_FIRST, null, new VehicleModelCallBack(this));
        vehicleClassSecondModels.clear();
        XutilsHttp.getInstance().get(LineUpEditInformationActivity.this,
                URL.getInstance().MODEL_SECOND, null, new VehicleClassSecondCallback(this));
        propertyModels.clear();
        XutilsHttp.getInstance().get(LineUpEditInformationActivity.this,
                URL.getInstance().PROPERTY, null, new LineUpEditPropertyListCallback(this));
        carrierUnits.clear();
        XutilsHttp.getInstance().get(LineUpEditInformationActivity.this,
                URL.getInstance().BUSINESS_CARRIER_UNIT, null, new UnitListCallback(this));
        // Everything below depends on a plate number having been passed; hasPlateNumber is what
        // the save branch checks later.
        if (!TextUtils.isEmpty(plateNumber)) {
            hasPlateNumber = true;
            if (carBussinessVo != null) {
                String loadArea = carBussinessVo.getLoadArea();
                // A stored range such as "25-40吨" splits into "25" and "40吨"; the trailing 吨 is
                // cut from the second part so the field shows "40". A value of just "-" is
                // skipped.
                if (!TextUtils.isEmpty(loadArea) && !loadArea.equals("-")) {
                    String[] loadSplite = loadArea.split("-");
                    loadareaFirst.setText(loadSplite[0]);
                    loadareaSecond.setText(loadSplite[1].contains("吨") ? loadSplite[1].substring(0, loadSplite[1].length() - 1) : loadSplite[1]);
                }
                // Goods names are shown space-separated with a trailing space, e.g. "A B ".
                acceptanceGoodsSet.addAll(carBussinessVo.getAcceptanceGoods());
                StringBuilder builder = new StringBuilder();
                for (String s : acceptanceGoodsSet) {
                    builder.append(s).append(" ");
                }
                acceptanceGoods.setText(builder.toString());
                List<String> strList = carBussinessVo.getCarrierDirection();
                if (strList.size() != 0) {
                    for (String u : strList) {
                        // A stored direction string may hold several JSON objects back to back;
                        // splitting on "}" drops each closing brace, which is added back before
                        // parsing. For example "{a}{b}" gives "{a" and "{b", parsed as "{a}" and
                        // "{b}". A parse failure stops the rest of that string, but objects
                        // already added stay.
                        String[] text = u.split("\\}");
                        try {
                            for (String json : text) {
                                carrierDirections.add(JSON.parseObject(json + "}", Location.class));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    carryAdapter.notifyDataSetChanged();
                }
            }
        }
        rvCarry.setAdapter(carryAdapter);
        // The delete callback removes the tapped item from the shared list and redraws; nothing is
        // sent to the server until save.
        carryAdapter.listener = position -> {
            carrierDirections.remove(carrierDirections.get(position));
            carryAdapter.notifyDataSetChanged();
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this binds them to the window's view hierarchy.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @OnClick({R.id.add_goods, R.id.save, R.id.add_carrier_direction, R.id.register_date})
    public void onViewClicked(View view) {
        // Returns early on rapid repeat taps, so a double tap cannot open two dialogs or send two
        // save requests.
        if (OneClickUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.add_goods:
                // Only sets checks and never clears them, so an entry checked earlier stays
                // checked when the dialog is reopened.
                for (String str : acceptanceGoodsSet) {
                    for (int i = 0; i < cargoSelectInfos.size(); i++) {
                        if (str.equals(cargoSelectInfos.get(i).getCargoName())) {
                            cargoSelectInfos.get(i).setChecked(true);
                        }
                    }
                }
                //选择货物
                cargoDialog = new AppDialog(this);
                // A new dialog and adapter are built on every tap, bound to the shared
                // cargoSelectInfos list.
                View cargoView =
                        LayoutInflater.from(this).inflate(R.layout.dialog_cargo_layout, null);
                cargoDialog.setContentView(cargoView);
                WindowManager.LayoutParams params = cargoDialog.getWindow().getAttributes();
                params.gravity = Gravity.CENTER;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                params.height = FrameLayout.LayoutParams.WRAP_CONTENT;
                cargoDialog.setCancelable(false);
                cargoDialog.getWindow().setAttributes(params);

                RecyclerView rv = cargoDialog.findViewById(R.id.cargo_select_rv);
                CargoSelectAdapter adapter = new CargoSelectAdapter(this, R.layout.adapter_dialog_cargo_item);
                rv.setAdapter(adapter);
                adapter.setData(cargoSelectInfos);
                adapter.notifyDataSetChanged();
                adapter.setOnItemClickListener(new CargoItemClickListener(this, adapter));
                Button cargoSelectConfirm = cargoDialog.findViewById(R.id.cargo_select_confirm);
                // The three buttons share one listener class; the int passed (0 confirm, 1 reset,
                // 2 cancel) is the only thing that tells them apart.
                cargoSelectConfirm.setOnClickListener(new LineUpEditClickListener(this, adapter, 0));
                Button cargoSelectReset = cargoDialog.findViewById(R.id.cargo_select_reset);
                cargoSelectReset.setOnClickListener(new LineUpEditClickListener(this, adapter, 1));
                Button cargoSelectCancel = cargoDialog.findViewById(R.id.cargo_select_cancel);
                cargoSelectCancel.setOnClickListener(new LineUpEditClickListener(this, adapter, 2));
                cargoDialog.show();
                break;
            case R.id.add_carrier_direction:
                //承运方向
                Intent intent = new Intent(this, CarryDirectionActivity3.class);
                // The current selection is passed under "chooseList"; the picker returns its
                // result under the same key with request code 1, and onActivityResult handles it.
                intent.putExtra("chooseList", (Serializable) carrierDirections);
                startActivityForResult(intent, 1);
                break;
            case R.id.register_date:
                break;
            // Checks run in order and stop at the first failure: carrier unit, load range fields,
            // at least one direction, the transport-mode and plate rule, the record's plate,
            // integer parsing, the oversize flag, the range limits, then the spinner placeholders.
            case R.id.save:
                //提交修改
                if (TextUtils.isEmpty(carrierUnit.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_carrier_unit);
                } else if (EditTextEmptyCheck.isEmptyText(loadareaFirst) ||
                        EditTextEmptyCheck.isEmptyText(loadareaSecond)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_load_area);
//                    承运方向是否填写
                } else if (carrierDirections.size() == 0) {
                    ToastUtil.show(getApplicationContext(), "请选择承运方向");
                } else if (TextUtils.isEmpty(Constants.CAR_PLATENUMBER) || !"甩挂".equals(transportMode.getText().toString()) ||
                        Constants.CAR_PLATENUMBER.length() == 8 && !Constants.CAR_PLATENUMBER.contains("蓝")) {
                    // This branch is reached because && binds tighter than ||: CAR_PLATENUMBER is
                    // empty, or the mode text is not "甩挂", or the plate is 8 characters without
                    // "蓝". For example, mode "甩挂" with a 7-character plate goes to the
                    // oilcar_lineup toast instead.
                    if (hasPlateNumber) {
                        // Read only here and handed to upLoadJson with the payload.
                        String accessToken = sharedFileUtil.getData("accessToken", null);
                        JSONObject jsonObjectDBM = new JSONObject();
                        // An empty set is still sent as an empty array so the field is always
                        // present.
                        if (acceptanceGoodsSet.size() != 0) {
                            jsonObjectDBM.put("acceptanceGoods", acceptanceGoodsSet.toArray(new String[acceptanceGoodsSet.size()]));
                        } else {
                            jsonObjectDBM.put("acceptanceGoods", new String[]{});
                        }
                        // Each Location is serialised to its own JSON string; initView's
                        // split-on-"}" parsing reads this shape back.
                        ArrayList<String> cDirection = new ArrayList<>();
                        for (Location s : carrierDirections) {
                            cDirection.add(JSON.toJSONString(s));
                        }
                        jsonObjectDBM.put("carrierDirection", cDirection.toArray());
                        // comma-separated codes of all chosen directions, empty codes skipped
                        StringBuilder cityCodes = new StringBuilder();
                        for (Location location : carrierDirections) {
                            if (!TextUtils.isEmpty(location.getCityCode())) {
                                cityCodes.append(location.getCityCode());
                                cityCodes.append(",");
                            }
                        }
                        // For city codes "110100", "" and "310100" the builder holds
                        // "110100,310100," and the last comma is cut; if every code is empty the
                        // field is "".
                        jsonObjectDBM.put("cityCode", cityCodes.length() == 0 ? ""
                                : cityCodes.toString().substring(0, cityCodes.toString().length() - 1));
                        // County and province codes follow the same pattern as city codes, each
                        // skipping empty values independently.
                        StringBuilder countyCodes = new StringBuilder();
                        for (Location location : carrierDirections) {
                            if (!TextUtils.isEmpty(location.getCountyCode())) {
                                countyCodes.append(location.getCountyCode());
                                countyCodes.append(",");
                            }
                        }
                        jsonObjectDBM.put("countyCode", countyCodes.length() == 0 ? ""
                                : countyCodes.toString().substring(0, countyCodes.toString().length() - 1));
                        StringBuilder provinceCodes = new StringBuilder();
                        for (Location location : carrierDirections) {
                            if (!TextUtils.isEmpty(location.getProvinceCode())) {
                                provinceCodes.append(location.getProvinceCode());
                                provinceCodes.append(",");
                            }
                        }
                        jsonObjectDBM.put("provinceCode", provinceCodes.length() == 0 ? ""
                                : provinceCodes.toString().substring(0, provinceCodes.toString().length() - 1));
                        // Depends on carrierUnits being filled in spinner order; the empty-text
                        // check above only confirms something is shown.
                        jsonObjectDBM.put("carrierUnit", carrierUnits.get(carrierUnit.getSelectedIndex()).getUnitCode());
                        int first, second;
                        try {
                            // Both bounds must be plain integers; "12.5" or "" fails here and the
                            // save stops with a toast.
                            first = Integer.parseInt(loadareaFirst.getText().toString().trim());
                            second = Integer.parseInt(loadareaSecond.getText().toString().trim());
                        } catch (Exception n) {
                            n.printStackTrace();
                            ToastUtil.show(this, "请确认载重范围为整数");
                            return;
                        }

                        if (extraLongOrExtraWideType == -1) {
                            showToast("请选择车辆是否可承运超长或超宽");
                            return;
                        }
                        // Uses the plate passed in the intent, which is non-empty because
                        // hasPlateNumber is true here.
                        if (!plateNumber.contains("蓝")) {
                            // When the business text contains "客提", the range needs min ≤ max, a
                            // gap of at least 4, max ≤ 99 and min ≥ 10. The checks run in that
                            // order, so 10-12 fails on the gap before the minimum is checked.
                            if (businessData.getText().toString().contains("客提")) {
                                if (first > second) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,最低载重不能大于最高载重");
                                    return;
                                } else if (second - first < 4) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,最低和最高必须相差4吨以上");
                                    return;
                                } else if (second > 99) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,不能大于99吨");
                                    return;
                                } else if (first < 10) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,不能小于10吨");
                                    return;
                                }
                            } else {
                                if (first > second) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,最低载重不能大于最高载重");
                                    return;
                                } else if (second - first < 4) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,最低和最高必须相差4吨以上");
                                    return;
                                } else if (second > 99) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,不能大于99吨");
                                    return;
                                } else if (first < 25) {
                                    ToastUtil.show(LineUpEditInformationActivity.this,
                                            "请确认载重范围,不能小于25吨");
                                    return;
                                }
                            }
                        } else {
                            // For plates containing "蓝" only min ≤ max is enforced; zero, small
                            // gaps and values over 99 are accepted.
                            if (first > second) {
                                ToastUtil.show(LineUpEditInformationActivity.this,
                                        "请确认载重范围");
                                return;
                            }
                        }
                        // Written as "first-second吨", e.g. "25-40吨", the same format initView
                        // splits when pre-filling.
                        jsonObjectDBM.put("loadArea", first + "-" + second + "吨");
                        jsonObjectDBM.put("property", property);
                        jsonObjectDBM.put("extraLongOrExtraWide", extraLongOrExtraWideType);//是否可承运超长和超宽

                        // "请选择" is treated as the spinner's unselected text; both vehicle class
                        // spinners must also be past it before any index lookup.
                        if ("请选择".equals(transportMode.getText().toString())) {
                            ToastUtil.show(LineUpEditInformationActivity.this, "请选择运输方式");
                            return;
                        } else if ("请选择".equals(vehicleClassFirst.getText().toString()) || "请选择".equals(vehicleClassSecond.getText().toString())) {
                            ToastUtil.show(LineUpEditInformationActivity.this, "请正确选择车辆类型");
                            return;
                        } else {
                            // Maps the selected text back to its numeric key, both for the payload
                            // and the saved preference; a value shared by two keys would leave the
                            // last matching key in both.
                            for (Integer key : Constants.TRANSPORTLIST.keySet()) {
                                String value = Constants.TRANSPORTLIST.get(key);
                                if (transportMode.getSelectedItem().equals(value)) {
                                    jsonObjectDBM.put("transportMode", key + "");
                                    sharedFileUtil.saveData("transportMode", "" + key);
                                }
                            }
                            // Both lookups index the fetched model lists by spinner position, so
                            // those lists must match the spinner entries.
                            jsonObjectDBM.put("vehicleClassFirst",
                                    vehicleClassFirstModels.get(vehicleClassFirst.getSelectedIndex()).getCode());
                            jsonObjectDBM.put("vehicleClassSecond",
                                    vehicleClassSecondModels.get(vehicleClassSecond.getSelectedIndex()).getCode());
                            LogUtil.d("URL.EDIT_BUSINESS" + vehicleClassSecond.getSelectedIndex());
                            // The payload plate comes from the User singleton, the same source
                            // startEdit put in the intent.
                            jsonObjectDBM.put("plateNumber", User.getInstance().getPlateNumber());
                            LogUtil.d("URL.EDIT_BUSINESS" + jsonObjectDBM.toJSONString());
                            // The request is sent with the access token, and
                            // EditInformationCallback receives this activity to handle the
                            // response.
                            XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().EDIT_BUSINESS, jsonObjectDBM, accessToken, new EditInformationCallback(LineUpEditInformationActivity.this));
                        }
                    } else {
                        // Shown when the screen was opened without a plate number, so the form
                        // cannot be submitted.
                        ToastUtil.show(getApplicationContext(), "车辆信息异常");
                    }
                } else {
                    ToastUtil.show(LineUpEditInformationActivity.this, R.string.oilcar_lineup);
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers leave the current directions unchanged.
        if (resultCode == RESULT_OK) {
            //                返回多选承运方向
            if (requestCode == 1) {
                // The picker's list replaces the old selection entirely rather than merging with
                // it, and the in-place update keeps the adapter's reference valid.
                carrierDirections.clear();
                List<Location> list = (List<Location>) data.getSerializableExtra("chooseList");
                carrierDirections.addAll(list);
                carryAdapter.notifyDataSetChanged();
            } else if (requestCode == 1) {
                acceptanceGoods.setText(data.getStringExtra("acceptanceGoodsName"));
                String[] acceptanceGoodsIds = data.getStringArrayExtra("acceptanceGoodsId");
            }
        }
    }
}
