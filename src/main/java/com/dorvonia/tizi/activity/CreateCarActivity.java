/*
 * Collects a vehicle's registration details, document photos, intended delivery areas and accepted
 * cargo types, validates them, and posts them as JSON to either an add or an edit endpoint.
 * initView sends four list requests and, when the intent carries a plate number, a request for
 * that vehicle's saved details; separate callback classes built with this activity receive the
 * results. onViewClicked routes every bound tap. Each image button records a slot number in
 * imageType and opens the shared choose-image dialog; onActivityResult then compresses the
 * returned picture and hands it to uploadImage. The save branch reads the many public fields that
 * callbacks, pickers and radio groups have filled, and requires URL fields such as drivingFrontUrl
 * and vinUrl to be non-empty before it sends anything.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.bean.Location;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.bean.VehicleModel;
import com.dorvonia.tizi.entity.CargoSelectInfo;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.ImageUtils;
import com.dorvonia.tizi.util.PictureSelectUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.dorvonia.tizi.adapter.CargoSelectAdapter;
import com.dorvonia.tizi.adapter.ChosenCarrierDirectionAdapter;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import app.compat.ActionListener;
import app.compat.HttpParamsHelper;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

/**
 * getLayoutId and initView override BaseActivity hooks. Nearly all state sits in public fields,
 * which the callback and listener classes constructed with this activity can read and write
 * directly.
 */
public class CreateCarActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.plate_number)
    public EditText plateNumber;
    @BindView(R.id.operation_no)
    public ImageView operationNo;
    @BindView(R.id.tv_dlys_s_time)
    public TextView tvDlysSTime;
    @BindView(R.id.tv_dlys_e_time)
    public TextView tvDlysETime;
    @BindView(R.id.tv_zlxy_s_time)
    public TextView tvZlxySTime;
    @BindView(R.id.tv_zlxy_e_time)
    public TextView tvZlxyETime;
    @BindView(R.id.img_jy_xk)
    public ImageView jyxkIv;
    @BindView(R.id.env_protect_img)
    public ImageView envProtectIv;
    @BindView(R.id.img_zlxy)
    public ImageView ivZlxy;
    @BindView(R.id.driving_front)
    public ImageView drivingFront;
    @BindView(R.id.driving_back)
    public ImageView drivingBack;
    @BindView(R.id.rg_zx)
    public RadioGroup rgZx;
    @BindView(R.id.rb_zxc)
    public RadioButton rbZxc;
    @BindView(R.id.rb_fzx)
    public RadioButton rgFzx;
    @BindView(R.id.rg_ccck)
    public RadioGroup rgCcck;
    @BindView(R.id.rb_ccck_y)
    public RadioButton rbCcckY;
    @BindView(R.id.rb_ccck_n)
    public RadioButton rbCcckN;
    @BindView(R.id.vin_no)
    public ImageView vinNo;
    /**
     * Image URLs that save checks and sends. environmentalListingUrl must be non-empty and
     * rolloverVehiclesUrl is required only when isDumpTruck is 1; the other three go into carInfo
     * even if they were never set.
     */
    public String environmentalListingUrl;
    public String rolloverVehiclesUrl;
    public String carFrontPictureUrl;
    public String governmentFilingUrl;
    public String vehicleLeaseUrl;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.register_date)
    public TextView registerDate;
    @BindView(R.id.ll_jbxx)
    public LinearLayout lljbxx;
    @BindView(R.id.ll_jbxx_info)
    public LinearLayout lljbxxInfo;
    @BindView(R.id.tv_jbxx)
    public TextView tvJbxx;
    @BindView(R.id.load_area_first)
    public EditText loadareaFirst;
    @BindView(R.id.load_area_second)
    public EditText loadareaSecond;
    @BindView(R.id.iv_car_zx)
    public ImageView ivCarzx;
    @BindView(R.id.ll_zlxy)
    public LinearLayout llCarzx;

    @BindView(R.id.spinner_energe_type)
    public NiceSpinner energType;
    @BindView(R.id.property_spinner)
    public NiceSpinner propertySpinner;
    @BindView(R.id.car_issue_org)
    public EditText carIssueOrg;
    @BindView(R.id.vehicle_jyyxq_date)
    public TextView mVehicleJyyxqDate;
    @BindView(R.id.vehicle_issue_date)
    public TextView mVehicleIssueDate;
    @BindView(R.id.edt_vehicle_engine_number)
    public EditText mVehicleEngineNumber;
    @BindView(R.id.edt_vehicle_function)
    public EditText mVehicleFunction;
    @BindView(R.id.vehicle_owner_address)
    public EditText mVehicleOwnerAddress;
    @BindView(R.id.edt_vehicle_owner)
    public EditText mVehicleOwner;
    @BindView(R.id.vehicle_type)
    public EditText mVehicleType;
    @BindView(R.id.tv_vehicle_color)
    public TextView mTvVehicleColor;
    @BindView(R.id.edt_vehicle_brand_models)
    public EditText mVehicleBrandModels;
    @BindView(R.id.vin)
    public EditText vin;
    @BindView(R.id.iv_car_head)
    public ImageView ivCarHead;
    @BindView(R.id.ll_car_head)
    public LinearLayout llHead;
    @BindView(R.id.iv_jgzm)
    public ImageView ivJgzm;
    @BindView(R.id.vehicle_class_second)
    public NiceSpinner vehicleClassSecond;
    @BindView(R.id.zbzl)
    public EditText zbzl;
    @BindView(R.id.zqyzl)
    public EditText zqyzl;
    @BindView(R.id.hdzzl)
    public EditText hdzzl;
    @BindView(R.id.rv_carry)
    public RecyclerView rvCarry;
    @BindView(R.id.add_carrier_direction)
    public TextView addCarrierDirection;
    @BindView(R.id.add_goods)
    public TextView addGoods;
    @BindView(R.id.acceptance_goods)
    public TextView acceptanceGoods;
    @BindView(R.id.edt_road_num)
    public EditText edtRoadNum;
    @BindView(R.id.edt_jyxk_num)
    public EditText edtjyxkNum;
    /**
     * One dialog is shared by every image button. Its camera row starts request 18 and its gallery
     * row starts request 17, and onActivityResult handles both.
     */
    public RxDialogChooseImage chooseImageDialog;

    public String propertyCode;
    /**
     * Changed only by the rgZx listener. Save rejects -1, and a value of 1 also requires
     * rolloverVehiclesUrl.
     */
    public int isDumpTruck = -1;//-1未选择 ,0非自卸,1自卸
    /**
     * Set by the rgCcck listener. Save rejects -1 and otherwise sends the value as
     * extraLongOrExtraWide.
     */
    public int extraLongOrWide = -1;//-1未选择 ,0否,1是
    /**
     * Sent unchanged as business.carrierUnit; the shown code only initialises it.
     * vehicleClassFirst on the next line is handled the same way.
     */
    public String carrierUnit = "社会车辆";
    public String vehicleClassFirst = "标载";
    public String tempString;
    public String tempValue;
    public JSONObject tempJson;
    public JSONObject carInfoJson;
    public JSONObject businessJson;
    public JSONObject extraJson;
    public String plateNo;

    /**
     * This is static so the capture target outlives this activity instance while the camera app is
     * in front. onSaveInstanceState keeps it too, as static fields do not survive the process dying.
     */
    public static Uri cameraUri;
    public static String cameraImagePath;
    /**
     * Records which picture slot the next chosen image belongs to. Each image button sets it right
     * after the permission call, and the image arrives only later through the dialog, so the value
     * is in place before any result comes back.
     */
    public int imageType = 0;

    /** 是否为编辑车辆 */
    public boolean isEditMode;

    //regular expression   匹配非数字正则
    public String nonDigitRegex = "[^0-9]";
    //正则
    public Pattern nonDigitPattern = null;

    /**
     * Save maps the property spinner's visible title to a code through propertyModels. It reads
     * vehicleModels by the second-class spinner's selected index, so that spinner and this list
     * must hold entries in the same order.
     */
    public ArrayList<PropertyModel> propertyModels = new ArrayList<>();
    public ArrayList<PropertyModel> energyTypes = new ArrayList<>();
    public ArrayList<VehicleModel> vehicleModels = new ArrayList<>();
    /**
     * Holds chosenLocations itself, so that list is changed in place, never reassigned.
     */
    public ChosenCarrierDirectionAdapter carryAdapter;

    public SharedFileUtil sharedFileUtil;

    public String drivingFrontUrl;// 行驶证正面 url
    public String drivingReverseUrl;// 行驶证反面 url
    public String vinUrl;// 车辆识别号url
    public String manageUrl;// 道路运输证 url
    /**
     * These three defaults are put into carInfo exactly as they are when save runs.
     */
    public String carLoad = "33";// 额定载重量
    public String carriageLong = "12";// 车箱长度
    public String carriageWide = "2.2";// 车箱宽度
    /**
     * Sent only in edit mode, together with the other car fields.
     */
    public String drivingId;// 行驶证id，修改车辆时使用
    public String plateColor = "";// 车牌颜色
    /**
     * Keeps its previous value, initially "1", when no propertyModels title matches the spinner
     * text.
     */
    public String propertyValue = "1";// 车辆属性

    /**
     * Rebuilt by every showTimePicker call and shared by all four transport-certificate and
     * lease-agreement date fields.
     */
    public TimePickerView manageStartPicker;// 时间选择器 运输证和租赁协议的起止日期
    public String manageStartDate = "";
    public String manageEndDate = "";
    public String leaseStartDate = "";
    public String leaseEndDate = "";

    public TimePickerView registerDatePicker;// 时间选择器' 车辆注册日期
    public TimePickerView issueDatePicker;// 时间选择器 车辆发证日期
    public TimePickerView drivingLicenseEndPicker;// 时间选择器 驾驶证有效期
    /**
     * Formats the picks from the register, issue and licence-end pickers before they are shown in
     * their text views.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Set from the gallery result's data, or from cameraUri for a photo.
     */
    public Uri pickedImageUri = null;//相册或拍照返回的图片
    public AppDialog cargoDialog;
    public String tempText;

    /**
     * Final because the same list instance is shared with carryAdapter. It is also passed to
     * CarryDirectionActivity3 as the current selection.
     */
    public final List<Location> chosenLocations = new ArrayList<>();//已选择的意向运送地点
    /**
     * Final as well; the add_goods branch hands this same list to the cargo dialog's adapter.
     */
    public final List<CargoSelectInfo> cargoList = new ArrayList<>();//接货类型数据列表

    /**
     * Names of the chosen cargo types. The Set drops duplicates, and save sends its entries in the
     * set's own, unspecified order.
     */
    public final Set<String> selectedGoods = new HashSet<>();//接货类型dialog中机构选择的选中列表

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_car;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the capture URI first, so a camera result that arrives after the process was
        // recreated can still find the photo that was taken.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        // Binds the @BindView fields and the @OnClick handler against the window's decor view.
        ButterKnife.bind(this, getWindow().getDecorView());
        nonDigitPattern = Pattern.compile(nonDigitRegex);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Counterpart of the restore in onCreate, saved under the same key.
        outState.putParcelable("cameraUri", cameraUri);
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.add_car);
        // Holds the stored accessToken that the edit-mode lookup and save both read.
        sharedFileUtil = new SharedFileUtil(CarApplication.context);

        // 接货类型
        cargoList.clear();
        // The four list requests run independently and their callbacks may finish in any order.
        // Each list is cleared just before its own request is sent.
        XutilsHttp.getInstance().get(CreateCarActivity.this, URL.getInstance().GOODS_INFO_NEW, null, new CargoInfoCallback(this));

        vehicleModels.clear();
        XutilsHttp.getInstance().get(CreateCarActivity.this, URL.getInstance().MODEL_SECOND, null, new CreateCarCallback(CreateCarActivity.this));

        propertyModels.clear();
        XutilsHttp.getInstance().get(CreateCarActivity.this, URL.getInstance().PROPERTY, null, new PropertyListCallback(this));

        energyTypes.clear();
        XutilsHttp.getInstance().get(CreateCarActivity.this, URL.getInstance().ENTYPE, null, new PropertyEnergyTypeCallback(this));


        // Checking rb_zx marks the truck as self-unloading and shows the photo row; rb_fzx clears
        // the flag. INVISIBLE hides the row but keeps its space in the layout, unlike GONE.
        rgZx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_zx:
                        isDumpTruck = 1;
                        llCarzx.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_fzx:
                        isDumpTruck = 0;
                        llCarzx.setVisibility(View.INVISIBLE);
                        break;
                }
            }
        });
        // Only this listener sets extraLongOrWide, to 1 for yes or 0 for no.
        rgCcck.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rb_ccck_y:
                        extraLongOrWide = 1;
                        break;
                    case R.id.rb_ccck_n:
                        extraLongOrWide = 0;
                        break;
                }
            }
        });

        chooseImageDialog = new RxDialogChooseImage(this);
        chooseImageDialog.getFromCameraView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Creates a fresh output URI for every shot. A null URI means it could not be
                // created, so the camera is not started and a failure toast is shown instead.
                cameraUri = PictureSelectUtils.createImagePathUri(CreateCarActivity.this);
                if (cameraUri != null) {
                    Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // With EXTRA_OUTPUT the camera writes the full image to cameraUri. That is why
                    // the request-18 result reads that URI rather than the returned intent.
                    takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
                    startActivityForResult(takePhotoIntent, 18);
                } else {
                    Toast.makeText(CreateCarActivity.this, "打开相机失败", Toast.LENGTH_LONG).show();
                }

                chooseImageDialog.dismiss();
            }
        });
        chooseImageDialog.getFromFileView().setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Picks one image from external media. The result comes back as request 17 and
                // carries the chosen content URI in data.
                Intent galleryIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                galleryIntent.setType("image/*");
                startActivityForResult(galleryIntent, 17);
                chooseImageDialog.dismiss();
            }
        });
        // The dialog's original-image option is hidden, so only the camera and gallery rows
        // remain.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);

        /*
          编辑车辆
         */
        plateNo = getIntent().getStringExtra("plateNumber");
        // Both tags default to -1 when absent. Only when both equal 1 is the save button hidden,
        // so the form cannot be submitted.
        int authTag = getIntent().getIntExtra("authTag", -1);
        int msgChangeTag = getIntent().getIntExtra("msgChangeTag", -1);
        LogUtil.d("itemClick plateNo:" + plateNo + "authTag:" + authTag + "msgChangeTag:" + msgChangeTag);
        if (authTag == 1 && msgChangeTag == 1) {
            save.setVisibility(View.GONE);
        }
        // A non-empty plate number switches the screen to edit mode. The property spinner is
        // locked, and the saved details are fetched using the stored token and the plate.
        if (!TextUtils.isEmpty(plateNo)){
            propertySpinner.setEnabled(false);
            HashMap<String, Object> map = new HashMap<>();
            HttpParamsHelper.withParams(map, "accessToken", sharedFileUtil.getData("accessToken", null), "plateNumber", plateNo).get(CreateCarActivity.this, URL.getInstance().CAR_AUTH_INFO, map, new CreateCarAuthCallback(CreateCarActivity.this));
            tvTitle.setText("编辑车辆");
            isEditMode = true;
        }

        // 注册日期
        com.bigkoo.pickerview.configure.PickerOptions p1 = new com.bigkoo.pickerview.configure.PickerOptions(2);
        // Each of these three fixed pickers writes its pick into a single text view through
        // dateFormat.
        p1.context = this;
        p1.timeSelectListener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                registerDate.setText(dateFormat.format(date));
            }
        };
        registerDatePicker = new TimePickerView(p1);

        // 发证日期
        com.bigkoo.pickerview.configure.PickerOptions pickerConfig4IssueDate = new com.bigkoo.pickerview.configure.PickerOptions(2);
        pickerConfig4IssueDate.context = this;
        pickerConfig4IssueDate.timeSelectListener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mVehicleIssueDate.setText(dateFormat.format(date));
            }
        };
        issueDatePicker = new TimePickerView(pickerConfig4IssueDate);

        // 驾驶证有效期
        com.bigkoo.pickerview.configure.PickerOptions licensePicker = new com.bigkoo.pickerview.configure.PickerOptions(2);
        licensePicker.context = this;
        licensePicker.timeSelectListener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                mVehicleJyyxqDate.setText(dateFormat.format(date));
            }
        };
        drivingLicenseEndPicker = new TimePickerView(licensePicker);

        // Loads bundled drawables into the four upload slots for the licence front, licence back,
        // VIN and transport permit.
        Glide.with(getApplicationContext()).load(R.mipmap.xsz_front).into(drivingFront);
        Glide.with(getApplicationContext()).load(R.mipmap.xsz_back).into(drivingBack);
        Glide.with(getApplicationContext()).load(R.mipmap.chejiahao).into(vinNo);
        Glide.with(getApplicationContext()).load(R.mipmap.dlysxkz).into(operationNo);

        // The adapter and the list share one instance, so later changes to chosenLocations only
        // need a notify call.
        carryAdapter = new ChosenCarrierDirectionAdapter(CreateCarActivity.this, R.layout.item_carry, chosenLocations);
        LinearLayoutManager manager10 = new LinearLayoutManager(CreateCarActivity.this);
        rvCarry.setLayoutManager(manager10);
        rvCarry.setAdapter(carryAdapter);

        carryAdapter.listener = new ChosenCarrierDirectionAdapter.OnRemoveClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Removes by object, which takes out the first element equal to the one at that
                // position. The whole list is then refreshed.
                chosenLocations.remove(chosenLocations.get(position));
                carryAdapter.notifyDataSetChanged();
            }
        };
    }

    /**
     * Single dispatcher for every bound view. Each image case passes the shared dialog to
     * requestCameraPermission and then stores its slot in imageType: 0 front, 1 back, 2 VIN, 3
     * permit, 4 environmental, 5 self-unload, 6 business permit, 7 car head, 8 regulatory filing,
     * 9 lease.
     */
    @OnClick({R.id.operation_no, R.id.env_protect_img, R.id.iv_jgzm, R.id.img_zlxy, R.id.vin_no, R.id.edt_dlys_stime, R.id.edt_dlys_etime, R.id.img_jy_xk, R.id.iv_car_zx, R.id.driving_front, R.id.driving_back, R.id.register_date, R.id.save, R.id.ll_jbxx, R.id.iv_car_head, R.id.vehicle_color, R.id.vehicle_jyyxq_date, R.id.vehicle_issue_date,R.id.edt_zlxy_stime,R.id.edt_zlxy_etime,
            R.id.add_carrier_direction, R.id.add_goods})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.add_carrier_direction:
                // 选择意向运送地点
                Intent intent7 = new Intent(CreateCarActivity.this, CarryDirectionActivity3.class);
                // The current choice is passed in. Result code 1 in onActivityResult replaces the
                // list wholesale.
                intent7.putExtra("chooseList", (Serializable) chosenLocations);
                startActivityForResult(intent7, 1);
                break;
            case R.id.add_goods:
                //根据已选中的接货类型更新选中状态
                for (String s : selectedGoods){
                    for (int i1 = 0; i1 < cargoList.size(); i1++) {
                        if (s.equals(cargoList.get(i1).getCargoName())) {
                            cargoList.get(i1).setChecked(true);
                        }
                    }
                }

                //创建自定义效果的对话框
                cargoDialog = new AppDialog(CreateCarActivity.this);
                cargoDialog.setContentView(LayoutInflater.from(CreateCarActivity.this).inflate(R.layout.dialog_cargo_layout, null));
                WindowManager.LayoutParams lp = cargoDialog.getWindow().getAttributes();
                lp.gravity = Gravity.CENTER;
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

                // With cancelling disabled, the back key and outside touches leave the dialog
                // open, so it is closed through its own buttons.
                cargoDialog.setCancelable(false);
                cargoDialog.getWindow().setAttributes(lp);

                RecyclerView rvCity = cargoDialog.findViewById(R.id.cargo_select_rv);
                CargoSelectAdapter cargoSelectAdapter = new CargoSelectAdapter(CreateCarActivity.this, R.layout.adapter_dialog_cargo_item);
                rvCity.setAdapter(cargoSelectAdapter);

                cargoSelectAdapter.setData(cargoList);
                cargoSelectAdapter.notifyDataSetChanged();

                cargoSelectAdapter.setOnItemClickListener(new CargoItemClickListener(CreateCarActivity.this, cargoSelectAdapter));

                Button cargoConfirm = cargoDialog.findViewById(R.id.cargo_select_confirm);
                // The third argument tells the three buttons apart: 0 for confirm, 1 for reset and
                // 2 for cancel.
                cargoConfirm.setOnClickListener(new CargoSelectClickListener(CreateCarActivity.this, cargoSelectAdapter, 0));

                Button cargoReset = cargoDialog.findViewById(R.id.cargo_select_reset);
                cargoReset.setOnClickListener(new CargoSelectClickListener(CreateCarActivity.this, cargoSelectAdapter, 1));

                Button cargoCancel = cargoDialog.findViewById(R.id.cargo_select_cancel);
                cargoCancel.setOnClickListener(new CargoSelectClickListener(CreateCarActivity.this, cargoSelectAdapter, 2));

                cargoDialog.show();
                break;
            case R.id.edt_dlys_stime:
                showTimePicker("DLYS", "1");//运输证开始日期
                break;
            case R.id.edt_dlys_etime:
                showTimePicker("DLYS", "2");//运输证结束日期
                break;
            case R.id.edt_zlxy_stime:
                showTimePicker("ZLXY", "1");//租赁协议开始日期
                break;
            case R.id.edt_zlxy_etime:
                showTimePicker("ZLXY", "2");//租赁协议结束日期
                break;
            case R.id.driving_front:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 0;
                break;
            case R.id.driving_back:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 1;
                break;
            case R.id.save:
                // Checks run in a fixed order and return at the first failure, so the user sees
                // one message at a time and nothing is sent until every check passes.
                if (TextUtils.isEmpty(drivingFrontUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_driving_front);
                    return;
                }
                if (TextUtils.isEmpty(drivingReverseUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_driving_reverse);
                    return;
                }
                // The trimmed plate must be non-empty, contain no hyphen and have at least seven
                // characters. For example, a six-character entry is rejected.
                if (TextUtils.isEmpty(plateNumber.getText().toString().trim()) || plateNumber.getText().toString().trim().contains("-") || plateNumber.getText().toString().trim().length()<7) {
                    ToastUtil.show(getApplicationContext(), "请输入正确的车牌号");
                    return;
                }
                if (TextUtils.isEmpty(mVehicleType.getText().toString().trim())) {
                    showToast("请输入车辆类型");
                    return;
                }//车辆类型

                if (TextUtils.isEmpty(mVehicleOwner.getText().toString().trim())) {
                    showToast("请输入所有人");
                    return;
                }//所有人

                if (TextUtils.isEmpty(mVehicleOwnerAddress.getText().toString().trim())) {
                    showToast("请输入住址");
                    return;
                }//住址

                if (TextUtils.isEmpty(mVehicleFunction.getText().toString().trim())) {
                    showToast("请输入使用性质");
                    return;
                }//使用性质

                if (TextUtils.isEmpty(mVehicleEngineNumber.getText().toString().trim())) {
                    showToast("请输入发动机号");
                    return;
                }//发动机号

                if (TextViewUtils.isEmpty(registerDate)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_register_date);
                    return;
                }
                if (TextUtils.isEmpty(carIssueOrg.getText().toString().trim())) {
                    showToast("请输入发证机关");
                    return;
                }//发证机关

                // Text equal to the spinner's prompt "请选择" counts as no choice. The same rule
                // applies to the second vehicle class further down.
                if (TextUtils.isEmpty(energType.getText().toString().trim()) || energType.getText().toString().trim().equals("请选择")) {
                    showToast("请选择能源类型");
                    return;
                }//能源类型

                if (TextUtils.isEmpty(mVehicleIssueDate.getText().toString().trim())) {
                    showToast("请输入发证日期");
                    return;
                }//发证日期

                if (TextUtils.isEmpty(mVehicleBrandModels.getText().toString().trim())) {
                    showToast("请输入品牌型号");
                    return;
                }//品牌型号

                // The VIN must be non-empty and accepted by Constants.checkVIN.
                if (TextUtils.isEmpty(vin.getText().toString().trim()) || !Constants.checkVIN(vin.getText().toString().trim())) {
                    showToast("请输入正确的车辆识别号");
                    return;
                }//车辆识别号

                if (TextUtils.isEmpty(vinUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_vin_image);
                    return;
                }
                if (TextUtils.isEmpty(manageUrl)) {
                    ToastUtil.show(getApplicationContext(), "请上传道路运输证");
                    return;
                }
                if (TextUtils.isEmpty(environmentalListingUrl)) {
                    ToastUtil.show(getApplicationContext(), getString(R.string.remind_env_protect_img));
                    return;
                }
                if (isDumpTruck == -1) {
                    showToast("请选择车辆自卸属性");
                    return;
                }
                // The self-unloading photo is required only when the dump-truck option was chosen.
                if (isDumpTruck == 1 && TextUtils.isEmpty(rolloverVehiclesUrl)) {
                    showToast("请上传自卸照片");
                    return;
                }


                if (TextUtils.isEmpty(vehicleClassSecond.getText().toString().trim()) || vehicleClassSecond.getText().toString().trim().equals("请选择")) {
                    showToast("请选择车辆类别");
                    return;
                }//二级类别

                if (extraLongOrWide == -1) {
                    showToast("请选择车辆是否可承运超长或超宽");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(hdzzl)) {
                    showToast("请输入核定载质量");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(zqyzl)) {
                    showToast("请输入准牵引总质量");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(zbzl)) {
                    showToast("请输入整备质量");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(edtRoadNum)) {
                    showToast("请输入道路运输证号");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(edtjyxkNum)) {
                    showToast("请输入经营许可证号");
                    return;
                }

                // business is nested inside carInfo as the "business" key further down.
                JSONObject carInfo = new JSONObject();
                JSONObject business = new JSONObject();

                //接货类型
                if (selectedGoods.size() != 0){
                    business.put("acceptanceGoods", selectedGoods.toArray(new String[selectedGoods.size()]));

                } else {
                    business.put("acceptanceGoods", new String[0]);
                }

                // Each location is serialized to a JSON string, so carrierDirection is an array of
                // strings rather than of objects.
                ArrayList<String> locationList = new ArrayList<>();
                for (Location l : chosenLocations){
                    locationList.add(JSON.toJSONString(l));
                }
                //意向地区集合
                business.put("carrierDirection", locationList.toArray());
                //市级编号
                StringBuilder sbCity = new StringBuilder();
                for (Location l : chosenLocations){
                    if (!TextUtils.isEmpty(l.getCityCode())){
                        sbCity.append(l.getCityCode()).append(",");
                    }
                }
                // The substring drops the trailing comma that the loop leaves behind.
                String cityCodeStr = sbCity.length() == 0 ? "" : sbCity.toString().substring(0, sbCity.toString().length() - 1);
                business.put("cityCode", cityCodeStr);

                //县级编号,以逗号分隔
                StringBuilder sbCounty = new StringBuilder();
                // Same join as the city codes, applied to county codes.
                for (Location l : chosenLocations){
                    if (!TextUtils.isEmpty(l.getCountyCode())){
                        sbCounty.append(l.getCountyCode()).append(",");
                    }
                }
                String countyCodeStr = sbCounty.length() == 0 ? "" : sbCounty.toString().substring(0, sbCounty.toString().length() - 1);
                business.put("countyCode", countyCodeStr);

                // 省级编号
                StringBuilder sbProvince = new StringBuilder();
                // Same join again, applied to province codes.
                for (Location l : chosenLocations){
                    if (!TextUtils.isEmpty(l.getProvinceCode())){
                        sbProvince.append(l.getProvinceCode()).append(",");
                    }
                }
                String provinceCodeStr = sbProvince.length() == 0 ? "" : sbProvince.toString().substring(0, sbProvince.toString().length() - 1);
                business.put("provinceCode", provinceCodeStr);

                business.put("carrierUnit", carrierUnit);//单位属性

                // Empty or non-numeric load text stops the save with a message. Double.parseDouble
                // throws NumberFormatException on empty or non-numeric text.
                double carLoadFirst;
                double carLoadSecond;
                try {
                    carLoadFirst = Double.parseDouble(loadareaFirst.getText().toString().trim());
                    carLoadSecond = Double.parseDouble(loadareaSecond.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show(this, "请确认载重范围");
                    return;
                }
                // A plate containing "蓝" only needs minimum ≤ maximum. Otherwise both branches
                // need a gap of at least 4 and a maximum of at most 99; "客提" properties need a
                // minimum of at least 10 and others at least 25. For example, 10 to 13 fails on
                // the gap, and 10 to 14 passes only for "客提".
                if (plateNumber.getText().toString().trim().contains("蓝")) {
                    if (carLoadFirst > carLoadSecond) {
                        ToastUtil.show(this, "请确认载重范围,最低载重不能大于最高载重");
                        return;
                    }
                } else {
                    if (propertySpinner.getText().toString().contains("客提")){
                        if (carLoadFirst > carLoadSecond) {
                            ToastUtil.show(this, "请确认载重范围,最低载重不能大于最高载重");
                            return;
                        }
                        if ((carLoadSecond - carLoadFirst) < 4) {
                            ToastUtil.show(this, "请确认载重范围,最低和最高必须相差4吨以上");
                            return;
                        }
                        if (carLoadSecond > 99) {
                            ToastUtil.show(this, "请确认载重范围,不能大于99吨");
                            return;
                        }
                        if (carLoadFirst < 10) {
                            ToastUtil.show(this, "请确认载重范围,不能小于10吨");
                            return;
                        }
                    } else {
                        if (carLoadFirst > carLoadSecond) {
                            ToastUtil.show(this, "请确认载重范围,最低载重不能大于最高载重");
                            return;
                        }
                        if ((carLoadSecond - carLoadFirst) < 4) {
                            ToastUtil.show(this, "请确认载重范围,最低和最高必须相差4吨以上");
                            return;
                        }
                        if (carLoadSecond > 99) {
                            ToastUtil.show(this, "请确认载重范围,不能大于99吨");
                            return;
                        }
                        if (carLoadFirst < 25) {
                            ToastUtil.show(this, "请确认载重范围,不能小于25吨");
                            return;
                        }

                    }

                }


                // Doubles print with a decimal part, so inputs 25 and 30 are sent as "25.0-30.0吨".
                business.put("loadArea", carLoadFirst + "-" + carLoadSecond + "吨");//载重范围
                //车辆属性
                String s = propertySpinner.getText().toString();
                LogUtil.i("pro:" + s + "\tspinner selectItem:" + propertySpinner.getSelectedItem());
                for (PropertyModel p : propertyModels) {
                    if (s.equals(p.getPropertyTitle())) {
                        propertyValue = p.getPropertyCode();
                        break;
                    }
                }
                business.put("property", propertyValue);
                business.put("vehicleClassFirst", vehicleClassFirst);
                // Reads the code at the spinner's selected index in vehicleModels, so an index
                // beyond that list's size throws.
                business.put("vehicleClassSecond", vehicleModels.get(vehicleClassSecond.getSelectedIndex()).getCode());
                carInfo.put("business", business);
                carInfo.put("carLoad", carLoad);
                carInfo.put("carriageLong", carriageLong);
                carInfo.put("carriageWide", carriageWide);
                carInfo.put("drivingLicenseFrontUrl", drivingFrontUrl);
                carInfo.put("drivingLicenseReverseUrl", drivingReverseUrl);
                carInfo.put("manageUrl", manageUrl);//道路运输证
                // The plate and the VIN are sent upper-cased.
                carInfo.put("plateNumber", (plateNumber.getText().toString().trim()).toUpperCase());
                carInfo.put("vin", (vin.getText().toString().trim()).toUpperCase());
                carInfo.put("registerDate", registerDate.getText().toString().trim());
                // unloadingWay and vehicleType are both filled from the same vehicle-type field.
                carInfo.put("unloadingWay", mVehicleType.getText().toString().trim());
                carInfo.put("vinUrl", vinUrl);
                carInfo.put("carFrontPicture", carFrontPictureUrl);
                carInfo.put("governmentRegulatoryFilingCertificate", governmentFilingUrl);
                carInfo.put("vehicleLeaseAgreement", vehicleLeaseUrl);
                carInfo.put("environmentalProtectionListing", environmentalListingUrl);
                carInfo.put("vehicleType", mVehicleType.getText().toString().trim());
                carInfo.put("carOwner", mVehicleOwner.getText().toString().trim());
                carInfo.put("ownerAddress", mVehicleOwnerAddress.getText().toString().trim());
                carInfo.put("useCharacter", mVehicleFunction.getText().toString().trim());
                carInfo.put("engineNumber", mVehicleEngineNumber.getText().toString().trim());
                carInfo.put("issueDate", mVehicleIssueDate.getText().toString().trim());
                carInfo.put("drivingLicenseEnd", mVehicleJyyxqDate.getText().toString().trim());
                carInfo.put("carModel", mVehicleBrandModels.getText().toString().trim());
                carInfo.put("plateColor", plateColor);
                carInfo.put("isDumpTruck", isDumpTruck);//是否自卸车辆 1:自卸车 0:非自卸车
                carInfo.put("extraLongOrExtraWide", extraLongOrWide);//是否可承运超长或超宽
                carInfo.put("rolloverVehiclesUrl", rolloverVehiclesUrl);//自卸车辆照片
                carInfo.put("issuingAuthority", carIssueOrg.getText().toString().trim());// 发证机关
                carInfo.put("energyType", energType.getText().toString().trim());// 能源类型
                // Both fields were already checked as non-empty above, so these conditional puts
                // happen on every save that gets this far.
                if (!EditTextEmptyCheck.isEmptyText(hdzzl))
                    carInfo.put("approvedLoad", hdzzl.getText().toString().trim());//核定载质量
                if (!EditTextEmptyCheck.isEmptyText(zqyzl))
                    carInfo.put("tractionMass", zqyzl.getText().toString().trim());//准牵引总质量
                carInfo.put("unladenMass", zbzl.getText().toString().trim());//整备质量
                carInfo.put("manageNumber", edtRoadNum.getText().toString().trim());//道路运输证编号
                carInfo.put("transportOptNumber", edtjyxkNum.getText().toString().trim());//经营许可证编号
                carInfo.put("manageStart", tvDlysSTime.getText().toString());//运输证开始日期
                carInfo.put("manageEnd", tvDlysETime.getText().toString().trim());//运输证结束日期
                carInfo.put("vehicleLeaseAgreementStart", tvZlxySTime.getText().toString().trim());//租赁协议开始日期
                carInfo.put("vehicleLeaseAgreementEnd", tvZlxyETime.getText().toString().trim());//租赁协议结束日期
                String token;
                // The two branches differ only in the endpoint, the callback and the added
                // drivingId.
                if (isEditMode) {
                    token = sharedFileUtil.getData("accessToken", null);
                    carInfo.put("drivingId", drivingId);
                    LogUtil.i("EDIT_CAR request data :" + carInfo);
                    XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().EDIT_CAR, carInfo, token, new EditCarCallback(CreateCarActivity.this));
                } else {
                    token = sharedFileUtil.getData("accessToken", null);
                    LogUtil.i("ADD_CAR request data :" + carInfo);
                    XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().ADD_CAR, carInfo, token, new AddCarCallback(CreateCarActivity.this));
                }
                break;
            case R.id.register_date:
                registerDatePicker.show();
                break;
            case R.id.ll_jbxx:
                // Toggles the basic-info section and flips the arrow icon to match its new state.
                if (lljbxxInfo.getVisibility() == View.VISIBLE) {

                    tvJbxx.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_blue_up, 0);
                    lljbxxInfo.setVisibility(View.GONE);
                } else {

                    tvJbxx.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_blue_down, 0);
                    lljbxxInfo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.iv_car_zx:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 5;
                break;
            case R.id.img_jy_xk:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 6;
                break;
            case R.id.env_protect_img:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 4;
                break;

            case R.id.operation_no:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 3;
                break;
            case R.id.vin_no:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 2;
                break;
            case R.id.iv_car_head:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 7;
                break;
            case R.id.iv_jgzm:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 8;
                break;
            case R.id.img_zlxy:
                requestCameraPermission(this, chooseImageDialog);
                imageType = 9;
                break;
            case R.id.vehicle_color:
                final PopupMenu popup = new PopupMenu(this, v);
                MenuInflater inflater = popup.getMenuInflater();
                inflater.inflate(R.menu.menu_of_vehicle_color, popup.getMenu());
                popup.show();
                // Clicks on the colour menu items go to an ActionListener built with this
                // activity.
                popup.setOnMenuItemClickListener(new ActionListener(this));
                break;

            case R.id.vehicle_issue_date://发证日期
                issueDatePicker.show();
                break;
            case R.id.vehicle_jyyxq_date://驾驶证有效日期
                drivingLicenseEndPicker.show();
                break;
        }
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Results other than RESULT_OK are ignored, so a cancelled camera or gallery leaves every
        // field unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // Resolves the returned URI to a file path through RxPhotoTool, then compresses the
            // file and uploads it.
            if (requestCode == 125) {
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImg(CreateCarActivity.this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file1) {
                        // Uploads the compressed file, not the original picture.
                        uploadImage(CreateCarActivity.this, file1);
                    }

                    // A compression error uploads nothing and says so.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(CreateCarActivity.this, "图片压缩失败");
                    }
                });
            }
            // Expects CarryDirectionActivity3 to return the chosen list under "chooseList". The
            // list replaces the current choice in place.
            if (requestCode == 1) {
                //意向运送地点
                chosenLocations.clear();
                List<Location> locations = (List<Location>) data.getSerializableExtra("chooseList");
                chosenLocations.addAll(locations);
                carryAdapter.notifyDataSetChanged();

            } else if (requestCode == 1) {

                acceptanceGoods.setText(data.getStringExtra("acceptanceGoodsName"));
                String[] receptionTypes = data.getStringArrayExtra("acceptanceGoodsId");

            } else if (requestCode == 17) {//相册
                // Gallery result: the content URI is resolved to a path before compression, and
                // only a successful compression uploads the file.
                pickedImageUri = data.getData();
                File file1 = new File(ImageUtils.getImagePath(this, pickedImageUri));
                //上传图片前压缩图片
                FileUtils.compressImg(CreateCarActivity.this, file1, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(CreateCarActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(CreateCarActivity.this, "图片压缩失败");
                    }
                });

            } else if (requestCode == 18) {//拍照
                // Camera result: data is not used here, because the photo was written to
                // cameraUri.
                pickedImageUri = cameraUri;
                int versionCode = Build.VERSION.SDK_INT;
                // From API level 29 the path is resolved from the content URI. Below that, the
                // file that PictureSelectUtils created for the shot is used.
                if (versionCode >= 29) {
                    cameraImagePath = ImageUtils.getImagePath(this, pickedImageUri);
                } else {
                    File takeImageFile = PictureSelectUtils.getTakePictureFile();
                    cameraImagePath = takeImageFile.getAbsolutePath();
                }
                // Below API level 29 a media-scan broadcast is sent for the new file, so it
                // appears in the device's media store.
                if (versionCode < 29) {
                    Intent takePictureIntentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                    File takeImageFile = PictureSelectUtils.getTakePictureFile();
                    Uri contentUri = Uri.fromFile(takeImageFile);
                    takePictureIntentBroadcast.setData(contentUri);
                    CreateCarActivity.this.sendBroadcast(takePictureIntentBroadcast);
                }

                // Compresses the photo and uploads it through the same path as the gallery result.
                File file = new File(cameraImagePath);
                FileUtils.compressImg(CreateCarActivity.this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(CreateCarActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(CreateCarActivity.this, "图片压缩失败");
                    }
                });

            }
        }
    }

    /**
     * dateType "DLYS" targets the transport-certificate dates and "ZLXY" the lease dates; type "1"
     * means start and any other value means end. For example, ("ZLXY", "2") sets leaseEndDate and
     * tvZlxyETime.
     */
    public void showTimePicker(final String dateType, final String type) {

        //起始时间
        Calendar startCalendar = Calendar.getInstance();
        // Only the lower bound uses the GMT+8 zone; the upper bound and the initial date use the
        // device's default zone.
        startCalendar.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // Calendar months are zero-based, so the month argument here and in the upper bound is one
        // less than the calendar month it stands for.
        startCalendar.set(1930,1,1, 12, 00, 00);

        //结束时间
        Calendar endCalendar = Calendar.getInstance();

        Calendar currentDate = Calendar.getInstance();
        endCalendar.set(2060,2,28, 12, 00, 00);
        //时间选择后回调
        com.bigkoo.pickerview.listener.OnTimeSelectListener listener = new com.bigkoo.pickerview.listener.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date selectedDate = new Date();
                if (dateType.equals("DLYS")) {
                    if (type.equals("1")) {
                        // Each pick is kept both in its date field and in the matching text view,
                        // formatted as yyyy-MM-dd.
                        manageStartDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvDlysSTime.setText(manageStartDate);
                    } else {
                        manageEndDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvDlysETime.setText(manageEndDate);
                    }

                } else if (dateType.equals("ZLXY")) {
                    if (type.equals("1")) {
                        leaseStartDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvZlxySTime.setText(leaseStartDate);
                    } else {
                        leaseEndDate = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvZlxyETime.setText(leaseEndDate);
                    }

                }
            }
        };
        com.bigkoo.pickerview.configure.PickerOptions pickerConfigZlxy = new com.bigkoo.pickerview.configure.PickerOptions(2);
        pickerConfigZlxy.context = this;
        pickerConfigZlxy.timeSelectListener = listener;
        // Shows year, month and day wheels only; the hour, minute and second wheels are hidden.
        pickerConfigZlxy.type = new boolean[]{true, true, true, false, false, false};
        String xCancel = getString(R.string.cancel);
        String confirm = getString(R.string.confirm);
        pickerConfigZlxy.cancelText = xCancel;
        pickerConfigZlxy.submitText = confirm;
        // The picker opens on the current date and does not wrap around at the range ends.
        pickerConfigZlxy.date = currentDate;
        pickerConfigZlxy.cyclic = false;
        pickerConfigZlxy.outSideCancelable = true;
        String year = getString(R.string.year);
        String month = getString(R.string.month);
        String day = getString(R.string.day);
        String hour = getString(R.string.hour);
        String minute = getString(R.string.minute);
        pickerConfigZlxy.labelYear = year;
        pickerConfigZlxy.labelMonth = month;
        pickerConfigZlxy.labelDay = day;
        pickerConfigZlxy.labelHour = hour;
        pickerConfigZlxy.labelMinute = minute;
        pickerConfigZlxy.labelSecond = "";
        pickerConfigZlxy.isCenterLabel = false;
        pickerConfigZlxy.isDialog = false;
        pickerConfigZlxy.startDate = startCalendar;
        pickerConfigZlxy.endDate = endCalendar;
        // A new picker is built on every call and replaces the previous one in manageStartPicker.
        manageStartPicker = new TimePickerView(pickerConfigZlxy);
        // The title shows the start or end description depending on type.
        manageStartPicker.setTitleText(type.equals("1")?getString(R.string.start_time_desc):getString(R.string.end_time_desc));
        manageStartPicker.show();
    }

    /**
     * 调用识别接口
     *
     * @param activity
     * @param imgLink
     * @param type
     */
    public static void recongnizeCarPhoto(CreateCarActivity activity, String imgLink, int type) {
        // Sends the image link for recognition with the given type. The side is fixed to "front",
        // both in the request and in the callback that receives the result.
        XutilsHttp.getInstance().huaweiOCR(activity, imgLink, type, "front", new OcrResultCallBack(activity, type, "front"));
    }

    /**
     * 上传图片到服务器
     *
     * @param activity
     * @param file 图片信息
     */
    public static void uploadImage(CreateCarActivity activity, File file) {
        // The upload is a multipart request whose single file part is named "file".
        Map<String, File> fileMap = new HashMap<>();
        fileMap.put("file", file);
        // If the file does not exist, nothing is sent and no message is shown.
        if (file.exists()) {
            XutilsHttp.getInstance().upLoadFile(activity, URL.getInstance().UPLOAD, null, fileMap, new ImageUploadCallback(activity, file));
        }
    }
}
