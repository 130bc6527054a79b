/*
 * Collects a car owner's sign-up details, two ID card photos and an organization choice, then
 * posts them. initView loads the organization list through OrgCodeLoadCallBack and forces the ID
 * card text to upper case. onViewClicked handles the agreement links, the password visibility
 * toggles, the photo pickers and submit. A photo that is chosen or taken comes back through
 * onActivityResult, is compressed and is passed to uploadIdCardImage. Submit reads organizations,
 * idCardFrontUrl and idCardReverseUrl as they stand at that moment. Whether the form goes to
 * REGISTER_AUTH or REGISTER depends on the accessToken extra read in initView.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.MyUpClearEditText;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import top.zibin.luban.OnCompressListener;

public class RegistActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.car_owner_name)
    public EditText carOwnerName;
    @BindView(R.id.car_owner_phone)
    public EditText carOwnerPhone;
    @BindView(R.id.password)
    public EditText passwordEditText;
    @BindView(R.id.show_pwd_iv)
    public ImageButton showPwdIv;
    @BindView(R.id.show_agpwd_iv)
    public ImageButton showAgPwdIv;
    @BindView(R.id.confirm_password)
    public EditText confirmPassword;
    @BindView(R.id.org_code)
    public NiceSpinner orgCode;
    @BindView(R.id.idCard)
    public MyUpClearEditText idCard;
    @BindView(R.id.iv_front)
    public ImageView ivFront;
    @BindView(R.id.iv_back)
    public ImageView ivBack;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.checkbox_register)
    public CheckBox checkboxRegister;
    @BindView(R.id.tv_img1text)
    public TextView tvImg1text;
    @BindView(R.id.tv_img2text)
    public TextView tvImg2text;

    /**
     * True while the matching password field shows plain text; each toggle click flips the flag
     * and the input type together.
     */
    public boolean showpwdTag = false;
    public boolean showAgpwdTag = false;
    /**
     * Set to 0 after the front image is tapped and to 1 after the back image.
     */
    public int isFrontOrBack = 0;

    public RxDialogChooseImage imgdialog;

    /**
     * Comes from the launching intent's accessToken extra. When it is non-empty, submit posts to
     * REGISTER_AUTH with it; otherwise submit posts to REGISTER.
     */
    public String accessToken5;
    public File myFile;
    public File myFile2;

    public static final int DEFAULT_VALUE = 0;
    /**
     * Matched in onActivityResult. That method's parameter of the same name shadows this field, so
     * the comparison there must say this.requestCode.
     */
    public int requestCode = 125;
    /**
     * Each entry must have an organizationCode key. Submit picks the entry at the spinner's
     * selected index, so the order here must match the spinner's items.
     */
    public List<JSONObject> organizations = new ArrayList<>();
    public List<String> organizationNames = new ArrayList<>();

    /**
     * Sent with the form as they are, so a value that was never assigned goes out as null.
     */
    public String idCardFrontUrl;
    public String idCardReverseUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.car_owner_regist);
        carOwnerName = this.findViewById(R.id.car_owner_name);
        carOwnerPhone = this.findViewById(R.id.car_owner_phone);
        passwordEditText = this.findViewById(R.id.password);
        confirmPassword = this.findViewById(R.id.confirm_password);
        idCard = this.findViewById(R.id.idCard);

        imgdialog = new RxDialogChooseImage(this);
        imgdialog.getTvOriginalImage().setVisibility(View.GONE);

        accessToken5 = getIntent().getStringExtra("accessToken");

        // Sent with no query parameters. Submit shows a toast and sends nothing while
        // organizations is still empty.
        XutilsHttp.getInstance().get(this, URL.getInstance().ORGANIZATION_CODE, null, new OrgCodeLoadCallBack(this));
        // Both ID card slots start with bundled default images.
        Glide.with(getApplicationContext()).load(R.mipmap.idcard_front_default).into(ivFront);
        Glide.with(getApplicationContext()).load(R.mipmap.idcard_back_default).into(ivBack);
        idCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The listener is detached first because the setText below would fire
                // afterTextChanged again and recurse without end. It is reattached once the text
                // is rewritten.
                idCard.removeTextChangedListener(this);
                // setText moves the cursor, so its position is saved and then restored, clamped to
                // the new length. For example, typing x after 11010 yields 11010X with the cursor
                // still at 6.
                int sel = idCard.getSelectionStart();
                String str = idCard.getText().toString();
                str = str.toUpperCase();
                idCard.setText(str);
                idCard.setSelection(Math.max(0, Math.min(sel, str.length())));
                idCard.addTextChangedListener(this);
            }
        });
    }

    /**
     * One handler serves seven views and dispatches on the clicked view's id; the binding class
     * routes every one of them here.
     */
    @OnClick({R.id.show_agpwd_btn, R.id.show_pwd_btn, R.id.tv_privacy_agreement, R.id.tv_user_agreement, R.id.iv_front, R.id.iv_back, R.id.save})
    public void onViewClicked(View view) {
        Intent intent;
        String url;
        int selection;
        EditText et;
        switch (view.getId()) {
            case R.id.tv_user_agreement:
                //启动服务协议h5页
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", URL.AGREE_MENT_TITLE);
                url = URL.AGREE_MENT;
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_privacy_agreement:
                //启动隐私协议h5页
                intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", URL.PRIVACY_MENT_TITLE);
                url = URL.PRIVACY_MENT;
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.show_pwd_btn:
                // 切换密码明文/密文显示
                selection = passwordEditText.getText().toString().length();
                if (showpwdTag) {
                    showpwdTag = false;
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    showpwdTag = true;
                    showPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                // The text length saved before the switch puts the cursor back at the end, since
                // changing the input type can move it.
                et = passwordEditText;
                et.setSelection(selection);
                break;
            // Same toggle for the confirmation field, with its own flag and icon.
            case R.id.show_agpwd_btn:
                // 切换密码明文/密文显示
                selection = confirmPassword.getText().toString().length();
                if (showAgpwdTag) {
                    showAgpwdTag = false;
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showAgPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    showAgpwdTag = true;
                    showAgPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                et = confirmPassword;
                et.setSelection(selection);
                break;

            case R.id.iv_front:
                // The permission helper receives the chooser dialog; the picked or captured image
                // returns through onActivityResult.
                requestCameraPermission(this, imgdialog);
                isFrontOrBack = 0;
                break;
            case R.id.iv_back:
                requestCameraPermission(this, imgdialog);
                isFrontOrBack = 1;
                break;
            case R.id.save:
                // Nothing happens when OneClickUtil.isFastClick reports a fast click. Otherwise
                // the fields are checked in order: name present, legal name, ID card, phone,
                // password rule, confirmation present, confirmation match, agreement box. The
                // first failed check shows its toast and stops the submit.
                if (!OneClickUtil.isFastClick()) {
                    if (null == carOwnerName.getText() || EditTextUtil.isTextEqual(carOwnerName, "")) {
                        ToastUtil.show(getApplicationContext(), R.string.remind_car_owner_name);
                    } else if (!Constants.isLegalName(carOwnerName.getText().toString())) {
                        ToastUtil.show(getApplicationContext(), R.string.remind_owner_name);
                    } else {
                        if (TextUtils.isEmpty(idCard.getText().toString()) || !Constants.isPersonCard(idCard.getText().toString())) {
                            ToastUtil.show(getApplicationContext(), R.string.remind_id_card);
                        } else {
                            if (EditTextEmptyCheck.isEmptyText(carOwnerPhone) || !Constants.isPhone(carOwnerPhone.getText().toString())) {
                                ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                            } else {
                                // The trimmed password is what isPwdJudge tests and what the
                                // confirmation is compared with.
                                String pwd = EditTextTrimUtil.getTrimmedText(passwordEditText);

                                if (!Constants.isPwdJudge(pwd)) {
                                    ToastUtil.show(getApplicationContext(), R.string.pwd_new);
                                } else if (null == confirmPassword.getText() || EditTextUtil.isTextEqual(confirmPassword, "")) {
                                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                                } else if (!EditTextUtil.isTextEqual(confirmPassword, pwd)) {
                                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                                } else if (!checkboxRegister.isChecked()) {
                                    ToastUtil.show(getApplicationContext(), R.string.remind_register_checkbox);
                                } else {
                                    // An empty organization list stops the submit with a
                                    // toast. Otherwise, with a token, the form and token go to
                                    // REGISTER_AUTH; without one, the same fields go to REGISTER.
                                    if (organizations.size() == 0) {
                                        ToastUtil.showShort(this, "获取组织代码失败");
                                    } else if (!TextUtils.isEmpty(accessToken5)) {
                                        HashMap<String, String> map = new HashMap<>();
                                        TextFieldUtils.putTrimmedText(carOwnerName, map, "realName");
                                        TextFieldUtils.putTrimmedText(carOwnerPhone, map, "phoneNumber");
                                        TextFieldUtils.putTrimmedText(passwordEditText, map, "password");
                                        // The spinner's selected index picks the organization, and
                                        // its code is trimmed before sending, as is the ID card
                                        // text.
                                        map.put("organizationCode", organizations.get(orgCode.getSelectedIndex()).getString("organizationCode").trim());
                                        map.put("idCard", idCard.getText().toString().trim());
                                        map.put("idCardFrontUrl", idCardFrontUrl);
                                        map.put("idCardReverseUrl", idCardReverseUrl);
                                        map.put("accessToken", accessToken5);
                                        String url1 = URL.getInstance().REGISTER_AUTH;
                                        // RegisterCallback handles this token path; the tokenless
                                        // path below uses RegistCallback.
                                        XutilsHttp.getInstance().post(this, url1, map, new RegisterCallback(this));
                                    } else {
                                        if (organizations.size() == 0) {
                                            ToastUtil.showShort(this, "获取组织代码失败");
                                        } else {
                                            HashMap<String, String> map = new HashMap<>();
                                            TextFieldUtils.putTrimmedText(carOwnerName, map, "realName");
                                            TextFieldUtils.putTrimmedText(carOwnerPhone, map, "phoneNumber");
                                            TextFieldUtils.putTrimmedText(passwordEditText, map, "password");
                                            map.put("organizationCode", organizations.get(orgCode.getSelectedIndex()).getString("organizationCode").trim());
                                            map.put("idCard", idCard.getText().toString().trim());
                                            map.put("idCardFrontUrl", idCardFrontUrl);
                                            map.put("idCardReverseUrl", idCardReverseUrl);
                                            // 此时没有accessToken
                                            XutilsHttp.getInstance().post(this, URL.getInstance().REGISTER, map, new RegistCallback(this));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
        }
    }

    /**
     * Sends the given file as the multipart part named file, with no other parameters.
     * RegistImageUploadCallback receives both the activity and the file to act on the result.
     */
    public static void uploadIdCardImage(RegistActivity activity, File file) {
        // upload image
        HashMap<String, File> map2 = new HashMap<>();
        map2.put("file", file);
        XutilsHttp.getInstance().upLoadFile(activity
                , URL.getInstance().UPLOAD, null, map2, new RegistImageUploadCallback(activity, file));

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are not RESULT_OK are ignored entirely.
        if (resultCode == RESULT_OK) {
            // For code 125 the image path is resolved from the result intent's URI.
            if (requestCode == this.requestCode) {
                // Reads data.getData(), so this branch needs a result intent that carries a URI.
                FileUtils.compressImg(this, new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()))
                        , new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            // A successful compression uploads the compressed file, not the
                            // original.
                            @Override
                            public void onSuccess(File file) {
                                uploadIdCardImage(RegistActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // On compression failure the user only sees a toast, and no upload
                                // is attempted.
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });
            }
            // This is a separate if from the code 125 check above, so the gallery and camera
            // branches are tested whether or not that code matched.
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // Returns when the gallery URI cannot be resolved to a file path, before any
                // compression starts.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }

                FileUtils.compressImg(this, new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()))
                        , new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadIdCardImage(RegistActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });

            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                 // Camera results take their path from the URI that RxPhotoTool kept for the
                 // capture, not from the result intent.
                 FileUtils.compressImg(this, new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera))
                        , new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadIdCardImage(RegistActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });
            }
        }
    }
}
