/*
 * Fills in vehicle details on a form screen and captures a photo for it. initView wires a date
 * picker to each of the two date fields. It then requests CAR_AUTH_INFO for the plate number in
 * the host activity's intent and hands the reply to CarInfoFetchCallback. Tapping the image opens
 * a chooser, and cropImage sends a gallery or camera result to an external crop activity; the
 * cropped file is compressed and then uploaded, with CarInfoUploadCallback getting the reply.
 * cropUri is shared between cropImage and onActivityResult and survives recreation through the
 * saved instance state.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.activity.PhotoActivity;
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

public class CarInfoFragment extends BaseFragment {
    public static final int DEFAULT_VALUE = 0;

    @BindView(R.id.carInfo_image)
    public ImageView image;

    @BindView(R.id.carInfo_licenseNumber)
    public EditText carInfo_licenseNumber;
    @BindView(R.id.carInfo_vehicleType)
    public EditText carInfo_vehicleType;
    @BindView(R.id.carInfo_owner)
    public EditText carInfo_owner;
    @BindView(R.id.carInfo_UsingProperties)
    public EditText carInfo_UsingProperties;
    @BindView(R.id.carInfo_brandModel)
    public EditText carInfo_brandModel;
    @BindView(R.id.carInfo_identification)
    public EditText carInfo_identification;
    @BindView(R.id.carInfo_engineNumber)
    public EditText carInfo_engineNumber;
    @BindView(R.id.carInfo_registrationDate)
    public TextView carInfo_registrationDate;
    @BindView(R.id.carInfo_openingDate)
    public TextView carInfo_openingDate;
    @BindView(R.id.carInfo_address)
    public EditText carInfo_address;

    public TimePickerView registrationDatePicker;
    public TimePickerView openingDatePicker;

    /**
     * Identifies the crop result in onActivityResult. The crop check and the gallery/camera checks
     * there run independently, so this value must not equal either RxPhotoTool code.
     */
    public int cropRequestCode = 0x7d;
    /**
     * Where the crop activity writes its output: cropImage sets it just before launching the crop,
     * and onActivityResult reads it when the result arrives.
     */
    public Uri cropUri;
    /**
     * Sent as the phone extra to PhotoActivity on a long press of the image.
     */
    public String phone;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the crop destination if the fragment was recreated while the crop activity
            // was in front; otherwise cropUri would be null when the result is handled.
            cropUri = savedInstanceState.getParcelable("cropUri");
        }
        getActivity().getIntent().getIntExtra("authTag", -1);

        // UiUtil binds each picker to its TextView, and each picker is only shown from
        // onViewClicked.
        registrationDatePicker = UiUtil.getTimePickerView(getActivity(), carInfo_registrationDate);
        openingDatePicker = UiUtil.getTimePickerView(getActivity(), carInfo_openingDate);

        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("accessToken", new SharedFileUtil(getContext()).getData("accessToken", ""));
        params2.put("plateNumber", getActivity().getIntent().getStringExtra("plateNumber"));
        // The request carries the accessToken from SharedFileUtil and the plateNumber intent
        // extra; loadCarStandard builds the same pair for a different URL.
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().CAR_AUTH_INFO, params2, new CarInfoFetchCallback(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cropUri", cropUri);
    }

    @Override
    public void lazyLoad() {
    }


    public boolean loaded2;

    /**
     * 裁剪
     */
    public final void cropImage(Uri uri) {
        // A URI that does not resolve to a file path is skipped entirely: no crop starts and no
        // result comes back.
        if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later the crop app needs an explicit grant to read the source URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            // crop为true是设置在开启的intent中设置显示的view可以剪切
            intent.putExtra("crop", "true");
            // outputX,outputY 是剪切图片的宽高
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // A new destination is created for each crop and stored before the activity starts,
            // because onActivityResult reads the cropped image from it.
            cropUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra("output", cropUri);
            startActivityForResult(intent, cropRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are dropped for every request code, so backing out of the camera,
        // gallery or crop does nothing.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cropRequestCode) {
                // The file comes from cropUri, not from data, because the crop was told to write
                // to that URI.
                File temp = new File(RxPhotoTool.getImageAbsolutePath(getContext(), cropUri));
                // The image is compressed before upload, and the upload starts only in onSuccess.
                // A failed compression sends nothing and shows a toast.
                FileUtils.compressImg(getContext(), temp, new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        CarInfoFragment fragment = CarInfoFragment.this;
                        HashMap<String, File> files = new HashMap<>();
                        files.put("file", file);
                        // The compressed file is sent under the part name file, and
                        // CarInfoUploadCallback gets both the fragment and that file.
                        XutilsHttp.getInstance().upLoadFile(fragment.getActivity(), URL.getInstance().UPLOAD, null, files, new CarInfoUploadCallback(fragment, file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getContext(), "图片压缩失败");
                    }
                });
            }
            // 5002: picked from gallery, 5001: taken by camera
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                if (RxPhotoTool.getImageAbsolutePath(getContext(), data.getData()) != null) {
                    cropImage(data.getData());
                }
            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // The camera branch uses the URI RxPhotoTool stored when it launched the camera
                // rather than anything in data.
                cropImage(RxPhotoTool.imageUriFromCamera);
            }
        }
    }

    /**
     * 加载车辆标准
     */
    public static void loadCarStandard(CarInfoFragment carInfoFragment) {
        // Static, and given the fragment explicitly; it sends the same token and plate parameters
        // as initView to CAR_STARNDARD, and the reply goes to CarInfoVerifyCallback.
        HashMap<String, Object> params2 = new HashMap<>();
        params2.put("accessToken", new SharedFileUtil(carInfoFragment.getContext()).getData("accessToken", ""));
        params2.put("plateNumber", carInfoFragment.getActivity().getIntent().getStringExtra("plateNumber"));
        XutilsHttp.getInstance().get(carInfoFragment.getActivity(), URL.getInstance().CAR_STARNDARD, params2, new CarInfoVerifyCallback(carInfoFragment));
    }

    /**
     * 华为OCR识别
     */
    public static void recognizeOcr(CarInfoFragment carInfoFragment, String imgPath, int type, String suffix) {
        // The same type value goes to both the OCR request and CarInfoOcrCallback; the call uses
        // the fragment's activity field.
        XutilsHttp.getInstance().huaweiOCR(carInfoFragment.activity, imgPath, type, suffix, new CarInfoOcrCallback(carInfoFragment, type));
    }

    @OnClick({R.id.carInfo_image, R.id.carInfo_next, R.id.carInfo_registrationDate, R.id.carInfo_openingDate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.carInfo_image:

                RxDialogChooseImage dialog = new RxDialogChooseImage(this);
                dialog.getTvOriginalImage().setVisibility(View.GONE);
                dialog.show();
                break;
            case R.id.carInfo_registrationDate:
                registrationDatePicker.show();
                break;
            case R.id.carInfo_openingDate:
                openingDatePicker.show();
                break;
            // The cast means this branch only works when the host is CarInfoNewActivity; any other
            // host throws ClassCastException here.
            case R.id.carInfo_next:
                ((CarInfoNewActivity) getActivity()).selectTab(1);
                break;
            default:
                break;
        }
    }

    @OnLongClick({R.id.carInfo_image})
    public boolean onViewLongClicked(View view) {
        switch (view.getId()) {
            case R.id.carInfo_image:
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("phone", phone);
                startActivity(intent);
                break;
        }
        // Returning true consumes the long press, so releasing the touch does not fire
        // onViewClicked.
        return true;
    }
}
