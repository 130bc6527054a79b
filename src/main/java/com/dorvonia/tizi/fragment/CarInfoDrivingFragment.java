/*
 * Shows the driving licence part of a vehicle record: eight text fields, such as the file number,
 * capacities, masses, dimension and inspection record, plus a licence image. On creation it
 * requests the vehicle's stored data through CarInfoDrivingCallBack and registers with EventBus.
 * Tapping the image asks the host CarInfoNewActivity to check camera permission and show the
 * chooser. The picked or shot image is then cropped, compressed and uploaded, with
 * CarImageUploadCallBack handling the reply. The static recognizeImage and loadCarStandard helpers
 * start an OCR request and a standard-data request, whose replies go to CarOcrCallBack and
 * CarStandardCallBack. fillDrivingInfo copies the fields into the activity's shared carEdit when
 * the next button is pressed or a "refreshData" event arrives.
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.OnCompressListener;

public class CarInfoDrivingFragment extends BaseFragment {
    @BindView(R.id.id_businessCertificate)
    public ImageView id_businessCertificate;

    /**
     * Created once in initView and reused for every tap, with its original-image option hidden.
     */
    public RxDialogChooseImage chooseImageDialog;
    public boolean ocrInProgress;//是否OCR的标志
    /**
     * Set on each image tap after the permission request is made, so it records which licence page
     * the chosen image is for.
     */
    public int currentImageType = 0;//0:驾驶证正面，1：副页
    /**
     * Request code for the crop screen; onActivityResult matches it to find the cropped image.
     */
    public int requestCode = 125;
    public static final int REQUEST_CODE_CROP_OR_NONE = 0;
    /**
     * Sent as the "phone" extra when the image is long-pressed.
     */
    public String plateNumber;
    public Uri imageUri;
    @BindView(R.id.driving_fileNumber)
    public EditText fileNumber;
    @BindView(R.id.driving_approvedPassengerCapacity)
    public EditText approvedPassengerCapacity;
    @BindView(R.id.driving_approvedLoad)
    public EditText approvedLoad;
    @BindView(R.id.driving_grossMass)
    public EditText grossMass;
    @BindView(R.id.driving_drivingInspectionRecord)
    public EditText drivingInspectionRecord;
    @BindView(R.id.driving_overallDimension)
    public EditText overallDimension;
    @BindView(R.id.driving_tractionMass)
    public EditText tractionMass;
    @BindView(R.id.driving_unladenMass)
    public EditText unladenMass;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo_drivinglicence;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Restores the crop output URI saved in onSaveInstanceState, so a crop that finishes
            // after the fragment is recreated still finds its file.
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        chooseImageDialog = new RxDialogChooseImage(this);
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", new SharedFileUtil(getContext()).getData("accessToken", ""));
        params.put("plateNumber", getActivity().getIntent().getStringExtra("plateNumber"));
        // Loads the stored vehicle data for the plate number in the host activity's intent.
        XutilsHttp.getInstance().get(getActivity(),
                URL.getInstance().CAR_AUTH_INFO,
                params, new CarInfoDrivingCallBack(this));

        // This registration is paired with the unregister in onDestroy, and onEvent receives posts
        // only between the two.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void lazyLoad() {

    }



    @OnClick({R.id.id_businessCertificate,R.id.carInfo_driving_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.id_businessCertificate:
                ((CarInfoNewActivity) getActivity()).requestCameraPermission((CarInfoNewActivity) getActivity(),chooseImageDialog);
                currentImageType = 0;
                break;
            case R.id.driverInfo_idcard_back:
                ((CarInfoNewActivity) getActivity()).requestCameraPermission((CarInfoNewActivity) getActivity(),chooseImageDialog);
                currentImageType = 1;
                break;
            case R.id.carInfo_driving_next:
                // The fields are copied into carEdit first, so carEdit holds this tab's values
                // before the activity selects tab 2.
                fillDrivingInfo();
                ((CarInfoNewActivity) getActivity()).selectTab(2);
                break;
        }
    }

    /**
     * 调用系统的裁剪功能
     */
    public final void startCrop(Uri uri) {
        String imagePath = RxPhotoTool.getImageAbsolutePath(getContext(), uri);
        if (imagePath != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");// uri是已经选择的图片Uri
            //设置裁剪
            intent.putExtra("crop", "true");
            //outputX outputY 是裁剪图片宽高
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // Each crop writes to a fresh URI kept in imageUri, since the result is read back from
            // there and not from the returned Intent.
            imageUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra("output", imageUri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                // After a crop, the output file is compressed and the compressed file is uploaded
                // as the multipart part named "file".
                FileUtils.compressImg(getContext(), new File(RxPhotoTool.getImageAbsolutePath(getContext(), imageUri)), new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, File> map = new HashMap<>();
                        map.put("file", file);
                        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, map, new CarImageUploadCallBack(CarInfoDrivingFragment.this, file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The callback can run after the fragment has left its activity, so the
                        // toast is shown only while an activity is attached.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "图片压缩失败，请重试", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
            // 从相册选择的图片
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // A gallery URI that cannot be resolved to a path stops here without cropping.
                String mImagePath = RxPhotoTool.getImageAbsolutePath(getContext(), data.getData());
                if (mImagePath == null) {
                    return;
                }
                this.startCrop(data.getData());
            }

            // 拍照得到的图片
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // Camera shots use RxPhotoTool's static imageUriFromCamera, not the result Intent.
                this.startCrop(RxPhotoTool.imageUriFromCamera);
            }
        }
    }

    public static void recognizeImage(CarInfoDrivingFragment fragment, String imagePath, int type, String OptType) {
        // The method is static and takes the fragment explicitly. The OCR reply goes to
        // CarOcrCallBack with the same type, so the result can be matched to the kind of image.
        XutilsHttp.getInstance().huaweiOCR(fragment.activity, imagePath, type, OptType, new CarOcrCallBack(fragment, type));

    }

    // 按车牌号请求车辆标准信息
    public static void loadCarStandard(CarInfoDrivingFragment fragment) {
        // Like the request in initView, this sends the stored token and the plate number from the
        // activity's intent, but to the standard-data endpoint.
        HashMap<String, Object> params = new HashMap<>();
        params.put("accessToken", new SharedFileUtil(fragment.getContext()).getData("accessToken", ""));
        params.put("plateNumber", fragment.getActivity().getIntent().getStringExtra("plateNumber"));
        XutilsHttp.getInstance().get(fragment.getActivity(), URL.getInstance().CAR_STARNDARD, params, new CarStandardCallBack(fragment));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Only the exact string "refreshData" triggers a copy; any other posted string is ignored.
        if (msg.equals("refreshData")){
            fillDrivingInfo();
        }
    }


    public final void fillDrivingInfo () {
        // Writes each field's current text into the activity's shared carEdit. Empty fields become
        // empty strings, not null, and nothing is validated here.
        CarEdit carEdit=((CarInfoNewActivity) getActivity()).carEdit;
        carEdit.setApprovedPassengerCapacity(approvedPassengerCapacity.getText().toString());
        carEdit.setApprovedLoad(approvedLoad.getText().toString());
        carEdit.setDrivingFileNumber(fileNumber.getText().toString());
        carEdit.setGrossMass(grossMass.getText().toString());
        carEdit.setDrivingInspectionRecord(drivingInspectionRecord.getText().toString());
        carEdit.setOverallDimension(overallDimension.getText().toString());
        carEdit.setTractionMass(tractionMass.getText().toString());
        carEdit.setUnladenMass(unladenMass.getText().toString());

    }

    @OnLongClick({R.id.id_businessCertificate})
    public boolean onViewLongClicked(View v) {
        switch (v.getId()) {
            case R.id.id_businessCertificate:
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                // Returns true so the long press is consumed and no click follows.
                intent.putExtra("phone", plateNumber);
                startActivity(intent);
                return true;
            default:
                break;
        }
        return false;
    }
}
