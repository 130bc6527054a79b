/*
 * Runs the third tab of a driver-details form, which collects a qualification certificate photo,
 * issuing authority, validity dates and related text. On save it merges these with image URLs from
 * the sibling ID and driving tabs, held by the host DriverInfoNewActivity, and posts the whole
 * DriverBean as JSON. A photo goes from a chooser dialog to onActivityResult, then through
 * cropImage to the system crop activity, back to onActivityResult, and on to compression and
 * upload. cameraImageUri carries the crop output location between those steps and across state
 * saves. initView must run before the date fields are tapped, because it builds the pickers that
 * onViewClicked shows.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.TextViewUtils;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

import app.compat.MapBuilder;

public class DriverInfoOtherFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * Must be non-empty for save to go ahead; it is sent as the certificate value in the
     * DriverBean and passed to PhotoActivity on a long press. Nothing in this class assigns it, so
     * it stays null until code elsewhere sets it.
     */
    public String qualificationCert;
    public int qualificationCertMode;
    @BindView(R.id.driverInfo_occupationalRequirements)
    public ImageView driverInfoOccupationalRequirements;
    @BindView(R.id.driverInfo_licenceIssuingAuthority)
    public EditText driverInfoLicenceIssuingAuthority;
    @BindView(R.id.driverInfo_other_validityStart)
    public TextView driverInfoOtherValidityStart;
    @BindView(R.id.driverInfo_other_validityEnd)
    public TextView driverInfoOtherValidityEnd;
    @BindView(R.id.driverInfo_quasiDrivingType)
    public EditText driverInfoQuasiDrivingType;
    @BindView(R.id.driverInfo_qualificationCertNumber)
    public EditText driverInfo_qualificationCertNumber;
    @BindView(R.id.driverInfo_qualificationType)
    public EditText driverInfo_qualificationType;
    @BindView(R.id.driverInfo_save)
    public Button driverInfoSave;
    /**
     * Both pickers format their selection with this pattern: a four-digit year, a two-digit month
     * and a two-digit day joined by hyphens. Save sends that text unchanged.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;

    /**
     * Both pickers are built once here. onViewClicked calls show() on them directly, so this must run
     * before the date fields can be tapped.
     */
    private void initDatePicker() {
        OnTimeSelectListener startListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only the displayed text changes and the Date is not kept, so save reads the
                // value back from the TextView.
                driverInfoOtherValidityStart.setText(dateFormat.format(date));
            }
        };
        //2 为时间选择器类型
        PickerOptions startOptions = new PickerOptions(2);
        startOptions.context = getActivity();
        startOptions.timeSelectListener = startListener;
        startTimePicker = new TimePickerView(startOptions);

        OnTimeSelectListener endListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                driverInfoOtherValidityEnd.setText(dateFormat.format(date));
            }
        };
        PickerOptions endOptions = new PickerOptions(2);
        endOptions.context = getActivity();
        endOptions.timeSelectListener = endListener;
        endTimePicker = new TimePickerView(endOptions);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driverinfo_other;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Restoring the URI lets a crop result that arrives after the fragment was recreated still
        // find its output file.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("cameraImageUri");
        }
        // The driver record is requested by Constants.USERID, and DriverInfoLoadCallback is given
        // this fragment to handle the reply.
        HashMap<String, String> params = MapBuilder.createMap("id", Constants.USERID);
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(getContext()), "accessToken", "", params, "accessToken")
                .get(getActivity(), URL.getInstance().DRIVER_INFO, params, new DriverInfoLoadCallback(this));

        //时间选择器
        initDatePicker();
        // Puts a bundled drawable in the certificate slot; tapping the slot opens the image
        // chooser.
        Glide.with(getContext()).load(R.mipmap.cyzgz)
                .into(driverInfoOccupationalRequirements);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Paired with the restore in initView; without it, a crop started before the activity was
        // recreated would come back with a null cameraImageUri.
        outState.putParcelable("cameraImageUri", cameraImageUri);
    }


    @OnClick({R.id.driverInfo_occupationalRequirements, R.id.driverInfo_other_validityStart, R.id.driverInfo_other_validityEnd
            , R.id.driverInfo_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driverInfo_occupationalRequirements:
                // The dialog is given the fragment itself, and this fragment's onActivityResult
                // handles RxPhotoTool's camera and gallery request codes.
                RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this);
                dialogChooseImage.getTvOriginalImage().setVisibility(View.GONE);
                dialogChooseImage.show();
                break;
            case R.id.driverInfo_other_validityStart:
                // startTimePicker and endTimePicker exist only after initDatePicker has run from
                // initView.
                startTimePicker.show();
                break;
            case R.id.driverInfo_other_validityEnd:
                endTimePicker.show();
                break;
            case R.id.driverInfo_save:
                // The host must be a DriverInfoNewActivity. The four image URLs from the sibling
                // ID and driving fragments are copied into the activity's idCardTabData, drivingTabData and
                // otherTabData. Saving goes ahead only if they, qualificationCert and every field here are
                // non-empty. Otherwise a toast is shown and nothing is sent.
                DriverInfoNewActivity activity = (DriverInfoNewActivity) getActivity();
                // mTvTitleName holds the ID tab's front image URL. Unlike the other three URLs, it
                // is only checked here and not stored on the activity.
                String mTvTitleName = activity.driverInfoFragment.frontUrl;
                activity.idCardTabData = activity.driverInfoFragment.backUrl;
                activity.drivingTabData = activity.driverInfoDrivingFragment.frontUrl;
                activity.otherTabData = activity.driverInfoDrivingFragment.backUrl;
                if (TextUtils.isEmpty(mTvTitleName) || TextUtils.isEmpty(activity.idCardTabData)
                        || TextUtils.isEmpty(activity.drivingTabData) || TextUtils.isEmpty(activity.otherTabData)
                        || TextUtils.isEmpty(qualificationCert) || EditTextEmptyCheck.isEmptyText(driverInfoLicenceIssuingAuthority)
                        || TextViewUtils.isEmpty(driverInfoOtherValidityStart) || TextViewUtils.isEmpty(driverInfoOtherValidityEnd)
                        || EditTextEmptyCheck.isEmptyText(driverInfoQuasiDrivingType)
                        || EditTextEmptyCheck.isEmptyText(driverInfo_qualificationCertNumber) || EditTextEmptyCheck.isEmptyText(driverInfo_qualificationType)
                ) {
                    ToastUtil.show(getActivity(), R.string.no_complete);
                    return;
                }
                ((DriverInfoNewActivity) this.getActivity()).collectFormData();
                DriverBean driverBean = activity.driverBean;
                driverBean.setQualificationCert(qualificationCert);
                driverBean.setQualificationCertIssuingAuthority(driverInfoLicenceIssuingAuthority.getText().toString());
                driverBean.setQualificationCertValidStart(driverInfoOtherValidityStart.getText().toString());
                driverBean.setQualificationCertValidEnd(driverInfoOtherValidityEnd.getText().toString());
                driverBean.setQualificationCertQuasiDriving(driverInfoQuasiDrivingType.getText().toString());
                driverBean.setQualificationCertNumber(driverInfo_qualificationCertNumber.getText().toString());
                driverBean.setQualificationType(driverInfo_qualificationType.getText().toString());
                String token = new SharedFileUtil(getContext()).getData("accessToken", "");
                // The bean is turned into a JSONObject by serializing and reparsing it; the same
                // conversion is done again for the request body.
                LogUtil.i("save driverBean" + JSON.parseObject(JSON.toJSON(driverBean).toString()));
                XutilsHttp.getInstance().upLoadJson(getActivity(), URL.getInstance().EDIT_DRIVER, JSON.parseObject(JSON.toJSON(driverBean).toString()), token, new XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        JSONObject jsonObject = ResponseParser.parseWithLog("EDIT_DRIVER onSuccess result:", result, result);
                        ToastUtil.show(getContext(), jsonObject.getString("msg"));
                        // The host activity closes only on code 200. Any other code just shows the
                        // server's msg and leaves the form open for another try.
                        if (jsonObject.getInteger("code") == 200) {
                            getActivity().finish();
                        }
                    }
                });
                break;
            default:
                break;
        }
    }

    public Uri cameraImageUri;
    /**
     * Must differ from RxPhotoTool's camera and gallery codes, because onActivityResult tells the
     * three results apart by request code alone.
     */
    public int cropRequestCode = 125;

    public final void cropImage(Uri uri) {
        // If the URI's file path cannot be resolved, the method ends silently, with no crop and no
        // message to the user.
        if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP"); //打开系统自带的裁剪图片的intent
        // On Android N and later the crop app is granted read access to the source URI through
        // this flag; earlier versions skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // Requests a 400 by 400 pixel JPEG result.
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        //设置输出路径
        cameraImageUri = RxPhotoTool.createImagePathUri(this.getContext());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, cropRequestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for all three request codes.
        if (resultCode == Activity.RESULT_OK) { //resultCode为-1
            Uri inputUri = null;
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) { //拍照
                // The camera branch takes its URI from RxPhotoTool's static imageUriFromCamera,
                // not from the returned intent.
                inputUri = RxPhotoTool.imageUriFromCamera;
            } else if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {//从相册选择
                if (RxPhotoTool.getImageAbsolutePath(getContext(), data.getData()) == null) {
                    return;
                }
                inputUri = data.getData();
            } else if (requestCode == cropRequestCode) { //截图
                // The cropped file is compressed and then uploaded under the form key "file". The
                // callback receives the compressed file. Start is ignored; a failed compression
                // uploads nothing and shows the error in a toast.
                FileUtils.compressImg(this.getContext(), new File(RxPhotoTool.getImageAbsolutePath(this.getContext(), cameraImageUri)), new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {

                        HashMap<String, File> fileParams = new HashMap<>();
                        fileParams.put("file", file);
                        // DriverCertUploadCallback receives this fragment and the compressed file
                        // so it can act on the server's reply.
                        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, fileParams, new DriverCertUploadCallback(DriverInfoOtherFragment.this, file));

                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e("compressImg onError", e);
                        ToastUtil.show(getContext(), e.toString());
                    }
                });
            }
            // Camera and gallery results go on to cropImage, but a crop result does not, so
            // inputUri is null only on the path that never uses it. For example, a gallery pick
            // calls cropImage, the crop returns with code 125, and that result is compressed and
            // uploaded.
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA || requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                cropImage(inputUri);
            }
        }
    }


    @OnLongClick({R.id.driverInfo_occupationalRequirements})
    public boolean onViewLongClicked(View view) {
        // The intent is built before the id is checked, but only the certificate image starts
        // PhotoActivity.
        Intent intent = new Intent(getActivity(), PhotoActivity.class);
        switch (view.getId()) {
            case R.id.driverInfo_occupationalRequirements:
                // qualificationCert goes under the extra key "phone", and the extra is null while
                // no certificate is set.
                intent.putExtra("phone", qualificationCert);
                startActivity(intent);
                break;
            default:
                break;
        }
        // Returning true consumes the long press, so no click follows.
        return true;
    }

    @Override
    public void lazyLoad() {

    }

}
