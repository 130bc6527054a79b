/*
 * Collects the user's identity details on one tab of UserInfoNewActivity and uploads an ID-card
 * photo. initView attaches date pickers to the birthday and validity fields, requests
 * REGISTER_AUTH with the result handled by UserInfoCallBack, and prepares an image chooser.
 * Tapping either card image asks the hosting activity for camera permission with that chooser and
 * records the side: 0 for the front view, 1 for the back. The picked or captured image returns in
 * onActivityResult, goes through the system crop action, and the cropped file is compressed and
 * uploaded through UserInfoUploadCallBack. The static helpers send an image to an OCR request and
 * copy the recognised fields into the form.
 */
package com.dorvonia.tizi.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.UserInfoNewActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.UiUtil;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.HashMap;

import top.zibin.luban.OnCompressListener;

public class UserInfoFragment extends BaseFragment {

    public static final int defaultTag = 0;
    public TimePickerView birthdayPicker;
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    @BindView(R.id.userInfo_userBirthday)
    public EditText userBirthday;

    @BindView(R.id.userInfo_userName)
    public EditText userName;

    @BindView(R.id.userInfo_userNaton)
    public EditText userNaton;

    @BindView(R.id.userInfo_idCard)
    public EditText idCard;

    @BindView(R.id.userInfo_address)
    public EditText address;

    @BindView(R.id.userInfo_startTime)
    public TextView startTime;

    @BindView(R.id.idcard_front)
    public ImageView idcardFront;

    @BindView(R.id.idcard_back)
    public ImageView idcardBack;

    @BindView(R.id.userInfo_endTime)
    public TextView endTime;

    @BindView(R.id.userinfo_issuing_authority)
    public EditText issuing_authority;

    public RxDialogChooseImage chooseImageDialog;// 选择图片对话框
    /**
     * Output Uri of the pending crop. It is saved in the instance state because the fragment may
     * be recreated while the crop app is open, and the crop result is read from this Uri.
     */
    public Uri cameraUri;
    /**
     * Request code that marks a crop result in onActivityResult.
     */
    public int cropRequestCode = 125; // 裁剪图片的请求码
    public int cardSide = 0;// 身份证正反面
    public String imagePath;
    public String cardSideImagePath;

    @BindView(R.id.userInfo_userSex)
    public EditText userSex;

    @Override
    public void initView(View inflate, Bundle savedInstanceState) {
        // Restores the crop output Uri, so that a crop finishing after recreation can still find
        // its file.
        if (savedInstanceState != null) {
            cameraUri = savedInstanceState.getParcelable("cameraUri");
        }
        // Each picker is tied to its text view through UiUtil, so a picked date is presumably
        // written into that field.
        birthdayPicker = UiUtil.getTimePickerView(getActivity(), userBirthday);
        startTimePicker = UiUtil.getTimePickerView(getActivity(), startTime);
        endTimePicker = UiUtil.getTimePickerView(getActivity(), endTime);
        HashMap<String, Object> params = new HashMap<String, Object>();
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(CarApplication.context), "accessToken", null, params, "accessToken")
                .get(getActivity(), URL.getInstance().REGISTER_AUTH, params, new UserInfoCallBack(this));
        // Placeholder card images are shown until a photo is uploaded.
        Glide.with(getContext()).load(R.mipmap.idcard_front_default).into(idcardFront);
        Glide.with(getContext()).load(R.mipmap.idcard_back_default).into(idcardBack);

        chooseImageDialog = new RxDialogChooseImage(this);
        //隐藏原图选项
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in initView, so cameraUri survives process or configuration
        // changes.
        outState.putParcelable("cameraUri", cameraUri);
    }

    public static void recognizeIdCard(UserInfoFragment userInfoFragment, String imagePath, int cardSide, String apiKey) {
        // The side is passed to the callback, so the result can later be applied to the matching
        // side.
        XutilsHttp.getInstance().huaweiOCR(userInfoFragment.activity, imagePath, cardSide, apiKey, new UserInfoOcrCallBack(userInfoFragment, cardSide));
    }

    public static void fillIdCardFields(UserInfoFragment userInfoFragment, JSONObject recIdCardResult, int cardSide) {
        // Only side 1 fills the form, and any other side leaves every field unchanged.
        if (cardSide == 1) {
            userInfoFragment.userName.setText(recIdCardResult.getString("name"));
            userInfoFragment.idCard.setText(recIdCardResult.getString("idcard"));
            userInfoFragment.userNaton.setText(recIdCardResult.getString("ethnicity"));
            userInfoFragment.userSex.setText(recIdCardResult.getString("sex"));
            userInfoFragment.userBirthday.setText(recIdCardResult.getString("birth"));
            userInfoFragment.address.setText(recIdCardResult.getString("address"));
            userInfoFragment.startTime.setText(recIdCardResult.getString("validFrom"));
            userInfoFragment.endTime.setText(recIdCardResult.getString("validTo"));
            userInfoFragment.issuing_authority.setText(recIdCardResult.getString("issue"));
        }
    }

    /**
     * One handler serves all six bound views and switches on the clicked id.
     */
    @OnClick({R.id.userInfo_userBirthday, R.id.userInfo_startTime, R.id.userInfo_endTime, R.id.id_userInfoNewNext, R.id.idcard_front, R.id.idcard_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.userInfo_userBirthday:
                birthdayPicker.show();
                break;
            case R.id.userInfo_startTime:
                startTimePicker.show();
                break;
            case R.id.userInfo_endTime:
                endTimePicker.show();
                break;
            // The casts assume the fragment is hosted by UserInfoNewActivity. Any other host makes
            // them throw ClassCastException.
            case R.id.id_userInfoNewNext:
                ((UserInfoNewActivity) getActivity()).tlUserInfo.getTabAt(1).select();
                break;
            case R.id.idcard_front:
                ((UserInfoNewActivity) getActivity()).requestCameraPermission((UserInfoNewActivity) getActivity(), chooseImageDialog);
                // The side is recorded so that later steps know which face of the card the picked
                // image belongs to.
                cardSide = 0;
                break;
            case R.id.idcard_back:
                ((UserInfoNewActivity) getActivity()).requestCameraPermission((UserInfoNewActivity) getActivity(), chooseImageDialog);
                cardSide = 1;
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userinfo;
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == getActivity().RESULT_OK) {
            // For a crop result, the cropped image is at cameraUri, which cropImage set before
            // starting the crop.
            if (requestCode == cropRequestCode) {
                String path = RxPhotoTool.getImageAbsolutePath(getContext(), cameraUri);
                File file = new File(path);
                FileUtils.compressImg(getContext(), file, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, File> params = new HashMap<String, File>();
                        params.put("file", file);
                        // The compressed file, not the cropped original, is uploaded, and it is
                        // also handed to the callback.
                        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, params, new UserInfoUploadCallBack(UserInfoFragment.this, file));

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getContext(), "图片压缩失败");
                    }
                });
            }

            Uri originalUri;
            switch (requestCode) {
                // A camera capture is cropped from the Uri that RxPhotoTool recorded when it
                // started the camera.
                case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                    originalUri = RxPhotoTool.imageUriFromCamera;
                    cropImage(originalUri);
                    break;
                case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                    // A gallery pick whose Uri cannot be resolved to a file path is dropped
                    // without cropping.
                    if (RxPhotoTool.getImageAbsolutePath(getContext(), data.getData()) == null) {
                        return;
                    }
                    originalUri = data.getData();
                    cropImage(originalUri);
                    break;
            }
        }
    }

    /**
     * Starts the system crop action on an image and directs its output to a fresh Uri. It returns
     * early when the source Uri has no resolvable file path.
     */
    public final void cropImage(Uri originalUri) {
        String path = RxPhotoTool.getImageAbsolutePath(getContext(), originalUri);
        if (path == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");

        // From Android 7.0, the crop app needs a temporary read grant on the content Uri before it
        // can open the image.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // 7.0 以上，临时授予所选应用读取权限
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(originalUri, "image/*");
        intent.putExtra("crop", "true");

        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 400);
        // Together with outputX, this asks for a 400 by 400 pixel crop.
        intent.putExtra("outputY", 400);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // A new output Uri is created for each crop and kept in cameraUri, where the crop-result
        // branch reads it.
        cameraUri = RxPhotoTool.createImagePathUri(getContext());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraUri);
        startActivityForResult(intent, cropRequestCode);
    }
}
