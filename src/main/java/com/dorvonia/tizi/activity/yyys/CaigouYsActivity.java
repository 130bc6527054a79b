/*
 * Screen where a driver files a delayed factory-entry request for a purchase waybill by choosing a
 * reason and a delay amount, with up to two photos shown for three of the reasons. onCreate binds
 * the views and reads the waybill number from the launching intent. Tapping a photo slot records
 * which slot was tapped in photoType and opens the image chooser, whose result comes back through
 * onActivityResult. Each image is compressed, given the time watermark described by this class's
 * own onDraw, and uploaded; UploadPhotoCallback then stores the returned URL in photoUrl1 or
 * photoUrl2 and shows it as that slot's background. Submitting validates the fields and posts them
 * with both photo URLs as JSON, and SaveCommitCallback closes the screen when the server reports
 * success.
 */
package com.dorvonia.tizi.activity.yyys;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.FileParamMap;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.watermarker.ImageUtil;
import com.dorvonia.tizi.util.watermarker.WaterMask;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import app.compat.MapBuilder;

import java.io.File;
import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

///**********************采购延时进厂Activity**********************///
public class CaigouYsActivity extends BaseActivity implements WaterMask.WaterMaskListener
{
    @BindView(R.id.tv_commit)
    public TextView        tvCommit;
    @BindView(R.id.tv_desc_title)
    public TextView        tvPhotoDesc;
    @BindView(R.id.ll_photo)
    public LinearLayout    llPhoto;
    @BindView(R.id.rg_reason)
    public RadioGroup      rgReason;
    @BindView(R.id.rl_photo_1)
    public RelativeLayout  rlPhoto1;
    @BindView(R.id.rl_photo_2)
    public RelativeLayout  rlPhoto2;
    @BindView(R.id.photo_recview)
    public RecyclerView    photoRecview;
    @BindView(R.id.backImg)
    public ImageView       backImg;
    @BindView(R.id.tv_title)
    public TextView        tvTitle;
    @BindView(R.id.tv_desc_info)
    public TextView        tvDescInfo;
    @BindView(R.id.edt_late_time)
    public TextView        edtLateTime;

    /**
     * Created once in onCreate with its original-image option hidden, then handed to
     * requestCameraPermission on each photo-slot tap.
     */
    public RxDialogChooseImage    chooseImageDialog;
    /**
     * Compared in onActivityResult alongside the RxPhotoTool gallery and camera codes; its branch
     * compresses and uploads the picked image the same way the gallery branch does.
     */
    public int                    photoRequestCode      = 125;
    /**
     * Sent as delayType on submit and changed only when a button in rgReason is checked, so a
     * submit made without touching the group sends this initial value.
     */
    public String                 delayType             = "5";//1-自主，2-车坏，3-天气，4-堵车
    /**
     * Overwritten on every submit with the trimmed text of edtLateTime before that text is
     * validated.
     */
    public String                 delayTime             = "1";//延时时间
    public String waybillNumber  = "";
    /**
     * Set by a photo-slot tap just before the chooser opens; UploadPhotoCallback copies it when
     * the upload starts, and that copy decides which slot receives the returned URL.
     */
    public int     photoType     = 0;                //0-无，1-photo1,2-photo2
    /**
     * Holds the URL of the latest successful upload whatever the slot; photoUrl1 and photoUrl2
     * start empty and are still sent empty on submit if their slot never got an upload.
     */
    public String  photoUrl = "";           //最近上传的图片
    public String  photoUrl1 = "";          //图片1
    public String  photoUrl2 = "";          //图片2

    /**
     * Set to this activity in onCreate, so uploadPhoto draws the watermark that onDraw describes;
     * while it is null no watermark is drawn.
     */
    public WaterMask.WaterMaskListener waterMaskListener;

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_cgys;
    }

    @Override
    public void initView()
    {
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler against the whole window; every
        // later use of rgReason, photoRecview and tvTitle in this method needs this step to run
        // first.
        ButterKnife.bind(this, getWindow().getDecorView());
        Intent intent = getIntent();
        waterMaskListener = this;
        chooseImageDialog = new RxDialogChooseImage(this);
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
        // Maps each reason button to its delayType code: a self-chosen delay hides the photo title
        // and photo row, and the other three reasons show them.
        rgReason.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
        {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId)
            {
                switch (checkedId)
                {
                    case R.id.rb_zizhu://自主延时进厂
                        delayType = "1";
                        tvPhotoDesc.setVisibility(View.GONE);
                        llPhoto.setVisibility(View.GONE);
                        break;
                    case R.id.rb_carbreak://车辆故障，车坏在半路上
                        delayType = "2";
                        tvPhotoDesc.setVisibility(View.VISIBLE);
                        llPhoto.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_weather://天气突变，暴雨或其他
                        delayType = "3";
                        tvPhotoDesc.setVisibility(View.VISIBLE);
                        llPhoto.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_block:
                        delayType = "4";
                        tvPhotoDesc.setVisibility(View.VISIBLE);
                        llPhoto.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // Null when the launcher passes no waybillNum extra; the submit checks then stop the
        // request with a toast.
        waybillNumber = intent.getStringExtra("waybillNum");
        intent.getBooleanExtra("fillInfo", false);
        // Lays out photoRecview as a vertical grid with three columns.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        layoutManager.setOrientation(RecyclerView.VERTICAL);//zu ge 方向
        photoRecview.setLayoutManager(layoutManager);

        tvTitle.setText("延时进厂");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled pick or capture falls through with nothing done, so the slot keeps its
        // previous photo and URL.
        if (resultCode == Activity.RESULT_OK)
        {
            if (requestCode == photoRequestCode)
            {
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                // Compression runs asynchronously; only onSuccess goes on to uploadPhoto, passing
                // the compressed file rather than the original, while a failure just asks the user
                // to pick again.
                FileUtils.compressImg(this, file, new OnCompressListener()
                {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        uploadPhoto(file);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.show(CaigouYsActivity.this, "图片压缩失败，请重新选择");
                    }
                });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE)//相册选图
            {
                // A URI that cannot be turned into a file path ends the handling silently, before
                // a File is built from it.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null)
                {
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImg(this, file, new OnCompressListener()
                {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        uploadPhoto(file);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.show(CaigouYsActivity.this, "图片压缩失败，请重新选择");
                    }
                });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA)//相机拍照
            {
                // A camera result carries no image URI in data, so the path comes from the URI
                // that RxPhotoTool stored when it launched the camera.
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, RxPhotoTool.imageUriFromCamera));
                FileUtils.compressImg(this, file, new OnCompressListener()
                {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(File file) {

                        uploadPhoto(file);
                    }

                    @Override
                    public void onError(Throwable e)
                    {
                        ToastUtil.show(CaigouYsActivity.this, "图片压缩失败，请重新选择");
                    }
                });
            }
        }
    }

    //私有方法
    private void uploadPhoto(final File file)
    {
        // onDraw supplies the time text, the bottom-left position and itemCount, and the drawing
        // is given the same path that the upload below reads from.
        if (waterMaskListener != null)
        {
            WaterMask.WaterMaskParam param =  waterMaskListener.onDraw();
            WaterMask.draw(this, ImageUtil.getBitmap(file.toString()), file.toString(), param);
        }
        // The file is sent under the form field name file with no token; UploadPhotoCallback
        // handles the reply and copies photoType at this moment.
        HashMap fileParams   = FileParamMap.toFileMap("file", file);
        XutilsHttp.getInstance().upLoadFile(this, URL.getInstance().UPLOAD, null, fileParams, new UploadPhotoCallback(this));
    }

    //将上传后的图片设为布局背景
    public void loadPhotoInto(RelativeLayout layout, String url)
    {
        LogUtil.d("photoImg:" + url);
        // Loads the image as a bitmap into PhotoBackgroundTarget, which sets it as the layout's
        // background instead of filling an ImageView.
        Glide.with(this).asBitmap().load(url).into(new PhotoBackgroundTarget(this, layout));
    }

    @OnClick({R.id.tv_commit, R.id.rl_photo_1, R.id.rl_photo_2})
    public void onViewClicked(View view)
    {
        switch (view.getId()) {
            case R.id.rl_photo_1: {
                // The slot number is stored before the permission request and chooser so that the
                // upload started afterwards knows which slot to fill.
                photoType = 1;
                requestCameraPermission(this, chooseImageDialog);
                break;
            }
            case R.id.rl_photo_2:{
                photoType = 2;
                requestCameraPermission(this, chooseImageDialog);
                break;
            }
            case R.id.tv_commit: {
                LogUtil.d("---确认提交waybillNumber："+waybillNumber+"\t phone:" + User.getInstance().getAccount());
                // The checks below run in order and stop at the first one that fails, each with
                // its own toast; the delay text has to parse as an integer.
                String remarks = edtLateTime.getText().toString().trim();
                delayTime = remarks;
                if (TextUtils.isEmpty(waybillNumber))
                {
                    ToastUtil.show(this, "要延时的运单号为空");
                    return;
                } else if (TextUtils.isEmpty(User.getInstance().getAccount()))
                {
                    ToastUtil.show(this, "要延时的手机号为空");
                    return;
                } else if (TextUtils.isEmpty(User.getInstance().getPlateNumber()))
                {
                    ToastUtil.show(this, "要延时的车牌号为空");
                    return;
                } else if (TextUtils.isEmpty(delayTime))
                {
                    ToastUtil.show(this, "请输入要延时的时间数");
                    return;
                } else if (Integer.parseInt(delayTime) <= 0)
                {
                    ToastUtil.show(this, "延时时间要大于1");
                    return;
                }
                // All values go out as strings and the photo URLs are included as they stand,
                // empty if never uploaded, whatever reason is chosen; the map is then posted as
                // JSON with accessToken to CAIGOUYSJC.
                HashMap mapCommitDelay = MapBuilder.createMap("waybillNo", waybillNumber);
                mapCommitDelay.put("delayType", ""+delayType);
                mapCommitDelay.put("delayTime", ""+delayTime);
                mapCommitDelay.put("vehicleNumber", "" + User.getInstance().getPlateNumber());
                mapCommitDelay.put("driverPhone", User.getInstance().getAccount());
                mapCommitDelay.put("photoUrl1", photoUrl1);
                mapCommitDelay.put("photoUrl2", photoUrl2);

                //开始提交
                XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().CAIGOUYSJC, mapCommitDelay, accessToken, new SaveCommitCallback(this));
                break;
            }
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public WaterMask.WaterMaskParam onDraw() {
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        // The watermark text is the current time from DateFormatUtils, drawn at the bottom left;
        // itemCount is set to 30.
        param.txt.add(DateFormatUtils.TimeMill2Date());
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.itemCount = 30;
        return param;
    }

}
