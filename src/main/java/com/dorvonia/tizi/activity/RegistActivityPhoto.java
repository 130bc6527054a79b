/*
 * Runs the car-owner registration form, which needs two ID-card photos, personal details, a
 * password and an organization choice. Tapping a card image opens the image-choice dialog and
 * records which side is being filled; the chosen image comes back in onActivityResult, is
 * compressed in compressAndUpload, uploaded, and shown on that side. Saving checks the fields in a
 * fixed order, shows a toast at the first failure and stops there. When every check passes, the
 * form is posted to REGISTER_AUTH if an access token came with the launching intent, and to
 * REGISTER otherwise.
 */
package com.dorvonia.tizi.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import s2.TextFieldMapper;
import s2.OrganizationCodeCallback;
import s2.UploadCallback;
import s2.PasswordReader;
import s2.RegisterCallback;
import s2.PhoneFieldMapper;
import s2.AuthRegisterCallback;
import s2.ViewEmptyChecker;
import s2.TextEqualityChecker;
import s2.ImageCompressor;

import top.zibin.luban.OnCompressListener;

public class RegistActivityPhoto extends BaseActivity {

    public static final int initialIndex = 0;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.car_owner_name)
    public EditText carOwnerName;

    @BindView(R.id.car_owner_phone)
    public EditText carOwnerPhone;

    @BindView(R.id.password)
    public EditText passwordEditText;

    @BindView(R.id.confirm_password)
    public EditText confirmPassword;

    @BindView(R.id.save)
    public Button save;

    @BindView(R.id.tv_img1_text)
    public TextView tvImg1text;

    @BindView(R.id.tv_img2_text)
    public TextView tvImg2text;

    @BindView(R.id.checkBox_register)
    public CheckBox checkboxRegister;

    @BindView(R.id.idCard)
    public EditText idCard;

    @BindView(R.id.iv_front)
    public ImageView ivFront;

    @BindView(R.id.iv_back)
    public ImageView ivBack;

    @BindView(R.id.orgCode)
    public NiceSpinner orgCode;

    public RxDialogChooseImage chooseImageDialog;

    /**
     * 0 means the front of the ID card and any other value the back; it is set when an image view
     * is tapped and read later in compressAndUpload's success callback.
     */
    public int currentImageIndex = 0;

    public File frontImageFile;
    public File backImageFile;

    /**
     * The save action refuses to submit while either URL is empty.
     */
    public String frontImageUrl;
    public String backImageUrl;

    /**
     * Compared with the request code in onActivityResult to select the first of its three
     * image-result branches.
     */
    public int photoRequestCode = 125;

    /**
     * organizations holds the JSON entries whose "organizationCode" is sent on save, indexed by
     * the spinner's selected position.
     */
    public List<JSONObject> organizations = new ArrayList<>();
    public List<String> organizationNames = new ArrayList<>();

    public String accessToken;

    @Override
    public int getLayoutId() {
        return R.layout.activity_regist_photo;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.car_owner_regist);
        carOwnerName = findViewById(R.id.car_owner_name);
        carOwnerPhone = findViewById(R.id.car_owner_phone);
        passwordEditText = findViewById(R.id.password);
        confirmPassword = findViewById(R.id.confirm_password);
        idCard = findViewById(R.id.idCard);
        // A non-empty token switches the save action to the REGISTER_AUTH request.
        accessToken = getIntent().getStringExtra("accessToken");
        // The organization list is requested with no parameters, and the reply goes to an
        // OrganizationCodeCallback built with this activity.
        XutilsHttp.getInstance().get(this, URL.getInstance().ORGANIZATION_CODE, null, new OrganizationCodeCallback(this));
        Glide.with(getApplicationContext()).load(R.mipmap.idcard_front_default).into(ivFront);
        Glide.with(getApplicationContext()).load(R.mipmap.idcard_back_default).into(ivBack);
        chooseImageDialog = new RxDialogChooseImage(this);
        // The dialog's original-image option is hidden.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @OnClick({R.id.iv_front, R.id.iv_back, R.id.save, R.id.iterfaceOnclick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_front:
                // The side is recorded here and used only when the image comes back through
                // onActivityResult and compressAndUpload, so a later tap on the other side before
                // the result arrives would change which view gets the image.
                requestCameraPermission(this, chooseImageDialog);
                currentImageIndex = 0;
                break;
            case R.id.iv_back:
                requestCameraPermission(this, chooseImageDialog);
                currentImageIndex = 1;
                break;
            case R.id.save:

                // Both card images must have an uploaded URL before any text field is checked.
                if (TextUtils.isEmpty(frontImageUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card_front);
                    return;
                }

                if (TextUtils.isEmpty(backImageUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card_reverse);
                    return;
                }

                if (carOwnerName.getText() == null || TextEqualityChecker.equalsText(carOwnerName, "")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_car_owner_name);
                    return;
                }

                if (ViewEmptyChecker.isEmpty(idCard)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card);
                    return;
                }

                // A non-empty ID number must also pass Constants.isPersonCard, and both failures
                // show the same message.
                if (!Constants.isPersonCard(idCard.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card);
                    return;
                }

                if (ViewEmptyChecker.isEmpty(carOwnerPhone) || !Constants.isPhone(carOwnerPhone.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                    return;
                }

                String password = PasswordReader.getText(passwordEditText);
                // The length limits are inclusive: 6 to 12 characters pass, so 5 is rejected and
                // 12 is accepted.
                if (password.length() < 6 || password.length() > 12) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_password_length);
                    return;
                }

                if (confirmPassword.getText() == null || TextEqualityChecker.equalsText(confirmPassword, "")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                    return;
                }

                // The confirmation must match the password text read above, not just be non-empty.
                if (!TextEqualityChecker.equalsText(confirmPassword, password)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                    return;
                }


                if (!checkboxRegister.isChecked()) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_register_checkbox);
                    return;
                }

                // The spinner index must fall inside organizations; if the list is empty, every
                // index fails and registration cannot go ahead.
                if (orgCode.getSelectedIndex() < 0 || orgCode.getSelectedIndex() >= organizations.size()) {
                    ToastUtil.showShort(this, "获取组织代码失败");
                    return;
                }

                // With a token, the phone goes through PhoneFieldMapper and accessToken is added,
                // and the method returns so the plain REGISTER post below is not sent as well.
                if (!TextUtils.isEmpty(accessToken)) {
                    Map<String, String> params = new HashMap<>();
                    TextFieldMapper.putText(carOwnerName, params, "realName");
                    PhoneFieldMapper.putPhone(carOwnerPhone, params, "phoneNumber");
                    TextFieldMapper.putText(passwordEditText, params, "password");
                    params.put("organizationCode", organizations.get(orgCode.getSelectedIndex()).getString("organizationCode"));
                    TextFieldMapper.putText(idCard, params, "idCard");
                    params.put("idCardFrontUrl", frontImageUrl);
                    params.put("idCardReverseUrl", backImageUrl);
                    params.put("accessToken", accessToken);
                    XutilsHttp.getInstance().post(RegistActivityPhoto.this, URL.getInstance().REGISTER_AUTH, params, new AuthRegisterCallback(RegistActivityPhoto.this));
                    return;
                }

                // Without a token, the same fields go to REGISTER except that the phone goes
                // through TextFieldMapper and accessToken is left out.
                Map<String, String> params = new HashMap<>();
                TextFieldMapper.putText(carOwnerName, params, "realName");
                TextFieldMapper.putText(carOwnerPhone, params, "phoneNumber");
                TextFieldMapper.putText(passwordEditText, params, "password");
                params.put("organizationCode", organizations.get(orgCode.getSelectedIndex()).getString("organizationCode"));
                TextFieldMapper.putText(idCard, params, "idCard");
                params.put("idCardFrontUrl", frontImageUrl);
                params.put("idCardReverseUrl", backImageUrl);
                XutilsHttp.getInstance().post(RegistActivityPhoto.this, URL.getInstance().REGISTER, params, new RegisterCallback(RegistActivityPhoto.this));

                break;
            case R.id.iterfaceOnclick:
                // Opens the service agreement in WebViewActivity, passing the title and the page
                // address as extras.
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("title", "示例物流服务协议");
                intent.putExtra("url", URL.getInstance().IP_USER + "/upload/20200615/db5415a4-0a19-4a3c-b179-542b9a21a569.html");
                startActivity(intent);
                break;
            default:
        }
    }

    /**
     * 压缩图片并上传
     */
    public final void compressAndUpload(Context context, File file) {
        // Compressed files are written to a subdirectory of the app's external files directory;
        // mkdir creates only one level, so the parent is made first.
        File upLoadDirectory = getExternalFilesDir("/example/");
        if (!upLoadDirectory.exists()) {
            upLoadDirectory.mkdir();
        }

        File compressUploadDirectory = new File(upLoadDirectory + "/exampleCompress/");
        if (!compressUploadDirectory.exists()) {
            compressUploadDirectory.mkdir();
        }

        // Compression runs asynchronously after launch(), and each outcome is reported to the
        // listener below.
        ImageCompressor.compress(context, file, 100, compressUploadDirectory.toString()).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                // The compressed file, not the original, is uploaded under the form key "file",
                // and the upload reply goes to an UploadCallback built with this activity.
                Map<String, File> param = new HashMap<>();
                param.put("file", file);
                //调用上传接口
                XutilsHttp.getInstance().upLoadFile(RegistActivityPhoto.this, URL.getInstance().UPLOAD, null, param, new UploadCallback(RegistActivityPhoto.this));
                RequestManager requestManager = Glide.with(getApplicationContext());
                // currentImageIndex is read now, when compression finishes, so it reflects
                // whichever side was tapped most recently.
                if (currentImageIndex == 0) {
                    requestManager.asBitmap().load(file).into(ivFront);
                    frontImageFile = file;
                } else {
                    requestManager.asBitmap().load(file).into(ivBack);
                    backImageFile = file;
                }
            }

            @Override
            public void onError(Throwable e) {
                // On a compression failure only a toast is shown; nothing is uploaded and neither
                // image view changes.
                ToastUtil.show(getApplicationContext(), "图片压缩失败");
            }
        }).launch();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored completely.
        if (resultCode == RESULT_OK) {
            // The three request-code checks are independent ifs, so a code matching more than one
            // branch would start more than one compressAndUpload.
            if (requestCode == photoRequestCode) {
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                compressAndUpload(this, file);
            }
            // picked from the gallery
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // For a gallery pick, an unresolved path ends handling without uploading anything.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                compressAndUpload(this, file);
            }
            // taken with the camera
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // For a camera capture, the image comes from RxPhotoTool.imageUriFromCamera rather
                // than from the returned intent.
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera));
                compressAndUpload(this, file);
            }

        }
    }

}
