/*
 * Collects up to six photos for a waybill and submits the stored photo paths to the server.
 * `onCreate` reads the intent extras and picks one of two modes. With `fillInfo` false it is goods
 * confirmation, where the letters in `productClass` decide whether 1, 3 or 6 photos are required.
 * With `fillInfo` true it is a single-photo receiving inspection that may show an existing image
 * from the waybill's `countryCode`. Tapping a slot sets `photoIndex` and opens the chooser.
 * `onActivityResult` compresses the chosen image and `uploadPhoto` sends it to `UPLOAD`. The
 * commit button checks `photo1Path`..`photo6Path` and posts them to the endpoint for the current
 * mode.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.compat.MapBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.DateFormatUtils;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.watermarker.WaterMask;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import ai.telnovan.android.StringBuilderFactory;
import app.compat.HttpParamsHelper;

import java.io.File;
import java.util.HashMap;

import org.xutils.common.util.LogUtil;

import top.zibin.luban.OnCompressListener;

/**
 * 销售照片
 */
public class CommitPhotoActivity extends BaseActivity implements WaterMask.WaterMaskListener {

    public static final int SUCCESS = 0;

    @BindView(R.id.tv_commit)
    public TextView tvCommit;
    @BindView(R.id.ll_second)
    public LinearLayout llSecond;
    @BindView(R.id.rl_photo_1)
    public RelativeLayout rlPhoto1;
    @BindView(R.id.rl_photo_2)
    public RelativeLayout rlPhoto2;
    @BindView(R.id.rl_photo_3)
    public RelativeLayout rlPhoto3;
    @BindView(R.id.rl_photo_4)
    public RelativeLayout rlPhoto4;
    @BindView(R.id.rl_photo_5)
    public RelativeLayout rlPhoto5;
    @BindView(R.id.rl_photo_6)
    public RelativeLayout rlPhoto6;
    @BindView(R.id.photo_recview)
    public RecyclerView photoRecview;
    @BindView(R.id.backImg)
    public ImageView backImg;

    /**
     * Selects the mode for both layout and submission; it defaults to false when the extra is
     * missing.
     */
    public boolean fillInfo = false;

    /**
     * Compared against the request code in the first branch of `onActivityResult`.
     */
    public int requestCode = 0x7d;

    public String waybillNumber = "";
    public String productClass = "";

    /**
     * Set to the tapped slot's number (1 to 6) just before the chooser opens; it stays 0 until a
     * slot is tapped.
     */
    public int photoIndex = 0;

    public String tempPath = "";
    /**
     * Commit treats a path that is null or "" as a missing photo, so the empty-string start value
     * means not yet uploaded.
     */
    public String photo1Path = "";
    public String photo2Path = "";
    public String photo3Path = "";
    public String photo4Path = "";
    public String photo5Path = "";
    public String photo6Path = "";

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_desc_title)
    public TextView tvDescTitle;
    @BindView(R.id.tv_desc_info)
    public TextView tvDescInfo;
    public RxDialogChooseImage chooseImageDialog;
    public SaleWayBill waybill;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commit_photo);
        ButterKnife.bind(this,getWindow().getDecorView());
        final Intent intent = getIntent();
        chooseImageDialog = new RxDialogChooseImage(this);
        // The chooser hides its file and original-image options, leaving the camera and gallery
        // sources.
        chooseImageDialog.getFromFileView().setVisibility(View.GONE);
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);

        // In `fillInfo` mode this value is replaced below by the number from the serialized
        // waybill.
        waybillNumber = intent.getStringExtra("waybillNum");
        String productName = intent.getStringExtra("productName");

        productClass = intent.getStringExtra("productClass");
        fillInfo = intent.getBooleanExtra("fillInfo", false);

        // Three-column vertical grid for `photoRecview`.
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        manager.setOrientation(RecyclerView.VERTICAL);
        photoRecview.setLayoutManager(manager);
        // The letter checks run in order, so "X" wins: "GX" gets the one-photo layout, "C1" gets
        // six and "A" gets three with the second row hidden. The same order is repeated in the
        // commit validation, so the two must be changed together.
        if (!fillInfo) {
            tvTitle.setText("货物确认");
            if (productClass.contains("X")) {
                tvDescTitle.setText(R.string.commit_photo_one);
                llSecond.setVisibility(View.GONE);
                // `INVISIBLE` keeps slots 2 and 3 taking up space in the first row, whereas `GONE`
                // on the second row removes it from the layout.
                rlPhoto2.setVisibility(View.INVISIBLE);
                rlPhoto3.setVisibility(View.INVISIBLE);
            } else if (productClass.contains("G") || productClass.contains("C")) {
                tvDescTitle.setText(R.string.commit_photo_six);
            } else {
                llSecond.setVisibility(View.GONE);
                tvDescTitle.setText(R.string.commit_photo_three);
            }
        } else {
            waybill = (SaleWayBill) getIntent().getSerializableExtra("waybill");
            waybillNumber = waybill.getWaybillNumber();
            tvTitle.setText("收货检验单");
            tvDescTitle.setText(R.string.commit_photo_one);
            llSecond.setVisibility(View.GONE);
            rlPhoto2.setVisibility(View.INVISIBLE);
            rlPhoto3.setVisibility(View.INVISIBLE);
            // When the waybill already carries a `countryCode`, that image is loaded as slot 1's
            // background and the commit button is hidden. Otherwise the button is shown so that a
            // photo can be submitted.
            if (waybill != null && !TextUtils.isEmpty(waybill.getCountryCode())) {
                loadBackground(rlPhoto1, waybill.getCountryCode());
                tvCommit.setVisibility(View.GONE);
            } else {
                tvCommit.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Glide loads the string source as a bitmap asynchronously and sets it as the layout
     * background once ready. `SimpleTarget` does nothing on failure, so on a load error the layout
     * keeps its current background.
     */
    public final void loadBackground(final RelativeLayout photoLayout, String photoImg) {
        LogUtil.d("photoImg:" + photoImg);
        final RequestBuilder<Bitmap> gb = Glide.with(this).asBitmap().load(photoImg);
        gb.into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap b, Transition<? super Bitmap> transition) {
                BitmapDrawable bd = new BitmapDrawable(b);
                photoLayout.setBackground(bd);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_photo;
    }

    @Override
    public void initView() {

    }

    /**
     * Results that are not RESULT_OK are ignored. Each of the three sources compresses the image
     * first and uploads only on success. Compression errors show a toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The three request-code checks are separate ifs, and each one compresses first and
        // uploads only from the compression success callback.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == this.requestCode) {
                FileUtils.compressImgSy(this, new File(RxPhotoTool.getImageAbsolutePath(this, data.getData())),
                        new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPhoto(CommitPhotoActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // A gallery result whose path cannot be resolved returns without uploading and
                // without a toast.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, data.getData()));
                FileUtils.compressImgSy(this, file,
                        new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPhoto(CommitPhotoActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // The camera image is read from the URI `RxPhotoTool` stored when the camera was
                // launched, not from `data`, because a camera result does not need to carry the
                // image in its intent.
                Uri uri = RxPhotoTool.imageUriFromCamera;
                File file = new File(RxPhotoTool.getImageAbsolutePath(this, uri));
                FileUtils.compressImgSy(this, file,
                        new OnCompressListener() {
                            @Override
                            public void onStart() {

                            }

                            @Override
                            public void onSuccess(File file) {
                                uploadPhoto(CommitPhotoActivity.this, file);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ToastUtil.show(getApplicationContext(), "图片压缩失败");
                            }
                        });
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the compressed file as a single multipart field named "file" with no extra parameters.
     * The activity is handed to `CommitPhotoUploadCallback`, which is why the method takes it as
     * an argument.
     */
    public static void uploadPhoto(final CommitPhotoActivity activity, File file) {

        HashMap<String, File> photos = new HashMap<>();
        photos.put("file", file);
        XutilsHttp.getInstance().upLoadFile(activity, URL.getInstance().UPLOAD, null, photos, new CommitPhotoUploadCallback(activity));
    }

    @OnClick({R.id.rl_photo_1, R.id.rl_photo_2, R.id.rl_photo_3, R.id.rl_photo_4, R.id.rl_photo_5, R.id.rl_photo_6, R.id.tv_commit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_photo_1:
                // Each slot tap records its slot number before `requestCameraPermission` is given
                // the chooser dialog.
                photoIndex = 1;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.rl_photo_2:
                photoIndex = 2;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.rl_photo_3:
                photoIndex = 3;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.rl_photo_4:
                photoIndex = 4;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.rl_photo_5:
                photoIndex = 5;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.rl_photo_6:
                photoIndex = 6;
                requestCameraPermission(this, chooseImageDialog);
                break;
            case R.id.tv_commit:
                LogAppender.appendLog(StringBuilderFactory.create("---确认提交waybillNumber："), waybillNumber);
                // Validation mirrors the layout rules in `onCreate`: "X" needs photo 1, "G" or "C"
                // needs all six, and any other class needs photos 1 to 3.
                if (!fillInfo) {
                    if (productClass.contains("X")) {
                        if (photo1Path == null || "".equals(photo1Path)) {
                            ToastUtil.show(getApplicationContext(), R.string.remind_commit_one);
                            return;
                        }
                    } else if(productClass.contains("G") || productClass.contains("C")) {
                        if (photo1Path == null || "".equals(photo1Path)
                                || photo2Path == null || "".equals(photo2Path)
                                || photo3Path == null || "".equals(photo3Path)
                                || photo4Path == null || "".equals(photo4Path)
                                || photo5Path == null || "".equals(photo5Path)
                                || photo6Path == null || "".equals(photo6Path)) {
                            ToastUtil.show(getApplicationContext(), R.string.remind_commit);
                            return;
                        }
                    } else {
                        if (photo1Path == null || "".equals(photo1Path)
                                || photo2Path == null || "".equals(photo2Path)
                                || photo3Path == null || "".equals(photo3Path)) {
                            ToastUtil.show(getApplicationContext(), R.string.remind_commit_three);
                            return;
                        }
                    }
                    // All six goodsImg keys are always sent, with unused slots carrying their
                    // current value; for example, a three-photo class sends goodsImg4 to goodsImg6
                    // as "".
                    final HashMap params = MapBuilder.createMap("waybillNumber", waybillNumber, "goodsImg1", photo1Path);
                    params.put("goodsImg2", photo2Path);
                    params.put("goodsImg3", photo3Path);
                    params.put("goodsImg4", photo4Path);
                    HttpParamsHelper.withParams(params, "goodsImg5", photo5Path, "goodsImg6", photo6Path).upLoadJson(this, URL.getInstance().SAVE_COMMIT_PHOTO, params, accessToken, new SaveCommitPhotoCallBack(this));
                } else {
                    // Inspection mode sends `photo1Path` under the key "countryCode" to
                    // `SALE_PHOTO_ZM`, as it stands, with no photo check.
                    final HashMap params = MapBuilder.createMap("waybillNumber", waybillNumber, "countryCode", photo1Path);
                    XutilsHttp.getInstance().upLoadJson(CommitPhotoActivity.this, URL.getInstance().SALE_PHOTO_ZM, params, accessToken, new CommitPhotoCallBack(this));
                }
                break;
        }

    }


    /**
     * 绘图处理 添加时间戳
     */
    @Override
    public WaterMask.WaterMaskParam onDraw() {
        // A new param is built on each call, so the text from `TimeMill2Date` reflects the moment
        // of drawing, placed at the bottom left.
        WaterMask.WaterMaskParam waterParam = new WaterMask.WaterMaskParam();
        waterParam.txt.add(DateFormatUtils.TimeMill2Date());
        waterParam.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        waterParam.itemCount = 30;
        return waterParam;
    }

}
