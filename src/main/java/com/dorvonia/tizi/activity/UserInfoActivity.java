/*
 * Shows and submits a user's identity details, chosen by the "role" intent extra: role 0 loads the
 * driver's registration data, and role 1 loads owner info. Tapping either ID card image asks for
 * camera permission and opens the image chooser. The chosen or captured photo comes back through
 * onActivityResult, is compressed and is then passed to uploadImage. The upload callback receives
 * this activity, and save needs both idCardFrontUrl and idCardBackUrl to be filled. Save checks
 * the inputs in a fixed order and only then posts the whole form, with the stored token and
 * password, to REGISTER_AUTH.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.compat.HttpParamsHelper;
import top.zibin.luban.OnCompressListener;

public class UserInfoActivity extends BaseActivity {
    /**
     * Choose-image dialog created once in initView and handed to requestCameraPermission whenever
     * either ID card image is tapped.
     */
    public RxDialogChooseImage chooseImageDialog;
    /**
     * Uploaded front-image address; save refuses to post while it is empty and sends it as
     * idCardFrontUrl.
     */
    public String idCardFrontUrl;

    /**
     * Uploaded back-image address; save refuses to post while it is empty and sends it under the
     * key idCardReverseUrl.
     */
    public String idCardBackUrl;
    public static final int ROLE_DRIVER = 0;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.username)
    public TextView userName;
    @BindView(R.id.tv_desc)
    public TextView tvDesc;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.phone_number)
    public TextView phoneNumber;

    @BindView(R.id.idcard_front)
    public ImageView idcardFront;
    @BindView(R.id.idcard_back)
    public ImageView idcardBack;
    @BindView(R.id.id_card)
    public TextView idCard;
    @BindView(R.id.save)
    public Button save;
    /**
     * Records which card side the next picked image belongs to: 0 after tapping the front image, 1
     * after tapping the back image.
     */
    public int imageSide = 0;
    public int requestCodePick = 125;

    public List<JSONObject> organizations = new ArrayList<>();
    /**
     * Password read from shared preferences for drivers; save sends it unchanged as "password".
     */
    public String loginPassword;
    public List<String> pendingUrls = new ArrayList<>();

    @Override
    public void initView() {

        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the original-image option, so the dialog offers only the gallery and camera.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
        // The default card pictures stay in place until an image is chosen for that side.
        com.bumptech.glide.Glide.with(getApplicationContext()).load(R.mipmap.idcard_front_default)
                .into(idcardFront);
        com.bumptech.glide.Glide.with(getApplicationContext()).load(R.mipmap.idcard_back_default)
                .into(idcardBack);
        Intent intent = getIntent();
        // A missing extra reads as -1, which matches neither branch, so nothing is loaded and only
        // the defaults show.
        if(intent.getIntExtra("role",-1) == ROLE_DRIVER ){
            tvTitle.setText(R.string.user_info);
            HashMap<String, Object> params = new HashMap<>();
            SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.appContext);
            accessToken = sharedFileUtil.getData("accessToken", null);
            loginPassword  = sharedFileUtil.getData("login_password", null);
            params.put("accessToken", accessToken);

            // Two GET requests go to the same REGISTER_AUTH endpoint with the token, one handled
            // by UserInfoCallBack and one by UserAuthInfoCallback.
            XutilsHttp.getInstance().get(this, URL.getInstance().REGISTER_AUTH,
                    params, new UserInfoCallBack(this));
            HashMap<String, Object> params1 = new HashMap<>();
            HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.appContext),"accessToken",null,params1,"accessToken").get(this, URL.getInstance().REGISTER_AUTH,
                    params1, new UserAuthInfoCallback(this, this));
        } else if (intent.getIntExtra("role",-1) == 1){
            tvTitle.setText(R.string.owner_info);
            // Owners use a POST to OWNER_INFO; the helper reads the token from shared preferences
            // into params before sending.
            HashMap<String, String> params = new HashMap<>();
            HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.appContext),"accessToken",null,params,"accessToken").post(this, URL.getInstance().OWNER_INFO,
                    params, new OwnerUserInfoCallBack(this));
        }

    }

    @OnClick({R.id.idcard_front, R.id.idcard_back, R.id.save})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.idcard_front:
                // Each side tap sets imageSide right after starting the permission and chooser
                // flow, so the result handled later knows which side it belongs to.
                requestCameraPermission(UserInfoActivity.this,chooseImageDialog);
                imageSide = 0;
                break;
            case R.id.idcard_back:
                requestCameraPermission(UserInfoActivity.this,chooseImageDialog);
                imageSide = 1;
                break;
            case R.id.save:
                // Checks run in order (name, ID number format, phone format, front image, back
                // image); the first failure shows its toast and nothing is sent.
                if(userName.getText().toString().trim() == null || "".equals(userName.getText().toString().trim())){
                    ToastUtil.show(getApplicationContext(), R.string.remind_car_owner_name);
                } else if (TextViewUtils.isEmpty(idCard) || !Constants.isPersonCard(idCard.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card);
                } else if (TextViewUtils.isEmpty(phoneNumber) || !Constants.isPhone(phoneNumber.getText().toString())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                }else if (TextUtils.isEmpty(idCardFrontUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card_front);
                } else if (TextUtils.isEmpty(idCardBackUrl)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_id_card_reverse);
                } else {
                    String accessToken = new SharedFileUtil(CarApplication.appContext).getData("accessToken", null);
                    HashMap<String, String> params = new HashMap<>();
                    TextMapHelper.putTextIntoMap(this.userName, params, "realName");
                    params.put("phoneNumber", this.phoneNumber.getText().toString().trim());
                    params.put("password", this.loginPassword);
                    // The organization code is always taken from the first entry in organizations.
                    params.put("organizationCode", this.organizations.get(0).getString("organizationCode"));
                    TextMapHelper.putTextIntoMap(this.idCard, params, "idCard");
                    params.put("idCardFrontUrl", this.idCardFrontUrl);
                    // Adds the back-image address and the access token to params and then posts
                    // the full form to REGISTER_AUTH.
                    HttpParamsHelper.withParams(params, "idCardReverseUrl", this.idCardBackUrl, "accessToken", accessToken)
                            .post(this, URL.getInstance().REGISTER_AUTH,
                                    params, new UserInfoSaveCallBack(this));
                }
                break;

        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_userinfo;
    }


    /**
     * Sends the file as a multipart field named "file" with no other parameters; the callback gets
     * both the activity and the file.
     */
    public static void uploadImage(UserInfoActivity self, File file) {
        HashMap<String, File> fileMap = new HashMap<>();
        fileMap.put("file", file);
        XutilsHttp.getInstance().upLoadFile(self, URL.getInstance().UPLOAD,
                null, fileMap, new UserInfoImageUploadCallback(self, file));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, so no compression or upload starts.
        if (resultCode == RESULT_OK) {
            if (requestCode == requestCodePick) {
                // The picked content URI is turned into a file path, compressed with Luban and
                // uploaded; a compression failure only shows a toast.
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImg(this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(UserInfoActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(UserInfoActivity.this, "图片压缩失败");
                    }
                });
            }

            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {//选择照片返回值
                // If the gallery URI cannot be turned into a path, the result is dropped before a
                // File is built.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImg(this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(UserInfoActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(UserInfoActivity.this, "图片压缩失败");
                    }
                });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {//拍照返回值
                // The camera result is read from RxPhotoTool.imageUriFromCamera rather than from
                // the returned intent.
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera));
                FileUtils.compressImg(this, file, new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(UserInfoActivity.this, file);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(UserInfoActivity.this, "图片压缩失败");
                    }
                });

            }
        }
    }
}
