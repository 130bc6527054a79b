/*
 * Edits the operating-licence part of a vehicle record kept in the host CarInfoNewActivity's
 * shared carEdit object. initView fills the spinner options, registers for EventBus events and,
 * one second later, copies carEdit into the form. The save button does one of two things: for an
 * affiliated vehicle it only copies the form into carEdit and moves to tab 3; otherwise it checks
 * that every field is filled and posts carEdit plus the activity's jsonData to CAR_SUPPLY_EDIT.
 * Tapping the image chooses a photo, which goes through onActivityResult, is cropped with
 * requestCode, compressed, and uploaded through CarInfoImageUploadCallback.
 */
package com.dorvonia.tizi.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.CarInfoNewActivity;
import com.dorvonia.tizi.activity.EditTextEmptyCheck;
import com.dorvonia.tizi.activity.PhotoActivity;
import com.dorvonia.tizi.bean.CarEdit;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

/**
 * Depends on its activity being a CarInfoNewActivity, because nearly every method casts
 * getActivity() to it to reach carEdit, jsonData and the tab methods.
 */
public class CarInfoOtherFragment extends BaseFragment {
    @BindView(R.id.carInfo_other_image)
    public ImageView image;
    @BindView(R.id.topManageNumber)
    public EditText topManageNumber;
    @BindView(R.id.axleNumber)
    public NiceSpinner axleNumber;
    @BindView(R.id.plateColor)
    public NiceSpinner plateColor;
    @BindView(R.id.issuingAuthority)
    public EditText issuingAuthority;
    @BindView(R.id.manageNumber)
    public EditText manageNumber;

    @BindView(R.id.select_rdGroup)
    public View select_rdGroup;

    @BindView(R.id.rd_select_affiliated)
    public RadioButton rd_select_affiliated;
    @BindView(R.id.rd_select_personal)
    public RadioButton rd_select_personal;

    @BindView(R.id.carInfo_save)
    public Button save;

    /**
     * Image address of the licence photo: loaded from carEdit, required to be non-empty for the
     * non-affiliated save, and passed to PhotoActivity on a long press.
     */
    public String manageUrl;

    /**
     * Tags the crop activity's result so onActivityResult can tell it apart from the camera and
     * gallery results.
     */
    public int requestCode = 125;
    /**
     * Output target of the crop intent; it is saved in onSaveInstanceState and restored in
     * initView so that a fragment recreated during cropping can still find the cropped file.
     */
    public Uri imageUri;

    //定义一个记录车辆是否认证的变量
    public int authTag;
    public static final int NO_TAG = 0;

    /**
     * Runs the delayed form fill on the main thread; onDestroy removes its pending callbacks so
     * the fill cannot run after the fragment is gone.
     */
    public Handler handler = new Handler();

    @OnClick({R.id.carInfo_other_image, R.id.carInfo_save, R.id.rd_select_affiliated, R.id.rd_select_personal})
    public void onViewClicked(View view) {
        // Radio clicks change the vehicle tag only while the choice group is shown: affiliated
        // sets tag 1 and relabels the save button as a next step, personal sets tag 0 and labels
        // it as finishing.
        if (select_rdGroup.getVisibility() == View.VISIBLE) {
            switch (view.getId()) {
                case R.id.rd_select_affiliated:
                    ((CarInfoNewActivity) getActivity()).updateAffiliatedTab(true);
                    ((CarInfoNewActivity) getActivity()).carEdit.setVehicleTag(1);
                    save.setText("下一步");
                    break;
                case R.id.rd_select_personal:
                    ((CarInfoNewActivity) getActivity()).updateAffiliatedTab(false);
                    ((CarInfoNewActivity) getActivity()).carEdit.setVehicleTag(0);
                    save.setText("完成");
                    break;
                default:
                    break;
            }
        }
        // Every click also reaches this switch; radio-button ids fall through to default.
        switch (view.getId()) {
            case R.id.carInfo_other_image:
                // The chooser's original-image option is hidden, leaving only the other sources,
                // whose results come back to onActivityResult.
                RxDialogChooseImage dialog = new RxDialogChooseImage(this);
                dialog.getTvOriginalImage().setVisibility(View.GONE);
                dialog.show();
                break;
            case R.id.carInfo_save:
                // The affiliated path skips the field check and the network call: it switches to
                // tab 3, lets the activity collect its own data, then copies this form into
                // carEdit.
                if (rd_select_affiliated.isChecked()) {
                    ((CarInfoNewActivity) getActivity()).selectTab(3);
                    ((CarInfoNewActivity) getActivity()).collectCarInfo();
                    saveCarEdit();
                } else if (!TextUtils.isEmpty(manageUrl) && !EditTextEmptyCheck.isEmptyText(topManageNumber)
                        && !TextUtils.isEmpty(axleNumber.getText().toString())
                        && !TextUtils.isEmpty(plateColor.getText().toString())
                        && !EditTextEmptyCheck.isEmptyText(issuingAuthority)
                        && !EditTextEmptyCheck.isEmptyText(manageNumber)) {
                    ((CarInfoNewActivity) getActivity()).collectCarInfo();
                    CarEdit carEdit = ((CarInfoNewActivity) getActivity()).carEdit;
                    carEdit.setManageUrl(manageUrl);
                    carEdit.setTopManageNumber(topManageNumber.getText().toString());
                    // The axle spinner offers only "2" to "8", so a chosen value parses directly,
                    // e.g. "3" becomes 3.
                    carEdit.setAxleNumber(Integer.parseInt(axleNumber.getText().toString()));
                    carEdit.setPlateColor(plateColor.getText().toString());
                    carEdit.setIssuingAuthority(issuingAuthority.getText().toString());
                    carEdit.setManageNumber(manageNumber.getText().toString());
                    // Converting the bean to JSON and parsing it again gives a mutable JSONObject;
                    // business and vehicleTag are then added, with vehicleTag forced to 0 whatever
                    // carEdit holds.
                    JSONObject jsonObject = JSON.parseObject(JSON.toJSON(carEdit).toString());
                    jsonObject.put("business", ((CarInfoNewActivity) getActivity()).jsonData);
                    jsonObject.put("vehicleTag", 0);
                    LogUtil.i("EDIT_DRIVER body:" + jsonObject);
                    // The request is sent with the token stored under "accessToken", or an empty
                    // string if none was saved.
                    String access_token = new SharedFileUtil(getContext()).getData("accessToken", "");
                    XutilsHttp.getInstance().upLoadJson(getActivity(), URL.getInstance().CAR_SUPPLY_EDIT,
                            jsonObject, access_token, new CarInfoEditCallback(CarInfoOtherFragment.this));
                } else {
                    ToastUtil.show(getActivity(), R.string.no_complete);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_carinfo_other;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            imageUri = savedInstanceState.getParcelable("imageUri");
        }
        // The form is filled one second after the view is set up, reading whatever carEdit holds
        // at that moment.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                CarEdit carEdit = ((CarInfoNewActivity) getActivity()).carEdit;
                topManageNumber.setText(carEdit.getTopManageNumber());
                // Turns the int into text for the spinner, e.g. 4 becomes "4".
                axleNumber.setText(new StringBuilder("").append(carEdit.getAxleNumber()).toString());
                plateColor.setText(carEdit.getPlateColor());
                issuingAuthority.setText(carEdit.getIssuingAuthority());
                manageNumber.setText(carEdit.getManageNumber());
                Glide.with(getContext()).load(carEdit.getManageUrl()).into(image);
                manageUrl = carEdit.getManageUrl();
                LogUtil.i(new StringBuilder("getVehicleTag").append(carEdit.getVehicleTag()).toString());
                // A vehicle tag of -1 shows the affiliated/personal choice; any other value hides
                // it.
                updateVehicleTag(carEdit.getVehicleTag() == -1);
                authTag = getActivity().getIntent().getIntExtra("authTag", -1);
                // Equivalent to "authTag is not 1 or manageUrl is empty". With authTag 1 and a
                // stored image URL, the button keeps its layout visibility; a missing extra gives
                // -1, so the button is shown.
                if ((1 == authTag && TextUtils.isEmpty(manageUrl)) || 1 != authTag) {
                    save.setVisibility(View.VISIBLE);
                }
            }
        }, 1000);

        List<String> plateColorDataset = new ArrayList<>(Arrays.asList("黄色", "蓝色"));
        plateColor.attachDataSource(plateColorDataset);
        List<String> axleNumberDataset = new ArrayList<>(Arrays.asList("2", "3", "4", "5", "6", "7", "8"));
        axleNumber.attachDataSource(axleNumberDataset);

        // Matched by the unregister call in onDestroy; registering twice on one subscriber would
        // make EventBus throw.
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

    /**
     * Copies the form into the shared carEdit without validation; used by the affiliated save and
     * by the "refreshData" event.
     */
    public final void saveCarEdit() {
        CarEdit carEdit = ((CarInfoNewActivity) getActivity()).carEdit;
        carEdit.setManageUrl(manageUrl);
        carEdit.setTopManageNumber(topManageNumber.getText().toString());
        carEdit.setAxleNumber(Integer.parseInt(axleNumber.getText().toString()));
        carEdit.setPlateColor(plateColor.getText().toString());
        carEdit.setIssuingAuthority(issuingAuthority.getText().toString());
        carEdit.setManageNumber(manageNumber.getText().toString());
    }

    /**
     * Both branches check the personal button and set the finishing label. Only the visibility of
     * the choice group depends on the flag.
     */
    public void updateVehicleTag(boolean isPersonal) {
        if (isPersonal) {
            select_rdGroup.setVisibility(View.VISIBLE);
            rd_select_personal.setChecked(true);
            if (save != null) {
                save.setText("完成");
            }
        } else {
            if (save != null) {
                save.setText("完成");
            }
            select_rdGroup.setVisibility(View.GONE);
            rd_select_personal.setChecked(true);
        }
        ((CarInfoNewActivity) getActivity()).updateAffiliatedTab(false);
    }

    /**
     * Launches the system crop action only when the source URI resolves to a file path. It asks
     * for a 400 by 400 JPEG written to a fresh URI, which becomes imageUri.
     */
    public final void cropImage(Uri uri) {
        String path = RxPhotoTool.getImageAbsolutePath(getContext(), uri);
        if (path != null) {
            Intent intent = new Intent("com.android.camera.action.CROP");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // From Android N, the crop app needs an explicit read grant to open the content
                // URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("outputX", 400);
            intent.putExtra("outputY", 400);
            intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
            imageUri = RxPhotoTool.createImagePathUri(getContext());
            intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
            startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = null;
            // A crop result is compressed and uploaded; control then reaches the switch below,
            // where requestCode 125 hits default and returns, so no second crop starts.
            if (requestCode == this.requestCode) {
                String path = RxPhotoTool.getImageAbsolutePath(getContext(), imageUri);
                FileUtils.compressImg(getContext(), new File(path), new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        uploadImage(file);

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(getContext(), "图片压缩失败");
                    }
                });
            }
            switch (requestCode) {
                case RxPhotoTool.GET_IMAGE_BY_CAMERA:
                    // The camera result carries no data URI; the photo location comes from
                    // RxPhotoTool's static field.
                    uri = RxPhotoTool.imageUriFromCamera;
                    break;
                case RxPhotoTool.GET_IMAGE_FROM_PHONE:
                    Uri intentUri = data.getData();
                    // A gallery pick whose URI cannot be turned into a file path is dropped
                    // without cropping.
                    String path = RxPhotoTool.getImageAbsolutePath(getContext(), intentUri);
                    if (path != null) {
                        uri = intentUri;
                    } else {
                        return;
                    }
                    break;
                default:
                    return;
            }
            // Camera and gallery images both go to cropping, whose result returns here under
            // requestCode.
            cropImage(uri);
        }
    }

    /**
     * Sends the compressed file as the multipart part "file" with no extra parameters; the
     * callback receives both this fragment and the file.
     */
    private void uploadImage(File file) {
        Map<String, File> map = new HashMap<>();
        map.put("file", file);
        XutilsHttp.getInstance().upLoadFile(getActivity(), URL.getInstance().UPLOAD, null, map,
                new CarInfoImageUploadCallback(this, file));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String msg) {
        // Other string events are ignored; "refreshData" flushes the form into carEdit.
        if (msg.equals("refreshData")) {
            saveCarEdit();
        }
    }

    @OnLongClick(R.id.carInfo_other_image)
    public boolean onViewLongClicked(View view) {
        // A long press opens the full image in PhotoActivity, passing manageUrl under the extra
        // key "phone".
        if (view.getId() == R.id.carInfo_other_image)
        {
            Intent intent = new Intent(getActivity(), PhotoActivity.class);
            intent.putExtra("phone", manageUrl);
            startActivity(intent);
        }
        // Returning true consumes the long press, so the click handler does not also run when
        // the finger is released.
        return true;
    }
}
