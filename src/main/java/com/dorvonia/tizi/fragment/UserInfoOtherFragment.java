/*
 * Collects a transport-operation owner name, permit number, validity dates and a certificate
 * photo, then on finish merges them with the identity-card values held by the host activity's
 * infoFragment and posts everything to REGISTER_AUTH. initView reads the stored access token and
 * phone number and issues two GET requests whose callbacks receive this fragment. The certificate
 * image travels from pick or capture to onActivityResult, then cropImage, the crop activity,
 * onActivityResult again, compression and upload. cropUri is shared between cropImage and the crop
 * result and survives recreation through the saved instance state.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.activity.UserInfoNewActivity;
import com.dorvonia.tizi.activity.TextMapHelper;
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

public class UserInfoOtherFragment extends BaseFragment {
    @BindView(R.id.yezhuName)
    public EditText yezhuName;
    @BindView(R.id.userInfo_other_validityStart)
    public TextView validityStart;
    @BindView(R.id.userInfo_other_validityEnd)
    public TextView validityEnd;
    @BindView(R.id.id_businessCertificate)
    public ImageView businessCertificate;
    @BindView(R.id.transportOptNumber)
    public EditText transportOptNumber;

    /**
     * Output location handed to the crop activity and read back when the crop result arrives, so
     * it has to outlive a recreation of the fragment in between.
     */
    public Uri cropUri;
    public TimePickerView start;
    public TimePickerView end;
    public static final int defaultCode = 0;
    public String phoneNumber;
    public String transportOpt;
    public String accessToken;
    public String organizationCode;
    /**
     * Marks crop results in onActivityResult; it must differ from RxPhotoTool's gallery and camera
     * codes, because the same method checks those afterwards and a match there would start another
     * crop.
     */
    public int cropRequestCode = 125;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_userinfo_other;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The crop activity can run while this fragment is destroyed and rebuilt; restoring
        // cropUri here lets the crop result still find its file.
        if (savedInstanceState != null) {
            cropUri = savedInstanceState.getParcelable("cropUri");
        }
        // The two pickers are tied to the validity text views and are shown from onViewClicked.
        start = UiUtil.getTimePickerView(getActivity(), validityStart);
        end = UiUtil.getTimePickerView(getActivity(), validityEnd);
        Glide.with(getContext()).load(R.mipmap.dlysjyxkz).into(businessCertificate);
        SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.appContext);
        // Both values are null when nothing is stored, and they are sent as they stand in the
        // requests below and in the finish post.
        accessToken = sharedFileUtil.getData("accessToken", null);
        phoneNumber = sharedFileUtil.getData("phoneNumber", null);
        HashMap<String, Object> param = new HashMap<>();
        param.put("accessToken", accessToken);
        // Neither request waits for the other, so their callbacks can run in either order, and
        // either may still be pending when the user taps finish.
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().REGISTER_AUTH, param, new UserInfoOtherCallBack(this));
        XutilsHttp.getInstance().get(getActivity(), URL.getInstance().ORGANIZATION_CODE, null, new OrganizationCodeCallBack(this));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("cropUri", cropUri);
    }

    @Override
    public void lazyLoad() {

    }



    @OnClick({R.id.userInfo_other_validityStart, R.id.userInfo_other_validityEnd, R.id.id_businessCertificate, R.id.userInfo_finish})
    public void onViewClicked(View view) {
        // Stays null in every case except finish, where it is filled and posted.
        HashMap param = null;
        switch (view.getId()) {
            case R.id.userInfo_finish:
                // The cast throws ClassCastException under any other host activity. The values
                // below are read from that activity's infoFragment views, so those views must
                // still be bound at this point.
                UserInfoNewActivity activity = (UserInfoNewActivity) getActivity();
                // Only this fragment's inputs and transportOpt are checked. This class only reads
                // transportOpt and organizationCode, so they stay null until something assigns
                // them, and a null transportOpt fails this check. The identity-card values are
                // sent unchecked.
                if (!TextUtils.isEmpty(transportOpt) && !EditTextEmptyCheck.isEmptyText(yezhuName)
                        && !TextViewUtils.isEmpty(validityStart) && !TextViewUtils.isEmpty(validityEnd)
                        && !EditTextEmptyCheck.isEmptyText(transportOptNumber)) {
                    param = new HashMap<>();
                    param.put("realName", activity.infoFragment.userName.getText().toString());
                    param.put("organizationCode", organizationCode);
                    param.put("phoneNumber", phoneNumber);
                    param.put("idCard", activity.infoFragment.idCard.getText().toString());
                    param.put("idCardFrontUrl", activity.infoFragment.imagePath);
                    param.put("idCardReverseUrl", activity.infoFragment.cardSideImagePath);
                    param.put("merchantTag", "1");
                    param.put("voNation", activity.infoFragment.userNaton.getText().toString());
                    param.put("voGender", activity.infoFragment.userSex.getText().toString());
                    param.put("voBirthday", activity.infoFragment.userBirthday.getText().toString());
                    param.put("voAddress", activity.infoFragment.address.getText().toString());
                    TextMapHelper.putTextIntoMap(activity.infoFragment.startTime, param, "idCardValidStart");
                    TextMapHelper.putTextIntoMap(activity.infoFragment.endTime, param, "idCardValidEnd");
                    param.put("issuingAuthority", activity.infoFragment.issuing_authority.getText().toString());
                    param.put("transportOpt", transportOpt);
                    param.put("transportOptOwner", yezhuName.getText().toString());
                    TextMapHelper.putTextIntoMap(validityStart, param, "transportOptValidStart");
                    TextMapHelper.putTextIntoMap(validityEnd, param, "transportOptValidEnd");
                    param.put("transportOptNumber", transportOptNumber.getText().toString());
                    // logged before the access token is added so the token never reaches the log
                    LogUtil.i("FINISH onSuccess result:" + param.toString());
                    param.put("accessToken", accessToken);
                    XutilsHttp.getInstance().post(getActivity(), URL.getInstance().REGISTER_AUTH, param, new HomeNavigateCallBack(this));
                } else {
                    ToastUtil.show(getActivity(), "请把信息补充完整");
                }
                break;
            case R.id.userInfo_other_validityStart:
                start.show();
                break;
            case R.id.userInfo_other_validityEnd:
                end.show();
                break;
            case R.id.id_businessCertificate:
                // Passing the fragment sends the picked or captured image back through
                // onActivityResult below; the original-image choice is hidden.
                RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this);
                dialogChooseImage.getTvOriginalImage().setVisibility(View.GONE);
                dialogChooseImage.show();
                break;
        }
    }


    /**
     * 裁剪图片方法实现
     */
    public final void cropImage(Uri uri) {
        // When the URI does not resolve to a file path, no crop is started and nothing is shown to
        // the user.
        if (RxPhotoTool.getImageAbsolutePath(getContext(), uri) != null) {
            // Asks an external crop activity for a 400 by 400 JPEG written to cropUri; its result
            // comes back under cropRequestCode.
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //7.0及以上
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);//添加这一句表示对目标应用临时授权该Uri所代表的文件
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            // A fresh output URI is made for every crop and replaces the previous one, so only the
            // latest crop gets compressed and uploaded.
            cropUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            startActivityForResult(intent, cropRequestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and crops are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == cropRequestCode) {
                // The cropped file is compressed before upload. When compression fails, nothing is
                // uploaded and a toast says so.
                FileUtils.compressImg(getContext(), new File(RxPhotoTool.getImageAbsolutePath(getContext(), cropUri)), new OnCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {
                        HashMap<String, File> files = new HashMap<>();
                        files.put("file", file);
                        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, files, new UploadCertificateCallBack(UserInfoOtherFragment.this, file));
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getActivity(), "图片压缩失败");
                    }
                });
            }
            // After a crop result neither branch below matches, so handling ends; after a gallery
            // pick or camera capture, the branches below start the crop.
            Uri uri = null;
            // 5002: image picked from the gallery, 5001: photo taken with the camera
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // Gallery results carry the picked URI in data; a URI that does not resolve to a
                // file path ends handling without a crop.
                if (RxPhotoTool.getImageAbsolutePath(getContext(), data.getData()) == null) {
                    return;
                } else {
                    uri = data.getData();
                }
                cropImage(uri);
            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // Camera results are read from RxPhotoTool's static imageUriFromCamera rather than
                // from data.
                uri = RxPhotoTool.imageUriFromCamera;
                cropImage(uri);
            }
        }
    }

}
