/*
 * Drives a form for creating or editing a driver: identity, phone, driving licence, qualification
 * certificate, five document photos and, for new drivers only, a password. initView reads the
 * intent. A non-empty userId switches to edit mode: it fetches the existing record, hides the
 * password rows and later sends the form to the edit endpoint. Photo taps show the image chooser,
 * and the picked image is compressed and uploaded. Date taps open a picker that writes yyyy-MM-dd
 * strings into fields that save reads. Save checks fields in a fixed order, stops at the first
 * failure with a toast, then posts one JSON map.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.compat.MapBuilder;
import app.picker.PickerConfig;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import top.zibin.luban.OnCompressListener;

/**
 * Relies on its base class for the getLayoutId/initView hooks, for accessToken and for
 * requestCameraPermission.
 */
public class CreateDriverActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.driver_name)
    public EditText driverName;
    @BindView(R.id.phone_number)
    public EditText phoneNumber;
    @BindView(R.id.plate_number)
    public NiceSpinner plateNumber;
    @BindView(R.id.id_card)
    public EditText idCard;
    @BindView(R.id.password)
    public EditText passwordEditText;
    @BindView(R.id.confirm_password)
    public EditText confirmPassword;
    @BindView(R.id.idcard_front)
    public ImageView idCardFront;
    @BindView(R.id.idcard_back)
    public ImageView idCardReverse;
    @BindView(R.id.driver_license_front)
    public ImageView driverLicenseFront;
    @BindView(R.id.driver_license_reverse)
    public ImageView driverLicenseReverse;
    @BindView(R.id.jsz_num)
    public EditText jszNum;
    @BindView(R.id.jsz_fzjg)
    public EditText jszFzjg;
    @BindView(R.id.zjcx)
    public EditText zjcx;
    @BindView(R.id.lin_password)
    public LinearLayout linPassword;
    @BindView(R.id.lin_confirm_password)
    public LinearLayout linConfirmPassword;
    @BindView(R.id.edt_sfz_stime)
    public TextView tvSfzSTime;
    @BindView(R.id.edt_sfz_etime)
    public TextView tvSfzETime;
    @BindView(R.id.edt_jsz_stime)
    public TextView tvJszSTime;
    @BindView(R.id.edt_jsz_etime)
    public TextView tvJszETime;
    @BindView(R.id.tv_cyzg_stime)
    public TextView tvCyzgST;
    @BindView(R.id.tv_cyzg_etime)
    public TextView tvCyzgET;
    @BindView(R.id.driver_qualification_certificate)
    public ImageView driverQualificationCertificate;
    @BindView(R.id.cyzgz_num)
    public EditText cyzgzNum;
    /**
     * Built in initView with its original-image option hidden; each photo tap passes it to
     * requestCameraPermission.
     */
    public RxDialogChooseImage chooseImageDialog;

    /**
     * Read from the intent extra "userId". When non-empty it turns on edit mode and is sent as
     * "id" on save.
     */
    public String userId;

    /**
     * Start out empty so an unpicked date is sent as an empty string. Only the picker callback
     * assigns these pairs. Save checks the licence and qualification dates through their
     * TextViews, but never checks these ID-card dates.
     */
    public String driverIdValidityStart = "";
    public String driverIdValidityEnd = "";
    public String driverLicenseValidityStart = "";
    public String driverLicenseValidityEnd = "";

    public String qualificationCertValidStart = "";
    public String qualificationCertValidEnd = "";


    /**
     * Replaced by a new picker on every showDatePicker call, so it holds only the most recent one.
     */
    public TimePickerView timePickerView;
    /**
     * Set to true only in initView, when userId is non-empty. It decides whether passwords are
     * checked and sent, which keys go into the map, and which endpoint and callback save uses.
     */
    public boolean isEditMode;

    /**
     * True while the password text is shown in plain form. Each tap on the eye button flips it.
     */
    public boolean showPwdState = false;
    public boolean showConfirmPwdState = false;

    @BindView(R.id.show_pwd_btn)
    public ImageButton showPwdIv;

    @BindView(R.id.show_agpwd_btn)
    public ImageButton showAgPwdIv;

    @BindView(R.id.ll_Head)
    public LinearLayout llHead;
    /**
     * Save refuses to continue while any of these five URLs is null or empty, and sends them as
     * they are.
     */
    public String idCardFrontUrl;
    public String idCardReverseUrl;
    public String driverLicenseFrontUrl;
    public String driverLicenseReverseUrl;
    public String driverQualificationCertificateUrl;
    /**
     * Sent with the edit request when userId is non-empty; a null value goes into the map as null.
     */
    public String oldIdCard;
    public String oldPhoneNumber;


    /**
     * Type picks which validity pair to set: "SFZ" is the ID card, "JSZ" the driving licence,
     * "CYZGZ" the qualification certificate. Position "1" means start; any other value means end.
     * An unknown type still shows the picker, but the selection changes nothing.
     */
    public void showDatePicker(String type, final String position) {

        //时间选择器
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果是调用Calendar的set方法来设置时间,月份的范围也要是从0-11
        final Calendar startDate = Calendar.getInstance();
        // The time zone is set before set(), so these fields are read in GMT+8. endDate keeps the
        // device's default zone.
        startDate.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        // With zero-based months this is 1 February 1930, 12:00.
        startDate.set(1930, 1, 1, 12, 0, 0);

        //设置默认选中的时间
        final Calendar selectedDate = Calendar.getInstance();

        final Calendar endDate = Calendar.getInstance();
        // Likewise month 2 makes this 28 March 2060, 12:00, the latest selectable date.
        endDate.set(2060, 2, 28, 12, 0, 0);
        //时间选择后回调
        OnTimeSelectListener onTimeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Date now = new Date();
                // All three branches format the picked Date the same way, store it in the field
                // and echo it into the matching TextView. Save reads the field, not the TextView
                // text.
                if (type.equals("SFZ")) {
                    if (position.equals("1")) {
                        driverIdValidityStart = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvSfzSTime.setText(driverIdValidityStart);
                    } else {
                        driverIdValidityEnd = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                        tvSfzETime.setText(driverIdValidityEnd);
                    }
                } else {
                    if (type.equals("JSZ")) {
                        if (position.equals("1")) {
                            driverLicenseValidityStart = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                            tvJszSTime.setText(driverLicenseValidityStart);
                        } else {
                            driverLicenseValidityEnd = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                            tvJszETime.setText(driverLicenseValidityEnd);
                        }

                    } else {
                        if (type.equals("CYZGZ")) {
                            if (position.equals("1")) {
                                qualificationCertValidStart = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                                tvCyzgST.setText(qualificationCertValidStart);
                            } else {
                                qualificationCertValidEnd = DateFormatUtils.dateToString(date, "yyyy-MM-dd");
                                tvCyzgET.setText(qualificationCertValidEnd);
                            }
                        }
                    }
                }

            }
        };

        PickerConfig pickerConfig = new PickerConfig(2);
        pickerConfig.context = this;

        pickerConfig.dataProvider = onTimeSelectListener;

        // Only the first three of the six column flags are enabled, matching the year, month and
        // day labels below, so the hour and minute labels are set but those columns stay hidden.
        boolean[] showTypes = {true, true, true, false, false, false};
        pickerConfig.columnsEnabled = showTypes;

        String cancelStr = getString(R.string.cancel);
        pickerConfig.cancelText = cancelStr;

        String confrimStr = getString(R.string.confirm);
        pickerConfig.submitText = confrimStr;

        pickerConfig.selectedDate = selectedDate;

        pickerConfig.isCyclic = false;

        pickerConfig.outSideCancelable = true;

        String year = getString(R.string.year);
        String month = getString(R.string.month);
        String day = getString(R.string.day);
        String hour = getString(R.string.hour);
        String min = getString(R.string.minute);
        pickerConfig.yearLabel = year;
        pickerConfig.monthLabel = month;
        pickerConfig.dayLabel = day;
        pickerConfig.label1 = hour;
        pickerConfig.label2 = min;
        pickerConfig.label3 = "";

        pickerConfig.isCenterLabel = false;

        pickerConfig.isDialog = false;

        pickerConfig.startDate = startDate;
        pickerConfig.endDate = endDate;

        // The title is set on the built view, not in the config, and depends only on position.
        timePickerView = new TimePickerView(pickerConfig);

        if (position.equals("1")) {

            timePickerView.setTitleText(getString((R.string.start_time_desc)));
        } else {
            timePickerView.setTitleText(getString((R.string.end_time_desc)));
        }
        timePickerView.show();

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_create_driver;
    }

    @Override
    public void initView() {
        driverName = findViewById(R.id.driver_name);
        phoneNumber = findViewById(R.id.phone_number);

        passwordEditText = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirm_password);
        idCard = findViewById(R.id.id_card);

        chooseImageDialog = new RxDialogChooseImage(CreateDriverActivity.this);

        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);

        // Defaults the title to "add driver"; the edit branch below overwrites it.
        tvTitle.setText("新增司机");
        //判断是编辑还是新增
        userId = getIntent().getStringExtra("userId");
        // Both extras default to -1. Only the pair authState 1 and msgChangeTag 1 hides the save
        // button, which leaves the form with no way to submit.
        final int authState = getIntent().getIntExtra("authState", -1);
        final int msgChangeTag = getIntent().getIntExtra("msgChangeTag", -1);

        if (authState == 1 && msgChangeTag == 1) {
            save.setVisibility(View.GONE);
        }


        // Edit mode: the current record is requested with the id and token. The password rows are
        // hidden because save neither checks nor sends passwords in this mode.
        if (!TextUtils.isEmpty(userId)) {
            HashMap<String, String> map = MapBuilder.createMap("id", userId);
            map.put("accessToken", accessToken);
            XutilsHttp.getInstance().get(CreateDriverActivity.this, URL.getInstance().DRIVER_INFO, map,
                    new EditDriverInfoCallback(CreateDriverActivity.this));
            tvTitle.setText("编辑司机");
            isEditMode = true;
            linPassword.setVisibility(View.GONE);
            linConfirmPassword.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate. The @BindView fields and @OnClick handler stay unbound until
        // this call.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.save, R.id.edt_sfz_stime, R.id.edt_sfz_etime,
            R.id.edt_jsz_stime, R.id.edt_jsz_etime, R.id.driver_license_front,
            R.id.driver_license_reverse, R.id.idcard_back, R.id.idcard_front, R.id.show_pwd_btn,
            R.id.show_agpwd_btn, R.id.tv_cyzg_etime, R.id.tv_cyzg_stime, R.id.driver_qualification_certificate})
    public void onViewClicked(View view) {

        EditText pwdEditText;
        int pos;
        // A return inside this switch leaves the whole method, which is how the save checks stop
        // at the first failure.
        switch (view.getId()) {
            case R.id.driver_license_front:
                // The index is stored for the image result that follows: 0 ID front, 1 ID back, 2
                // licence front, 3 licence reverse, 4 qualification certificate. It is assigned
                // after the permission call, so code run inside that call still sees the previous
                // index.
                requestCameraPermission(CreateDriverActivity.this, chooseImageDialog);
                currentImageIndex = 2;
                break;
            case R.id.driver_license_reverse:
                requestCameraPermission(CreateDriverActivity.this, chooseImageDialog);
                currentImageIndex = 3;
                break;
            case R.id.driver_qualification_certificate: {
                requestCameraPermission(CreateDriverActivity.this, chooseImageDialog);
                currentImageIndex = 4;
                break;
            }
            case R.id.idcard_front:
                requestCameraPermission(CreateDriverActivity.this, chooseImageDialog);
                currentImageIndex = 0;
                break;
            case R.id.idcard_back:
                requestCameraPermission(CreateDriverActivity.this, chooseImageDialog);
                currentImageIndex = 1;

                break;
            // Each date field calls showDatePicker with its document code and "1" for start or "2"
            // for end.
            case R.id.edt_sfz_etime: {
                showDatePicker("SFZ", "2");
                break;
            }
            case R.id.edt_sfz_stime: {
                showDatePicker("SFZ", "1");
                break;
            }
            case R.id.edt_jsz_etime: {
                showDatePicker("JSZ", "2");
                break;
            }
            case R.id.edt_jsz_stime: {
                showDatePicker("JSZ", "1");
                break;
            }
            case R.id.tv_cyzg_etime: {
                showDatePicker("CYZGZ", "2");
                break;
            }
            case R.id.tv_cyzg_stime: {
                showDatePicker("CYZGZ", "1");
                break;
            }
            case R.id.show_pwd_btn:
                pwdEditText = passwordEditText;
                // The text length is taken before the input type changes, so the cursor can be put
                // back at that offset afterwards. For example, 8 typed characters put it at 8.
                pos = pwdEditText.getText().toString().length();
                // Currently visible: switch back to masked input and the hidden icon. Otherwise
                // switch to visible-password input and the shown icon.
                if (showPwdState) {
                    showPwdState = false;
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    showPwdState = true;
                    showPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                Editable etable = pwdEditText.getText();
                //Selection到最后
                Selection.setSelection(etable, pos);
                break;
            case R.id.show_agpwd_btn:
                // Same toggle as above, applied to the confirm field with its own state flag and
                // button.
                pwdEditText = confirmPassword;
                pos = pwdEditText.getText().toString().length();
                if (showConfirmPwdState) {
                    showConfirmPwdState = false;
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showAgPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    showConfirmPwdState = true;
                    showAgPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType
                            .TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }

                Editable etable1 = pwdEditText.getText();
                //Selection到最后
                Selection.setSelection(etable1, pos);
                break;
            case R.id.save:


                // Photos are checked first, in order: ID front, ID back, licence front, licence
                // reverse, qualification certificate. A missing one shows its reminder and stops
                // the save.
                if (idCardFrontUrl == null || "".equals(idCardFrontUrl)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_id_card_front);
                    return;
                }

                if (idCardReverseUrl == null || "".equals(idCardReverseUrl)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_id_card_reverse);
                    return;
                }

                if (driverLicenseFrontUrl == null || "".equals(driverLicenseFrontUrl)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_driver_license_front);
                    return;
                }

                if (driverLicenseReverseUrl == null || "".equals(driverLicenseReverseUrl)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_driver_license_reverse);
                    return;
                }

                if (driverQualificationCertificateUrl == null || "".equals(driverQualificationCertificateUrl)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_driver_qualification_certificate);
                    return;
                }

                if (driverName.getText() == null || EditTextUtil.isTextEqual(driverName, "")) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_driver_name);
                    return;

                }

                // A non-empty name that fails isLegalName gets the owner-name reminder rather than
                // the driver-name one.
                if (!Constants.isLegalName(driverName.getText().toString())) {

                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_owner_name);
                    return;
                }


                // The ID card and phone must be non-empty and pass their Constants format checks,
                // or the save stops.
                if (EditTextEmptyCheck.isEmptyText(idCard) || !Constants.isPersonCard(idCard.getText().toString())) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_id_card);
                    return;
                }

                if ("".equals(phoneNumber.getText().toString()) || !Constants.isPhone(phoneNumber.getText().toString())) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_phone_number);
                    return;
                }


                if (EditTextEmptyCheck.isEmptyText(jszNum)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请输入驾驶证编号");
                    return;
                }


                if (EditTextEmptyCheck.isEmptyText(jszFzjg)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请输入驾驶证发证机关");
                    return;
                }

                if (EditTextEmptyCheck.isEmptyText(zjcx)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请输入准驾车型");
                    return;
                }

                // Licence and qualification dates are checked through their TextViews, which only
                // the picker fills.
                if (TextViewUtils.isEmpty(tvJszSTime)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请录入驾驶证有效期开始时间");
                    return;
                }

                if (TextViewUtils.isEmpty(tvJszETime)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请录入驾驶证有效期结束时间");
                    return;
                }
                if (EditTextEmptyCheck.isEmptyText(cyzgzNum)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请输入从业资格证编号");
                    return;
                }


                if (TextViewUtils.isEmpty(tvCyzgST)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请录入从业资格证有效期开始时间");
                    return;
                }

                if (TextViewUtils.isEmpty(tvCyzgET)) {
                    ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), "请录入从业资格证有效期结束时间");
                    return;
                }

                // Passwords are checked only when creating. The trimmed password must pass
                // isPwdJudge, and the confirm field must be non-empty and equal to that trimmed
                // value.
                if (!isEditMode) {

                    String password = EditTextTrimUtil.getTrimmedText(passwordEditText);
                    if (!Constants.isPwdJudge(password)) {
                        ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.pwd_new);
                        return;
                    }

                    if (confirmPassword.getText() == null || EditTextUtil.isTextEqual(confirmPassword, "")
                            || !EditTextUtil.isTextEqual(confirmPassword, password)) {
                        ToastUtil.show(CreateDriverActivity.this.getApplicationContext(), R.string.remind_confirm_password);
                        return;
                    }
                }

                HashMap<String, String> map = new HashMap<>();

                // putTrimmedText copies a field's trimmed text into the map under the given key;
                // it is used for each free-text field below.
                TextFieldUtils.putTrimmedText(idCard, map, "idCard");




                // Create sends the password. Edit sends the id plus the old ID card and phone.
                // Because isEditMode is set only when userId is non-empty, the inner check passes
                // whenever edit mode came from initView.
                if (!isEditMode) {
                    String password = EditTextTrimUtil.getTrimmedText(passwordEditText);
                    map.put("password", password);
                } else {
                    map.put("id", userId);
                    if (!TextUtils.isEmpty(userId)) {
                        map.put("oldIdCard", oldIdCard);
                        map.put("oldPhoneNumber", oldPhoneNumber);
                    }
                }
                map.put("phoneNumber", phoneNumber.getText().toString().trim());
                // Always sent as an empty string; the plateNumber spinner's selection is not read
                // here.
                map.put("plateNumber",
                        "");

                TextFieldUtils.putTrimmedText(driverName, map, "realName");

                map.put("driverLicenseFrontUrl", driverLicenseFrontUrl);
                map.put("driverLicenseReverseUrl", driverLicenseReverseUrl);
                map.put("idCardFrontUrl", idCardFrontUrl);
                map.put("idCardReverseUrl", idCardReverseUrl);
                // The certificate image URL goes under "qualificationCert", while the certificate
                // number goes under "qualificationCertNumber".
                map.put("qualificationCert", driverQualificationCertificateUrl);
                map.put("accessToken", accessToken);


                TextFieldUtils.putTrimmedText(jszNum, map, "driverNumber");

                // The four dates come from the picker fields; unpicked ID-card dates go out as
                // empty strings.
                map.put("driverLicenseValidityStart", driverLicenseValidityStart);
                map.put("driverLicenseValidityEnd", driverLicenseValidityEnd);
                map.put("driverIdValidityStart", driverIdValidityStart);
                map.put("driverIdValidityEnd", driverIdValidityEnd);
                TextFieldUtils.putTrimmedText(zjcx, map, "qualificationCertQuasiDriving");
                TextFieldUtils.putTrimmedText(jszFzjg, map, "driverIssuingAuthority");
                TextFieldUtils.putTrimmedText(cyzgzNum, map, "qualificationCertNumber");
                map.put("qualificationCertValidStart", qualificationCertValidStart);
                map.put("qualificationCertValidEnd", qualificationCertValidEnd);

                //上传
                if (!isEditMode) {
                    // The token travels both inside the map and as a separate argument. The
                    // endpoint and callback follow isEditMode.
                    XutilsHttp.getInstance().upLoadJson(CreateDriverActivity.this, URL.getInstance().ADD_DRIVER, map, accessToken, new AddDriverCallBack(CreateDriverActivity.this));
                } else {
                    XutilsHttp.getInstance().upLoadJson(CreateDriverActivity.this, URL.getInstance().EDIT_DRIVER, map, accessToken, new EditDriverCallback(CreateDriverActivity.this));
                }
                break;
        }
    }

    public final void recognizeIdCard(String picPath, int index) {

        // Sends the image path and index with a fixed "front" side. The callback receives the same
        // index to know which document was read.
        XutilsHttp.getInstance().huaweiOCR(CreateDriverActivity.this,
                picPath,
                index,
                "front",
                new CreateDriverOcrCallBack(CreateDriverActivity.this, index));
    }

    /*图片压缩上传*/
    public final void uploadImage(File file) {
        // The image is compressed before upload, and only the compressed file is sent. A failed
        // compression uploads nothing and shows a toast.
        FileUtils.compressImg(CreateDriverActivity.this, file, new OnCompressListener() {
            @Override
            public void onStart() {
            }

            // This parameter is the compressed file and hides the outer one, so only the
            // compressed copy is uploaded.
            @Override
            public void onSuccess(File file) {
                HashMap<String, File> fileMap = new HashMap<>();
                fileMap.put("file", file);
                // Sent as one multipart part named "file" with no extra parameters. The callback
                // gets the compressed file.
                XutilsHttp.getInstance().upLoadFile(CreateDriverActivity.this, URL.getInstance().UPLOAD, null, fileMap
                        , new ImageUploadCallBack(CreateDriverActivity.this, file));
            }

            @Override
            public void onError(Throwable e) {
                ToastUtil.show(getApplicationContext(), "图片压缩失败");
            }
        });
    }

    public List<String> imageList = new ArrayList<>();

    public int currentImageIndex = 0;

    public static final int zero = 0;

    /**
     * Compared in onActivityResult as this.requestCode because that method's parameter has the
     * same name.
     */
    public int requestCode = 125;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //选图或拍照成功后上传图片
        if (resultCode == Activity.RESULT_OK) {
            // This branch and the gallery branch build the file from the returned intent's data
            // URI; only the gallery branch first returns when the path resolves to null.
            if (requestCode == this.requestCode) {
                File file = new File(RxPhotoTool.getImageAbsolutePath(CreateDriverActivity.this, data.getData()));
                uploadImage(file);
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                if (RxPhotoTool.getImageAbsolutePath(CreateDriverActivity.this, data.getData()) == null) {
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(CreateDriverActivity.this, data.getData()));
                uploadImage(file);
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // The camera result takes its path from RxPhotoTool.imageUriFromCamera, not from
                // the returned intent.
                File file = new File(RxPhotoTool.getImageAbsolutePath(CreateDriverActivity.this, RxPhotoTool.imageUriFromCamera));
                uploadImage(file);
            }
        }
    }
}
