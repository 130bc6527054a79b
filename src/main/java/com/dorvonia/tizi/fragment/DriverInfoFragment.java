/*
 * Runs the identity-card tab of DriverInfoNewActivity. It loads the stored driver record and
 * offers date pickers for the validity dates and the birthday. The user can pick or shoot front
 * and back card images; each one is cropped, then compressed, then uploaded, with
 * DriverInfoImageUploadCallback holding the compressed file. recognize sends an image to OCR, and
 * fillIdCardInfo copies the recognized fields into both the form views and the activity's shared
 * DriverBean. cropOutputUri ties cropImage to the crop result and survives recreation.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.DriverInfoNewActivity;
import com.dorvonia.tizi.activity.HttpRequestHelper;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.bean.DriverBean;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.UiUtil;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.HashMap;

import app.compat.MapBuilder;
import top.zibin.luban.OnCompressListener;

public class DriverInfoFragment extends BaseFragment {
    /**
     * Image URLs passed to PhotoActivity on a long press and copied into DriverBean by
     * fillIdCardInfo; nothing in this class assigns them.
     */
    public String backUrl;
    public String frontUrl;
    @BindView(R.id.driverInfo_idcard_front)
    public ImageView driverInfoIdcardFront;
    @BindView(R.id.driverInfo_idcard_back)
    public ImageView driverInfoIdcardBack;
    @BindView(R.id.driverInfo_username)
    public EditText driverInfoUsername;
    @BindView(R.id.driverInfo_userSex)
    public EditText driverInfoUserSex;
    @BindView(R.id.driverInfo_nation)
    public EditText driverInfoNation;
    @BindView(R.id.driverInfo_startTime)
    public TextView driverInfoStartTime;
    @BindView(R.id.driverInfo_endTime)
    public TextView driverInfoEndTime;
    @BindView(R.id.driverInfo_userBirthday)
    public TextView driverInfoUserBirthday;
    @BindView(R.id.driverInfo_id_card)
    public EditText driverInfoIdCard;
    @BindView(R.id.driverInfo_issuingAuthority)
    public TextView driverInfoIssuingAuthority;
    @BindView(R.id.driverInfo_address)
    public TextView driverInfoAddress;
    @BindView(R.id.next)
    public Button next;
    /**
     * Last tapped card side, 0 front and 1 back; cropRequestCode identifies the crop result in
     * onActivityResult.
     */
    public int imageSide = 0;
    public int cropRequestCode = 125;
    public Uri cropOutputUri;
    public TimePickerView startTimePicker;
    public TimePickerView endTimePicker;
    public TimePickerView birthdayTimePicker;
    public RxDialogChooseImage chooseImageDialog;
    public boolean pending;

    /**
     * Sends the image reference to the OCR request through XutilsHttp; the callback value goes
     * both to the request and to DriverInfoOcrCallback, and cardSide is forwarded unchanged.
     */
    public static void recognize(DriverInfoFragment driverInfoFragment, String pic, int callback, String cardSide) {
        XutilsHttp.getInstance().huaweiOCR(driverInfoFragment.activity, pic, callback, cardSide, new DriverInfoOcrCallback(driverInfoFragment, callback));

    }

    /**
     * Acts only when callback is 1; any other value leaves the views and the bean untouched. For
     * example, a response carrying name, ethnicity, idcard, sex, birth, address, validFrom,
     * validTo and issue fills nine text views and the nine matching DriverBean setters. A missing
     * key makes getString return null, and that null is written to the view and the bean.
     */
    public static void fillIdCardInfo(DriverInfoFragment driverInfoFragment, JSONObject data, int callback) {
        // The bean is the activity's own object, not a copy, so the values written below land in
        // the activity's state; the cast requires the host to be DriverInfoNewActivity.
        DriverBean driverBean = ((DriverInfoNewActivity) driverInfoFragment.getActivity()).driverBean;
        if (callback == 1) {
            String name = data.getString("name");
            String ethnicity = data.getString("ethnicity");
            String idcard = data.getString("idcard");
            String sex = data.getString("sex");
            String birth = data.getString("birth");
            String address = data.getString("address");
            String validFrom = data.getString("validFrom");
            String validTo = data.getString("validTo");
            String issue = data.getString("issue");
            driverInfoFragment.driverInfoUsername.setText(name);
            driverInfoFragment.driverInfoNation.setText(ethnicity);
            driverInfoFragment.driverInfoIdCard.setText(idcard);
            driverInfoFragment.driverInfoUserSex.setText(sex);
            driverInfoFragment.driverInfoUserBirthday.setText(birth);
            driverInfoFragment.driverInfoAddress.setText(address);
            driverInfoFragment.driverInfoStartTime.setText(validFrom);
            driverInfoFragment.driverInfoEndTime.setText(validTo);
            driverInfoFragment.driverInfoIssuingAuthority.setText(issue);
            driverBean.setRealName(name);
            driverBean.setDriverNation(ethnicity);
            driverBean.setIdCard(idcard);
            driverBean.setDriverGender(sex);
            driverBean.setDriverBirthday(birth);
            driverBean.setDriverIdCardAddress(address);
            driverBean.setDriverIdValidityStart(validFrom);
            driverBean.setDriverIdValidityEnd(validTo);
            driverBean.setIdCardIssuingAuthority(issue);
            // The image URLs are stored as they stand when this runs, null if they were never
            // assigned.
            driverBean.setIdCardFrontUrl(driverInfoFragment.frontUrl);
            driverBean.setIdCardReverseUrl(driverInfoFragment.backUrl);
        }
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Brings back the crop target after recreation, so a crop result arriving then can
            // still be found.
            cropOutputUri = savedInstanceState.getParcelable("cropOutputUri");
        }
        startTimePicker = UiUtil.getTimePickerView(getActivity(), driverInfoStartTime);
        endTimePicker = UiUtil.getTimePickerView(getActivity(), driverInfoEndTime);
        // Unlike the driving tab, this tab also gives the birthday field its own picker.
        birthdayTimePicker = UiUtil.getTimePickerView(getActivity(), driverInfoUserBirthday);
        Glide.with(getContext()).load(R.mipmap.idcard_front_default).into(driverInfoIdcardFront);
        Glide.with(getContext()).load(R.mipmap.idcard_back_default).into(driverInfoIdcardBack);
        HashMap params = MapBuilder.createMap("id", Constants.USERID);
        // Fetches the driver record for the current user id with the saved access token;
        // DriverInfoFetchCallback handles the response.
        HttpRequestHelper.putDataAndGet(new SharedFileUtil(getContext()), "accessToken", "", params, "accessToken")
                .get(getActivity(), URL.getInstance().DRIVER_INFO, params, new DriverInfoFetchCallback(DriverInfoFragment.this));
        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the original-image option, so the dialog offers only its other sources.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cropOutputUri", cropOutputUri);
    }

    @OnClick({R.id.driverInfo_startTime, R.id.driverInfo_endTime, R.id.driverInfo_userBirthday, R.id.driverInfo_idcard_front, R.id.driverInfo_idcard_back, R.id.next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.driverInfo_startTime:
                startTimePicker.show();
                break;
            case R.id.driverInfo_endTime:
                endTimePicker.show();
                break;
            case R.id.driverInfo_userBirthday:
                birthdayTimePicker.show();
                break;
            case R.id.driverInfo_idcard_front:
                ((DriverInfoNewActivity) getActivity()).requestCameraPermission((DriverInfoNewActivity) getActivity(), chooseImageDialog);
                imageSide = 0;

                break;
            case R.id.driverInfo_idcard_back:
                ((DriverInfoNewActivity) getActivity()).requestCameraPermission((DriverInfoNewActivity) getActivity(), chooseImageDialog);
                imageSide = 1;
                break;
            case R.id.next:
                ((DriverInfoNewActivity) getActivity()).tlDriverInfo.getTabAt(1).select();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_driverinfo_idcard;
    }

    @Override
    public void lazyLoad() {

    }


    public static final int defaultValue = 0;

    /**
     * Skips URIs that do not resolve to a file path; otherwise it launches the crop activity with
     * a new output URI, saved in cropOutputUri.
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
            cropOutputUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
            startActivityForResult(intent, cropRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results of any request are ignored here.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // The crop result is read from the URI saved by cropImage, because the crop writes to that
        // output URI.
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
                    // The callback keeps the compressed file; it is uploaded as the multipart part
                    // "file" with no extra form parameters.
                    DriverInfoImageUploadCallback updateCallBack = new DriverInfoImageUploadCallback(DriverInfoFragment.this, file);
                    HashMap<String, File> files = new HashMap<>();
                    files.put("file", file);
                    XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, files, updateCallBack);
                }


                @Override
                public void onError(Throwable e) {
                    // The toast is shown only while the fragment still has a context, since the
                    // compression can finish after the fragment is detached.
                    if (getContext() != null) {
                        Toast.makeText(getContext(), "图片压缩失败", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }


        switch (requestCode) {
            //当选择从本地获取图片时
            case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                // Gallery pick: the returned URI must resolve to a file path, otherwise handling
                // stops before cropping.
                Uri uri = data.getData();
                if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) == null) {
                    return;
                }
                cropImage(uri);
                break;
            //当选择拍照时调用
            case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                // Camera capture: RxPhotoTool holds the URI of the photo it asked the camera to
                // write.
                cropImage(RxPhotoTool.imageUriFromCamera);
                break;
        }


    }

    @OnLongClick({R.id.driverInfo_idcard_front, R.id.driverInfo_idcard_back})
    public boolean onViewLongClicked(View view) {
        Intent intent = new Intent(getActivity(), PhotoActivity.class);
        switch (view.getId()) {
            case R.id.driverInfo_idcard_front:
                intent.putExtra("phone", frontUrl);
                break;
            case R.id.driverInfo_idcard_back:
                intent.putExtra("phone", backUrl);
                break;
            default:
                return false;
        }
        startActivity(intent);
        return true;
    }
}
