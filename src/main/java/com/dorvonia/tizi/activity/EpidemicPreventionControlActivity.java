/*
 * Collects a driver's epidemic-prevention report, then posts it as JSON and closes the screen when
 * the server accepts it. initView attaches a listener to each radio group and the checkbox. Those
 * listeners store the current choice in plain fields, and submitReport later reads those fields.
 * initView also requests user info, the door list and, unless saved answers are supplied, the
 * questionnaire. When an "epidemic" extra is present, it fills the form from it. The submit button
 * checks the inputs in a fixed order, then either submits directly or asks for confirmation first
 * when the answers look abnormal. Picked or captured photos come back through onActivityResult,
 * are compressed, and are passed to uploadImage.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.adapter.QuestionAdapter;
import com.dorvonia.tizi.bean.Question;
import com.dorvonia.tizi.entity.EpidemicEntity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.keyboard.KeyboardUtils;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import ai.telnovan.android.DialogButtonListener;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

/**
 * getLayoutId and initView override BaseActivity methods. Every field below is public, so code
 * outside this class can read or change the form state directly.
 */
public class EpidemicPreventionControlActivity extends BaseActivity {
    /**
     * Value meaning "no" for both epidemic-zone flags, so a fresh form counts as not from a zone
     * until a radio button says otherwise.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Request code that onActivityResult compares against, alongside the two RxPhotoTool request
     * codes.
     */
    public int photoRequestCode = 125;
    /**
     * Holds 0 or 1. The submit check and submitReport compare it with 0 and 1, and the JSON sends
     * 1 as "是" and anything else as "否".
     */
    public Integer selfFromEpidemicZone = DEFAULT_INDEX;       // 自己是否来自重点疫区
    /**
     * Same 0/1 convention as selfFromEpidemicZone, but for family members.
     */
    public Integer familyFromEpidemicZone = DEFAULT_INDEX;   // 家属是否来自重点疫区
    /**
     * Mirrors the confirm checkbox. Submit refuses to continue while it is false.
     */
    public boolean confirmChecked = false;        // 确认信息选择框是否已被选中
    /**
     * Sent as is when the user never touches the group. A value of "红色" alone is enough to trigger
     * the confirmation dialog.
     */
    public String healthColor = "绿色";                   // 健康码
    /**
     * A value of "阳性" alone triggers the confirmation dialog on submit.
     */
    public String nucleicResult = "阴性";                 // 核酸结果
    /**
     * Satisfaction text for effective handling. It keeps "满意" unless rgEffective or a saved entry
     * changes it.
     */
    public String effectiveSatisfaction = "满意";
    /**
     * Satisfaction text for service attitude, driven by rgAttitude.
     */
    public String attitudeSatisfaction = "满意";
    /**
     * Satisfaction text for environment, driven by rgSituation. It is sent under the key
     * isSatisfiedImage.
     */
    public String situationSatisfaction = "满意";
    /**
     * Kept as a string "0" to "3" because it goes into the JSON and switch statements unchanged.
     */
    public String vaccinationFrequency = "1";       // 疫苗接种情况
    /**
     * Image references sent with the report. Each starts empty and is sent empty unless something
     * sets it. Prefill from a saved entry sets them from the entry's image fields.
     */
    public String proveImage = "",travelImage = "",nucleicImage = "",swindleImage = "";
    /**
     * Starts at -1, outside the range 0 to 3 that the four image click listeners are built with.
     */
    public int pendingImageIndex = -1;
    /**
     * Assigned near the end of initView. The submit button and submitReport both iterate its data,
     * so it must exist before the first submit.
     */
    public QuestionAdapter questionAdapter;
    /**
     * The spinner's ArrayAdapter is built over this same list, so the list's position 0 is the
     * spinner's position 0. initView puts the placeholder "请选择" there, and submit rejects that
     * position.
     */
    public ArrayList<String> doorNames = new ArrayList<>();

    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.tv_history_log)
    public TextView tvHistoryLog;
    @BindView(R.id.rg_self_is_from_epidemic_zone)
    public RadioGroup rgSelfIsFromEpidemicZone;
    @BindView(R.id.rg_family_is_from_epidemic_zone)
    public RadioGroup rgFamilyIsFromEpidemicZone;
    @BindView(R.id.rg_is_satisfaction)
    public RadioGroup rgIsSatisfaction;
    @BindView(R.id.rg_health_color)
    public RadioGroup rgHealthColor;
    @BindView(R.id.rg_acid_result)
    public RadioGroup rgAcidResult;
    @BindView(R.id.rg_effective)
    public RadioGroup rgEffective;
    @BindView(R.id.rg_attitude)
    public RadioGroup rgAttitude;
    @BindView(R.id.rg_situation)
    public RadioGroup rgSituation;
    @BindView(R.id.cb_confirm_info)
    public CheckBox cbConfirmInfo;
    @BindView(R.id.iv_vaccination_certificate)
    public ImageView ivVaccinationCertificate;
    @BindView(R.id.iv_travel_image)
    public ImageView ivTravelImage;
    @BindView(R.id.iv_nucleic_image)
    public ImageView ivNucleicImage;
    @BindView(R.id.iv_swindle_image)
    public ImageView ivSwindleImage;
    @BindView(R.id.et_mobile_number)
    public EditText etMobileNumber;
    @BindView(R.id.et_license_plate_number)      // 车牌号
    public EditText etLicensePlateNumber;
    @BindView(R.id.et_driver_name)      // 姓名
    public EditText etDriverName;
    @BindView(R.id.et_id_card_number)      // 身份证号
    public EditText etIdCardNumber;
    @BindView(R.id.et_household_registration)      // 户籍所在地：
    public EditText etHouseholdRegistration;
    @BindView(R.id.et_origin_place)      // 档次：
    public EditText etOriginPlace;
    @BindView(R.id.et_body_temperature)      // 体温
    public EditText etBodyTemperature;
    @BindView(R.id.rg_vaccinations)      // 疫苗接种次数
    public RadioGroup rgVaccinations;
    @BindView(R.id.ll_vaccination_certificate)      // 疫苗接种证明
    public LinearLayout llVaccinationCertificate;
    @BindView(R.id.tv_refuse_reason)
    public TextView tvRefuseReason;
    @BindView(R.id.rv_questions)      // 调查问卷RecyclerView
    public RecyclerView mQuestionsRV;

    @BindView(R.id.doorChoose)
    public Spinner doorChoose;

    /**
     * Kept between submit clicks so a dialog that is still showing is reused rather than stacked.
     */
    public AlertDialog confirmDialog;

    /**
     * Hides the soft keyboard when a press lands outside the focused EditText. The event is still
     * passed on to super, so the tap also reaches the view under it.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the initial press is checked, so dragging or lifting a finger never hides the
        // keyboard.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            //获取当前获得焦点的View
            View v = getCurrentFocus();
            //判断是否需要隐藏键盘：点击位置不在当前输入框内时隐藏
            boolean shouldHide = false;
            // When focus is not in an EditText, shouldHide stays false and nothing is hidden.
            if (v instanceof EditText) {
                int[] location = {0, 0};
                v.getLocationOnScreen(location);
                int left = location[0];
                int top = location[1];
                // Bounds are in screen coordinates so they can be compared with getRawX/getRawY,
                // which are also screen-relative.
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // The comparisons are strict, so the edge counts as outside. Example: a field at
                // left 100 with width 200 has right 300. A tap at rawX 300 hides the keyboard,
                // while one at 299 does not.
                if (!(ev.getRawX() > left && ev.getRawX() < right
                        && ev.getRawY() > top && ev.getRawY() < bottom)) {
                    shouldHide = true;
                }
            }
            if (shouldHide) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The original-image option is hidden before the dialog is handed to requestCameraPermission,
     * so only the remaining choices are offered.
     */
    public final void showImageChooser() {
        RxDialogChooseImage rxDialogChooseImage = new RxDialogChooseImage(this);
        rxDialogChooseImage.getTvOriginalImage().setVisibility(View.GONE);
        requestCameraPermission(this,rxDialogChooseImage);
    }

    /**
     * Takes the already-trimmed and validated text fields. Everything else is read from the
     * activity's selection fields at call time.
     */
    public final void submitReport(String phone,String plateNum,String driverName,String doorName,String idCardNum,String domicilePlace,String placeOrigin,String temperature){
        JSONObject paramObject = new JSONObject();
        paramObject.put("phoneNumber",phone);
        paramObject.put("driverName",driverName);
        paramObject.put("plateNumber",plateNum);
        paramObject.put("doorName",doorName);
        paramObject.put("idCard",idCardNum);
        paramObject.put("domicilePlace",domicilePlace);
        paramObject.put("placeOrigin",placeOrigin);
        // The 0/1 flags become "是"/"否". This is the same text that initView compares against when
        // it restores a saved entry.
        paramObject.put("isOneself",selfFromEpidemicZone.intValue() == 1? "是" : "否");
        paramObject.put("isFamily",familyFromEpidemicZone.intValue() == 1? "是" : "否");
        // Always sent as an empty string. The three separate satisfaction values follow.
        paramObject.put("isSatisfied","");
        paramObject.put("healthColor",healthColor);
        paramObject.put("nucleicResult",nucleicResult);
        paramObject.put("isSatisfiedSolve",effectiveSatisfaction);
        paramObject.put("isSatisfiedAttitude",attitudeSatisfaction);
        paramObject.put("isSatisfiedImage",situationSatisfaction);
        paramObject.put("temperature",temperature);
        paramObject.put("frequency",vaccinationFrequency);
        paramObject.put("proveImg",proveImage);
        paramObject.put("travelImage",travelImage);
        paramObject.put("nucleicImage",nucleicImage);
        paramObject.put("swindleImg",swindleImage);
        // Builds reportmsg as "title:content;" for each question. Two questions A=x and B=y give
        // "A:x;B:y;", which is the format the prefill code in initView splits apart again.
        StringBuilder sb = new StringBuilder();
        // questionAdapter.data is the list the user filled in; every entry is written,
        // answered or not, though the submit check has already required all answers.
        for (Question q : questionAdapter.data) {
            sb.append(q.getTitle()+":"+q.getContent()+";");
        }
        paramObject.put("reportmsg",sb.toString());
        XutilsHttp.getInstance().upLoadJson(EpidemicPreventionControlActivity.this, URL.getInstance().ADD_TMS_EPIDEMIC_LIST, paramObject, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                // A "code" of "0" is treated as success. Any other code shows the server's "msg"
                // and leaves the form open so the user can retry.
                JSONObject resultObject = ResponseParser.parseWithLog("Epidemic onSuccess result:",result,result);
                if ("0".equals(resultObject.getString("code"))) {
                    // RESULT_OK is set only for a temperature below 37.2 with both zone flags at
                    // 0. Health code and nucleic result play no part here. Example: 36.8 with both
                    // flags 0 sets it, while 37.2 or either flag at 1 finishes without a result.
                    if (Double.parseDouble(temperature) < 37.2
                            && selfFromEpidemicZone == 0
                            && familyFromEpidemicZone == 0) {
                        EpidemicPreventionControlActivity.this.setResult(Activity.RESULT_OK);
                    }
                    // Finishes on any successful response, whether or not a result was set.
                    EpidemicPreventionControlActivity.this.finish();
                } else {
                    ToastUtil.show(EpidemicPreventionControlActivity.this, resultObject.getString("msg"));
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_for_epidemic_prevention_and_control;
    }


    @Override
    public void initView() {
        // Passing true requests dark status-bar content.
        StatusBarUtil.setStatusBarDarkTheme(EpidemicPreventionControlActivity.this, true);
        getIntent().getStringExtra("where");

        //获取用户信息
        Map<String, Object> params = new HashMap<>();
        // User info is requested only when a stored accessToken exists. Without one, no user-info
        // request is made.
        String accessToken = new SharedFileUtil(CarApplication.appContext).getData("accessToken",null);
        if(!TextUtils.isEmpty(accessToken)) {
            params.put("accessToken", accessToken);
            XutilsHttp.getInstance().get(EpidemicPreventionControlActivity.this, URL.getInstance().USER_INFO, params, new EpidemicInfoCallback(EpidemicPreventionControlActivity.this));
        }
        // The list is cleared before adding the placeholder so it sits alone at index 0. The
        // door-list request is started after this, with the list already in place.
        doorNames.clear();
        doorNames.add("请选择");
        Map<String, Object> params3 = new HashMap<>();
        XutilsHttp.getInstance().get(EpidemicPreventionControlActivity.this, URL.getInstance().QUERY_DOOR_LIST, params3, new DoorListCallback(EpidemicPreventionControlActivity.this));
        // The spinner shows doorNames through this adapter. Its selected position is what the
        // submit check reads.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,doorNames);
        doorChoose.setAdapter(adapter);
        doorChoose.setOnItemSelectedListener(new EpidemicItemSelectedListener(EpidemicPreventionControlActivity.this));
        tvHistoryLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EpidemicPreventionControlActivity.this.startActivity(new Intent(EpidemicPreventionControlActivity.this, EpidemicLogActivity.class));
            }
        });

        // 自己/家属是否来自重点疫区
        rgSelfIsFromEpidemicZone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_self_no) {
                    selfFromEpidemicZone = 0;
                } else if (checkedId == R.id.rb_self_yes) {
                    selfFromEpidemicZone = 1;
                }
            }
        });
        rgFamilyIsFromEpidemicZone.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_family_no) {
                    familyFromEpidemicZone = 0;
                } else if (checkedId == R.id.rb_family_yes) {
                    familyFromEpidemicZone = 1;
                }
            }
        });

        // Selections in this group are not stored anywhere. isSatisfied is always sent empty.
        rgIsSatisfaction.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
            }
        });

        // Each listener that follows maps a button id to the exact Chinese text that is sent and
        // that the prefill switches compare. Changing one side without the other breaks the round
        // trip.
        rgHealthColor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_green) {
                    healthColor = "绿色";
                } else if (checkedId == R.id.rb_yellow) {
                    healthColor = "黄色";
                } else if(checkedId == R.id.rb_red) {
                    healthColor = "红色";
                }
            }
        });

        /**
         * 核酸结果
         */
        rgAcidResult.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_acid_negative) {
                    nucleicResult = "阴性";
                } else if (checkedId == R.id.rb_acid_positive) {
                    nucleicResult = "阳性";
                }
            }
        });

        /**
         * 有效处理
         */
        rgEffective.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_effective_satisfaction) {
                    effectiveSatisfaction = "满意";
                } else if (checkedId == R.id.rb_effective_normal) {
                    effectiveSatisfaction = "一般";
                } else if(checkedId == R.id.rb_effective_dissatisfied) {
                    effectiveSatisfaction = "不满意";
                }
            }
        });

        /**
         * 热情服务
         */
        rgAttitude.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_attitude_satisfaction) {
                    attitudeSatisfaction = "满意";
                } else if (checkedId == R.id.rb_attitude_normal) {
                    attitudeSatisfaction = "一般";
                } else if(checkedId == R.id.rb_attitude_dissatisfied) {
                    attitudeSatisfaction = "不满意";
                }
            }
        });

        /**
         * 环境卫生
         */
        rgSituation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_situation_satisfaction) {
                    situationSatisfaction = "满意";
                } else if (checkedId == R.id.rb_situation_normal) {
                    situationSatisfaction = "一般";
                } else if(checkedId == R.id.rb_situation_dissatisfied) {
                    situationSatisfaction = "不满意";
                }
            }
        });

        // 疫苗接种次数
        rgVaccinations.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_zero) {
                    vaccinationFrequency = "0";
                    llVaccinationCertificate.setVisibility(View.GONE);
                } else if (checkedId == R.id.rb_one) {
                    vaccinationFrequency = "1";
                    llVaccinationCertificate.setVisibility(View.VISIBLE);
                } else if (checkedId == R.id.rb_two) {
                    vaccinationFrequency = "2";
                    llVaccinationCertificate.setVisibility(View.VISIBLE);
                } else if(checkedId == R.id.rb_three) {
                    vaccinationFrequency = "3";
                    llVaccinationCertificate.setVisibility(View.VISIBLE);
                }
            }
        });

        // 确认信息选择框
        cbConfirmInfo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                confirmChecked = isChecked;
            }
        });

        // The four image views get listeners built with indexes 0 to 3, in the order certificate,
        // travel, nucleic and swindle.
        ivVaccinationCertificate.setOnClickListener(new PreventionTabClickListener(this, 0));
        ivTravelImage.setOnClickListener(new PreventionTabClickListener(this, 1));
        ivNucleicImage.setOnClickListener(new PreventionTabClickListener(this, 2));
        ivSwindleImage.setOnClickListener(new PreventionTabClickListener(this, 3));

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All seven fields are read trimmed, so input made only of spaces counts as empty
                // in the checks below.
                final String phone = EditTextTrimUtil.getTrimmedText(etMobileNumber);
                final String plateNum = EditTextTrimUtil.getTrimmedText(etLicensePlateNumber);
                final String driverName = EditTextTrimUtil.getTrimmedText(etDriverName);
                final String idCardNum = EditTextTrimUtil.getTrimmedText(etIdCardNumber);
                final String domicilePlace = EditTextTrimUtil.getTrimmedText(etHouseholdRegistration);
                final String placeOrigin = EditTextTrimUtil.getTrimmedText(etOriginPlace);
                final String temperature = EditTextTrimUtil.getTrimmedText(etBodyTemperature);
                String toastMsg = "";

                // Checks run in a fixed order, and only the first failure produces a message, so
                // the user fixes one field at a time.
                if (TextUtils.isEmpty(phone)) {
                    toastMsg = "请输入手机号";
                } else if (TextUtils.isEmpty(plateNum)) {
                    toastMsg = "请输入车牌号";
                } else if (TextUtils.isEmpty(driverName)) {
                    toastMsg = "请输入姓名";
                } else if (TextUtils.isEmpty(idCardNum)) {
                    toastMsg = "请输入身份证号";
                } else {
                    // The door is checked after the ID card and before the household field.
                    // Position 0 is the placeholder.
                    int chooseIndex = doorChoose.getSelectedItemPosition();
                    String doorName = EpidemicPreventionControlActivity.this.doorChoose.getSelectedItem().toString();
                    LogUtil.d( "doorName:" + doorName);
                    // This failure shows its own toast from a string resource and leaves toastMsg
                    // empty, so the generic toast at the end does not fire a second message.
                    if (chooseIndex == 0) {
                        ToastUtil.show(EpidemicPreventionControlActivity.this, R.string.choose_door);
                    } else if (TextUtils.isEmpty(domicilePlace)) {
                        toastMsg = "请输入户籍所在地";
                    } else if (TextUtils.isEmpty(placeOrigin)) {
                        toastMsg = "请输入档次始发地";
                    } else if (TextUtils.isEmpty(temperature)) {
                        toastMsg = "请输入体温";
                    } else if(!isTemperatureInRange(temperature)){
                        toastMsg = "体温超出范围";
                    } else {
                        // The scan stops at the first question with empty content. One unanswered
                        // question is enough to block submission.
                        boolean allAnswered = true;
                        for (Question q : questionAdapter.data) {
                            if (TextUtils.isEmpty(q.getContent())) {
                                allAnswered = false;
                                break;
                            }
                        }

                        if (!allAnswered) {
                            toastMsg = "请输入调查问卷内容";
                        } else if (!confirmChecked) {
                            toastMsg = "请检查选择项";
                        } else {
                            // Any one of the following makes the report abnormal and requires
                            // confirmation: temperature above 37.2, either zone flag at 1, a red
                            // health code, or a positive result. Example: 37.5 with everything
                            // else normal opens the dialog, while 37.2 submits straight away.
                            if (Double.parseDouble(temperature) > 37.2 || selfFromEpidemicZone == 1 || familyFromEpidemicZone == 1 || healthColor.equals("红色") || nucleicResult.equals("阳性")) {
                                // The dialog is built again whenever it is not showing, so its
                                // confirm listener always receives the current form values.
                                if(confirmDialog == null || !confirmDialog.isShowing()){
                                    // The positive button gets copies of the validated values, so
                                    // the confirmed submission uses them rather than rereading the
                                    // fields.
                                    confirmDialog = new AlertDialog.Builder(EpidemicPreventionControlActivity.this)
                                            .setMessage("您的疫情防控信息异常，请确认是否继续提交？")
                                            .setPositiveButton("确定", new ConfirmClickListener(EpidemicPreventionControlActivity.this,phone,
                                                    plateNum,driverName,doorName,idCardNum,domicilePlace,
                                                    placeOrigin,temperature))
                                            .setNegativeButton("否", DialogButtonListener.POSITIVE_BUTTON).show();
                                }else{
                                    // Reached only while the dialog is already showing.
                                    confirmDialog.show();
                                }
                            }else{
                                submitReport(phone,plateNum,driverName,doorName,idCardNum,domicilePlace,
                                        placeOrigin,temperature);
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(toastMsg)) {
                    showToast(toastMsg);
                }
            }
        });

        // The adapter starts with an empty list. It is created before either the saved questions
        // are added or the questionnaire request is sent.
        List<Question> questions = new ArrayList<>();
        mQuestionsRV.setLayoutManager(new LinearLayoutManager(this));
        mQuestionsRV.setNestedScrollingEnabled(false);
        questionAdapter = new QuestionAdapter(this, questions);
        mQuestionsRV.setAdapter(questionAdapter);

        // Prefill runs after every listener is attached. Each check() call below therefore also
        // runs the matching listener. For example, a saved frequency of "0" hides the certificate
        // block through that listener.
        if (getIntent().hasExtra("epidemic")) {
            EpidemicEntity epidemic = (EpidemicEntity) getIntent().getSerializableExtra("epidemic");
            if (epidemic != null) {
                // Each field is filled only when its saved value is non-empty. An empty value
                // leaves the layout's default in place.
                if (!TextUtils.isEmpty(epidemic.getRefuseContent())) {
                    tvRefuseReason.setVisibility(View.VISIBLE);
                    tvRefuseReason.setText(epidemic.getRefuseContent());
                    tvRefuseReason.setSelected(true);
                }
                if (!TextUtils.isEmpty(epidemic.getPhoneNumber())) {
                    etMobileNumber.setText(epidemic.getPhoneNumber());
                }
                if (!TextUtils.isEmpty(epidemic.getPlateNumber())) {
                    etLicensePlateNumber.setText(epidemic.getPlateNumber());
                }
                if (!TextUtils.isEmpty(epidemic.getDriverName())) {
                    etDriverName.setText(epidemic.getDriverName());
                }
                if (!TextUtils.isEmpty(epidemic.getIdCard())) {
                    etIdCardNumber.setText(epidemic.getIdCard());
                }

                if (!TextUtils.isEmpty(epidemic.getDomicilePlace())) {
                    etHouseholdRegistration.setText(epidemic.getDomicilePlace());
                }

                if (!TextUtils.isEmpty(epidemic.getPlaceOrigin())) {
                    etOriginPlace.setText(epidemic.getPlaceOrigin());
                }

                if (!TextUtils.isEmpty(epidemic.getTemperature())) {
                    etBodyTemperature.setText(epidemic.getTemperature());
                }

                // A frequency outside "0" to "3" is kept in the field and sent on submit, but no
                // button is checked.
                if (!TextUtils.isEmpty(epidemic.getFrequency())) {
                    vaccinationFrequency = epidemic.getFrequency();
                    switch (vaccinationFrequency) {
                        case "0":
                            rgVaccinations.check(R.id.rb_zero);
                            break;

                        case "1":
                            rgVaccinations.check(R.id.rb_one);
                            break;

                        case "2":
                            rgVaccinations.check(R.id.rb_two);
                            break;

                        case "3":
                            rgVaccinations.check(R.id.rb_three);
                            break;
                    }
                }

                // Each saved image reference is copied into its field so it is resubmitted even if
                // the user picks no new image. It is also loaded into its view.
                if (!TextUtils.isEmpty(epidemic.getProveImg())) {
                    proveImage = epidemic.getProveImg();
                    Glide.with(getApplicationContext()).load(proveImage).into(ivVaccinationCertificate);
                }
                if (!TextUtils.isEmpty(epidemic.getTravelImage())) {
                    travelImage = epidemic.getTravelImage();
                    Glide.with(getApplicationContext()).load(travelImage).into(ivTravelImage);
                }
                if (!TextUtils.isEmpty(epidemic.getNucleicImage())) {
                    nucleicImage = epidemic.getNucleicImage();
                    Glide.with(getApplicationContext()).load(nucleicImage).into(ivNucleicImage);
                }
                if (!TextUtils.isEmpty(epidemic.getSwindleImg())) {
                    swindleImage = epidemic.getSwindleImg();
                    Glide.with(getApplicationContext()).load(swindleImage).into(ivSwindleImage);
                }

                // 自己/家属从疫区返回
                if (!TextUtils.isEmpty(epidemic.getIsOneself())) {
                    // Any non-empty value other than "是" counts as "no".
                    if ("是".equals(epidemic.getIsOneself())) {
                        selfFromEpidemicZone = 1;
                        rgSelfIsFromEpidemicZone.check(R.id.rb_self_yes);
                    } else {
                        selfFromEpidemicZone = 0;
                        rgSelfIsFromEpidemicZone.check(R.id.rb_self_no);
                    }
                }

                if (!TextUtils.isEmpty(epidemic.getIsFamily())) {
                    if ("是".equals(epidemic.getIsFamily())) {
                        familyFromEpidemicZone = 1;
                        rgFamilyIsFromEpidemicZone.check(R.id.rb_family_yes);
                    } else {
                        familyFromEpidemicZone = 0;
                        rgFamilyIsFromEpidemicZone.check(R.id.rb_family_no);
                    }
                }

                // The same pattern applies to each group below: the saved text is stored first,
                // then the matching button is checked. Unknown text is kept in the field without
                // checking a button.
                if (!TextUtils.isEmpty(epidemic.getHealthColor())) {
                    healthColor = epidemic.getHealthColor();
                    switch (healthColor) {
                        case "红色":
                            rgHealthColor.check(R.id.rb_red);
                            break;
                        case "绿色":
                            rgHealthColor.check(R.id.rb_green);
                            break;
                        case "黄色":
                            rgHealthColor.check(R.id.rb_yellow);
                            break;
                    }
                }

                if (!TextUtils.isEmpty(epidemic.getNucleicResult())) {
                    nucleicResult = epidemic.getNucleicResult();
                    switch (nucleicResult) {
                        case "阴性":
                            rgAcidResult.check(R.id.rb_acid_negative);
                            break;
                        case "阳性":
                            rgAcidResult.check(R.id.rb_acid_positive);
                            break;
                    }
                }

                // 有效处理
                if (!TextUtils.isEmpty(epidemic.getIsSatisfiedSolve())) {
                    effectiveSatisfaction = epidemic.getIsSatisfiedSolve();
                    switch (effectiveSatisfaction) {
                        case "满意":
                            rgEffective.check(R.id.rb_effective_satisfaction);
                            break;
                        case "一般":
                            rgEffective.check(R.id.rb_effective_normal);
                            break;
                        case "不满意":
                            rgEffective.check(R.id.rb_effective_dissatisfied);
                            break;
                    }
                }
                // 热情服务
                if (!TextUtils.isEmpty(epidemic.getIsSatisfiedAttitude())) {
                    attitudeSatisfaction = epidemic.getIsSatisfiedAttitude();
                    switch (attitudeSatisfaction) {
                        case "满意":
                            rgAttitude.check(R.id.rb_attitude_satisfaction);
                            break;
                        case "一般":
                            rgAttitude.check(R.id.rb_attitude_normal);
                            break;
                        case "不满意":
                            rgAttitude.check(R.id.rb_attitude_dissatisfied);
                            break;
                    }
                }

                // 环境卫生
                if (!TextUtils.isEmpty(epidemic.getIsSatisfiedImage())) {
                    situationSatisfaction = epidemic.getIsSatisfiedImage();
                    switch (situationSatisfaction) {
                        case "满意":
                            rgSituation.check(R.id.rb_situation_satisfaction);
                            break;
                        case "一般":
                            rgSituation.check(R.id.rb_situation_normal);
                            break;
                        case "不满意":
                            rgSituation.check(R.id.rb_situation_dissatisfied);
                            break;
                    }
                }

                // 调查问卷
                if (!TextUtils.isEmpty(epidemic.getReportmsg())) {
                    List<Question> finalQuestions = new ArrayList<>();
                    String[] msg = TextUtils.split(epidemic.getReportmsg(), ";");
                    // Rebuilds the questions from the saved "title:answer;" text, walking the
                    // segments from first to last, so the list keeps the order in which it was
                    // written. Example: "A:x;B:y;" splits into ["A:x", "B:y", ""];
                    // the empty tail is skipped and the list becomes A, then B. Because ';' and
                    // ':' are the separators, a title or answer that holds either character does
                    // not come back as it was written.
                    for (int i = 0; i < msg.length; i++) {
                        Question question = new Question();
                        // Empty segments, such as the one after the trailing ';', create a
                        // Question that is then dropped, never added.
                        if(!TextUtils.isEmpty(msg[i])){
                            String[] qs = TextUtils.split(msg[i], ":");
                            question.setTitle(qs[0]);
                            question.setContent(qs[1]);
                            finalQuestions.add(question);
                        }
                    }
                    // The rebuilt questions keep their saved answers, so the all-answered check
                    // passes without the user typing them again.
                    questionAdapter.addData(finalQuestions);
                } else {
                    // An entry with no saved answers fetches the questionnaire with no parameters,
                    // just as a fresh form does.
                    XutilsHttp.getInstance().get(EpidemicPreventionControlActivity.this, URL.getInstance().QUESTIONNAIRE, null, new EpidemicQuestionCallback(EpidemicPreventionControlActivity.this));
                }
            }
        } else {
            // A fresh form, with no "epidemic" extra, always fetches the questionnaire.
            XutilsHttp.getInstance().get(EpidemicPreventionControlActivity.this, URL.getInstance().QUESTIONNAIRE, null, new EpidemicQuestionCallback(EpidemicPreventionControlActivity.this));
        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == photoRequestCode) {
                // For photoRequestCode the path is resolved from the returned Uri.
                File file = new File(RxPhotoTool.getImageAbsolutePath(EpidemicPreventionControlActivity.this, data.getData()));
                FileUtils.compressImg(EpidemicPreventionControlActivity.this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(EpidemicPreventionControlActivity.this, file);
                    }

                    // A compression failure uploads nothing and says so.
                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(EpidemicPreventionControlActivity.this, "图片压缩失败");
                    }
                });
            }

            // 从相册选择图片
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                if(RxPhotoTool.getImageAbsolutePath(EpidemicPreventionControlActivity.this, data.getData()) == null){
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(EpidemicPreventionControlActivity.this, data.getData()));
                FileUtils.compressImg(EpidemicPreventionControlActivity.this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(EpidemicPreventionControlActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(EpidemicPreventionControlActivity.this, "图片压缩失败");
                    }
                });
            }

            // 相机拍照
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                File file = new File(RxPhotoTool.getImageAbsolutePath(EpidemicPreventionControlActivity.this, RxPhotoTool.imageUriFromCamera));
                // All three paths share the same steps: compress, upload the compressed file on
                // success, and show "图片压缩失败" on error.
                FileUtils.compressImg(EpidemicPreventionControlActivity.this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(EpidemicPreventionControlActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(EpidemicPreventionControlActivity.this, "图片压缩失败");
                    }
                });
            }
        }
    }


    /**
     * Static, so the compression callbacks pass the activity in explicitly. The file is sent as a
     * multipart part named "file" with no other parameters, and the activity is handed to the
     * upload callback.
     */
    public static void uploadImage(EpidemicPreventionControlActivity activity, File file) {
        Map<String, File> mFiles = new HashMap<>();
        mFiles.put("file", file);
        Map<String, Object> noneParams = null;
        XutilsHttp.getInstance().upLoadFile(activity, URL.getInstance().UPLOAD, noneParams, mFiles, new EpidemicImageUploadCallback(activity));
    }

    /**
     * Treats 32 to 42 inclusive as valid. For example, "36.5" and "42" pass, while "31.9", "42.1"
     * and "abc" fail because they are out of range or cannot be parsed.
     */
    private static boolean isTemperatureInRange(String temperature) {
        try {
            double value = Double.parseDouble(temperature);
            return !(value < 32 || value > 42);
        } catch (NumberFormatException e) {
            return false;
        }
    }


}
