/*
 * Runs the second tab of DriverInfoNewActivity, where the user enters card details and front and
 * back card photos. initView fetches the stored driver record with the saved access token and
 * prepares two date pickers, placeholder images and an image-source dialog. Tapping a card image
 * asks the activity for camera permission with that dialog. The chosen or captured image comes
 * back through onActivityResult and is cropped to 400x400 JPEG, then compressed, then uploaded,
 * with DriverDrivingUploadCallback receiving the compressed file. cropOutputUri links the crop
 * request to its result and is kept across recreation through the saved-instance bundle.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnLongClick;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.UiUtil;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.HashMap;

import app.compat.MapBuilder;
import top.zibin.luban.OnCompressListener;

public class DriverInfoDrivingFragment extends BaseFragment {

    /**
     * URLs of the back and front card images, passed to PhotoActivity under the "phone" extra on a
     * long press; nothing in this class assigns them, so they stay null until set from outside.
     */
    public String backUrl;
    public String frontUrl;
    @BindView(R.id.driverInfo_driving_front)
    public ImageView driverInfoDrivingFront;
    @BindView(R.id.driverInfo_driving_back)
    public ImageView driverInfoDrivingBack;
    @BindView(R.id.driverInfo_username)
    public EditText driverInfoUsername;

    @BindView(R.id.driverInfo_userSex)
    public TextView driverInfoUserSex;
    @BindView(R.id.driverInfo_id_card)
    public EditText driverInfoIdCard;

    @BindView(R.id.driverInfo_startTime)
    public TextView driverInfoStartTime;
    @BindView(R.id.driverInfo_endTime)
    public TextView driverInfoEndTime;
    @BindView(R.id.driverInfo_userBirthday)
    public EditText driverInfoUserBirthday;
    @BindView(R.id.driverInfo_address)
    public EditText driverInfoAddress;
    @BindView(R.id.next)
    public Button next;
    @BindView(R.id.driver_plateNumber)
    public EditText driverPlateNumber;
    /**
     * Set in onCreateView and released in onDestroyView; the bound view fields are usable only
     * between those two calls.
     */
    public Unbinder unbinder;
    /**
     * Which card image was tapped last: 0 for the front, 1 for the back.
     */
    public int imageSide = 0;
    /**
     * Request code for the crop activity; onActivityResult matches it to start compression and
     * upload.
     */
    public int cropRequestCode = 125;

    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    public boolean pending;
    public RxDialogChooseImage chooseImageDialog;

    /**
     * Sends the image reference to the OCR request through XutilsHttp on the host activity; the
     * same callback value goes both to the request and to DriverOcrCallBack, and cardSide is
     * forwarded unchanged.
     */
    public static void recognize(DriverInfoDrivingFragment driverInfoFragment, String pic, int callback, String cardSide) {
        XutilsHttp.getInstance().huaweiOCR(driverInfoFragment.activity, pic, callback, cardSide, new DriverOcrCallBack(driverInfoFragment, callback));
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Restores the crop target if the fragment was recreated while the crop screen was open;
        // without it cropOutputUri would be null when the crop result arrives.
        if (savedInstanceState != null) {
            cropOutputUri = savedInstanceState.getParcelable("cropOutputUri");
        }
        // Loads the current driver record: params carry the user id, putDataAndGet is given the
        // accessToken key and the params, and the GET to DRIVER_INFO is answered through
        // DriverInfoLoadCallBack.
        HashMap params = MapBuilder.createMap("id", Constants.USERID);
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(getContext()), "accessToken", "", params, "accessToken")
                .get(getActivity(), URL.getInstance().DRIVER_INFO, params, new DriverInfoLoadCallBack(DriverInfoDrivingFragment.this));
        // Each picker is tied to the TextView it fills and is shown only from onViewClicked.
        startTimePicker = UiUtil.getTimePickerView(getActivity(), driverInfoStartTime);
        endTimePicker = UiUtil.getTimePickerView(getActivity(), driverInfoEndTime);
        Glide.with(getContext()).load(R.mipmap.jsz_front_wb).into(driverInfoDrivingFront);
        Glide.with(getContext()).load(R.mipmap.jsz_back_wb).into(driverInfoDrivingBack);
        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the original-image option, so the dialog offers only its remaining sources.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cropOutputUri", cropOutputUri);
    }

    @OnClick({R.id.driverInfo_startTime, R.id.driverInfo_endTime, R.id.driverInfo_driving_front, R.id.driverInfo_driving_back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driverInfo_startTime:
                startTimePicker.show();
                break;
            case R.id.driverInfo_endTime:
                endTimePicker.show();
                break;
            // Front image: the dialog is handed to the activity's permission request, then side 0
            // is recorded.
            case R.id.driverInfo_driving_front:
                ((DriverInfoNewActivity) getActivity()).requestCameraPermission((DriverInfoNewActivity) getActivity(), chooseImageDialog);

                imageSide = 0;
                break;
            case R.id.driverInfo_driving_back:
                ((DriverInfoNewActivity) getActivity()).requestCameraPermission((DriverInfoNewActivity) getActivity(), chooseImageDialog);
                imageSide = 1;
                break;
            // Moves the activity's tab layout to the third tab, index 2.
            case R.id.next:
                ((DriverInfoNewActivity) getActivity()).tlDriverInfo.getTabAt(2).select();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driverinfo_drivinglicence;
    }

    @Override
    public void lazyLoad() {

    }

    public static final int defaultValue = 0;

    /**
     * Destination of the cropped image; replaced by each cropImage call and read in
     * onActivityResult when the crop returns.
     */
    public Uri cropOutputUri;

    /**
     * Does nothing when the URI cannot be resolved to a file path, so such an image is dropped
     * without any message; otherwise it launches the crop activity for a result.
     */
    public final void cropImage(Uri uri) {
        if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); //增加读权限
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");// crop=true 有这句才能出来最后的裁剪页面.
            intent.putExtra("outputX", 400);// 这两项为输出图片的大小
            intent.putExtra("outputY", 400);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());// 返回格式
            // A fresh output URI for every crop, stored in the field so onActivityResult and
            // onSaveInstanceState can reach it.
            cropOutputUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
            startActivityForResult(intent, cropRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any cancelled or failed result is ignored, including a cancelled crop, so nothing is
        // uploaded.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The crop result is located through the URI saved in cropImage, not through data.
        if (requestCode == cropRequestCode) {
            /**
             * 压缩图片大小
             */
            FileUtils.compressImg(getContext(), new File(RxPhotoTool.getImageAbsolutePath(getContext(), cropOutputUri)), new OnCompressListener() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(File file) {
                    // The callback keeps the compressed file; the upload sends it as the multipart
                    // part "file" with no extra form parameters.
                    DriverDrivingUploadCallback updateCallBack = new DriverDrivingUploadCallback(DriverInfoDrivingFragment.this, file);
                    HashMap<String, File> files = new HashMap<>();
                    files.put("file", file);
                    XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, files, updateCallBack);
                }


                @Override
                public void onError(Throwable e) {
                    ToastUtil.show(getContext(), "图片压缩失败");
                }
            });
        }


        switch (requestCode) {
            //当选择从本地获取图片时
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                // Gallery pick: the returned URI must resolve to a file path before cropping,
                // otherwise handling stops here.
                Uri uri = data.getData();
                if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) == null) {
                    return;
                }
                cropImage(uri);
                break;
            //当选择拍照时调用
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                // Camera capture: the photo URI is the one RxPhotoTool stored when it launched the
                // camera, not anything taken from data.
                cropImage(RxPhotoTool.imageUriFromCamera);
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and the click handlers to the inflated view; the unbinder is
        // kept for onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references and listeners so the fragment no longer holds the destroyed
        // view.
        unbinder.unbind();
    }

    @OnLongClick({R.id.driverInfo_driving_front, R.id.driverInfo_driving_back})
    public boolean onViewLongClicked(View view) {
        // Returns true to consume the long press, so Android does not also deliver a click for the
        // same gesture; other ids return false without opening PhotoActivity.
        Intent intent = new Intent(getActivity(), PhotoActivity.class);
        switch (view.getId()) {
            case R.id.driverInfo_driving_front:
                intent.putExtra("phone", frontUrl);
                break;
            case R.id.driverInfo_driving_back:
                intent.putExtra("phone", backUrl);
                break;
            default:
                return false;
        }
        startActivity(intent);
        return true;
    }
}
