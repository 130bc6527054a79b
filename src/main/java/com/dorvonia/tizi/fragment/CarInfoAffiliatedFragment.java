/*
 * Shows and saves the affiliation part of a vehicle record: an owner name, validity start and end
 * dates, a transport operation number and an image of a business certificate. On creation it
 * requests the vehicle's stored data for the plate number in the host activity's intent, and
 * CarInfoAffiliatedCallBack handles the reply. Tapping the image opens an image chooser. The
 * gallery or camera result goes through startCrop to the system crop screen, and the cropped file
 * is compressed and uploaded, with CarInfoUploadCallBack handling that reply. Saving merges these
 * fields into the host CarInfoNewActivity's carEdit data and posts the result as JSON.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.activity.TextViewUtils;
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

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

public class CarInfoAffiliatedFragment extends BaseFragment {
    @BindView(R.id.affiliated_yezhuName)
    public EditText yezhuName;
    @BindView(R.id.affiliated_validityStart)
    public TextView validityStart;
    @BindView(R.id.affiliated_validityEnd)
    public TextView validityEnd;
    @BindView(R.id.id_affiliated_businessCertificate)
    public ImageView businessCertificate;
    @BindView(R.id.affiliated_transportOptNumber)
    public EditText transportOptNumber;
    @BindView(R.id.affiliated_finish)
    public Button btnSave;

    public TimePickerView validityStartPicker;
    public TimePickerView validityEndPicker;
    /**
     * The crop screen writes its output here. The value is saved in onSaveInstanceState and
     * restored in initView, so the crop result can still be found if the fragment is recreated
     * while the crop screen is open.
     */
    public Uri imageUri;
    /**
     * Request code for the crop screen, which lets onActivityResult tell the cropped image apart
     * from the gallery and camera results.
     */
    public int requestCode = 125;
    public static final int REQUEST_CODE_CROP_OR_NONE = 0;
    /**
     * Must be non-empty before a save is allowed. It is also sent as the "phone" extra when the
     * certificate image is long-pressed.
     */
    public String transportOpt;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo_affiliated;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }

        validityStartPicker = UiUtil.getTimePickerView(getActivity(), validityStart);
        validityEndPicker = UiUtil.getTimePickerView(getActivity(), validityEnd);
        // Shows a bundled drawable in the certificate slot until another image replaces it.
        Glide.with(getContext()).load(R.mipmap.dlysjyxkz).into(businessCertificate);
        HashMap<String, Object> params = new HashMap<>();
        // The query carries the stored access token and the plate number from the host activity's
        // intent.
        params.put("accessToken", new SharedFileUtil(getContext()).getData("accessToken", ""));
        params.put("plateNumber", getActivity().getIntent().getStringExtra("plateNumber"));
        XutilsHttp.getInstance().get(getActivity(),
                URL.getInstance().CAR_AUTH_INFO,
                params, new CarInfoAffiliatedCallBack(this));

        // The save button is made visible unless authTag is exactly 1; a missing extra reads as
        // -1, so it also shows the button.
        if (1 != getActivity().getIntent().getIntExtra("authTag", -1))
            btnSave.setVisibility(View.VISIBLE);

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("imageUri", imageUri);
    }

    @Override
    public void lazyLoad() {

    }


    @OnClick({R.id.affiliated_validityStart, R.id.affiliated_validityEnd, R.id.id_affiliated_businessCertificate, R.id.affiliated_finish})
    public void onViewClicked(View view) {
        TimePickerView timePickerView;
        switch (view.getId()) {
            case R.id.id_affiliated_businessCertificate:

                // A new chooser dialog is built on each tap, with its original-image option
                // hidden.
                RxDialogChooseImage chooseImageDialog = new RxDialogChooseImage(this);
                chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
                chooseImageDialog.show();

                break;
            case R.id.affiliated_validityStart:
                timePickerView = validityStartPicker;
                timePickerView.show();
                break;
            case R.id.affiliated_validityEnd:
                timePickerView = validityEndPicker;
                timePickerView.show();
                break;
            case R.id.affiliated_finish:
                CarInfoNewActivity activity = (CarInfoNewActivity) getActivity();
                // Saves only when transportOpt and all four input fields are non-empty; otherwise
                // it shows the incomplete-form message and sends nothing.
                if (!TextUtils.isEmpty(transportOpt) &&
                        !EditTextEmptyCheck.isEmptyText(yezhuName) &&
                        !TextViewUtils.isEmpty(validityStart) &&
                        !TextViewUtils.isEmpty(validityEnd) &&
                        !EditTextEmptyCheck.isEmptyText(transportOptNumber)) {
                    ((CarInfoNewActivity) getActivity()).collectCarInfo();
                    // collectCarInfo runs first so the activity refreshes carEdit before it is
                    // copied. The object is then turned into JSON text and parsed back into a
                    // JSONObject, which accepts keys that CarEdit itself does not declare.
                    String carInfoString = JSON.toJSON(((CarInfoNewActivity) getActivity()).carEdit).toString();
                    JSONObject carEdit = JSON.parseObject(carInfoString);
                    // The activity's jsonData is nested under "business", and this form's fields
                    // are added beside it.
                    carEdit.put("business", ((CarInfoNewActivity) getActivity()).jsonData);
                    carEdit.put("transportOpt", transportOpt);
                    carEdit.put("transportOptOwner", yezhuName.getText().toString());
                    carEdit.put("transportOptValidStart", validityStart.getText().toString());
                    carEdit.put("transportOptValidEnd", validityEnd.getText().toString());
                    carEdit.put("transportOptNumber", transportOptNumber.getText().toString());
                    // vehicleTag is always set to 1 on this path.
                    carEdit.put("vehicleTag", 1);
                    // The token goes to the upload call separately from the JSON body.
                    String accessToken = new SharedFileUtil(CarApplication.context).getData("accessToken", null);
                    LogUtil.i("EDIT_DRIVER body:" + carEdit);
                    XutilsHttp.getInstance().upLoadJson(getActivity(),
                            URL.getInstance().CAR_SUPPLY_EDIT, carEdit, accessToken,
                            new CarInfoEditCallBack(CarInfoAffiliatedFragment.this));
                } else ToastUtil.show(getActivity(), R.string.no_complete);

                break;
        }
    }

    /**
     * 调用系统的裁剪功能
     */
    public final void startCrop(Uri uri) {
        String imagePath = RxPhotoTool.getImageAbsolutePath(getContext(), uri);
        // If the URI cannot be resolved to a file path, the method returns without starting
        // anything, so no crop result follows.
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
            // A fresh output URI is created for each crop and kept in imageUri, because the
            // cropped image is read back from that URI and not from the returned Intent.
            imageUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra("output", imageUri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored entirely.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                // The cropped file at imageUri is compressed before upload, and on success the
                // compressed file is sent as the multipart part named "file".
                FileUtils.compressImg(getContext(), new File(RxPhotoTool.getImageAbsolutePath(getContext(), imageUri)), new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, File> map = new HashMap<>();
                        map.put("file", file);
                        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, map, new CarInfoUploadCallBack(CarInfoAffiliatedFragment.this, file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("compress failed", e);
                        // A compression error is logged and its message shown; String.valueOf
                        // turns a null message into the text "null" instead of throwing.
                        Toast.makeText(getActivity(), String.valueOf(e.getMessage()), Toast.LENGTH_SHORT).show();
                    }
                });
            }
            // 从相册选择的图片
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // The gallery image is cropped only when its URI resolves to a file path;
                // otherwise the method returns here.
                String mImagePath = RxPhotoTool.getImageAbsolutePath(getContext(), data.getData());
                if (mImagePath == null) {
                    return;
                }
                this.startCrop(data.getData());
            }

            // 拍照得到的图片
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // For camera shots the URI comes from RxPhotoTool's static imageUriFromCamera
                // rather than from the result Intent.
                this.startCrop(RxPhotoTool.imageUriFromCamera);
            }
        }
    }

    @OnLongClick({R.id.id_affiliated_businessCertificate})
    public boolean onViewLongClicked(View v) {
        switch (v.getId()) {
            case R.id.id_affiliated_businessCertificate:
                // A long press opens PhotoActivity and returns true, which consumes the press so
                // no click follows.
                Intent intent = new Intent(getActivity(), PhotoActivity.class);
                intent.putExtra("phone", transportOpt);
                startActivity(intent);
                return true;
        }
        return false;
    }
}
