/*
 * Lets the user choose up to three photos, by camera or gallery, cropping each to a 400 by 400
 * JPEG and compressing it. A tap on one of the three image views requests camera permission with
 * the chooser dialog and records the slot in selectedIndex. onActivityResult sends gallery and
 * camera results to cropImage, which launches the system crop action writing to a fresh
 * cropOutputUri. The crop result is then compressed and passed to OrderSure2CompressListener.
 * cropOutputUri survives recreation through the saved instance state, so a crop result can still
 * be found.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.FileUtils;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;

public class OrderSure2Activity extends BaseActivity {


    @BindView(R.id.tv)
    public TextView tv;
    @BindView(R.id.iv1)
    public ImageView iv1;
    @BindView(R.id.iv2)
    public ImageView iv2;
    @BindView(R.id.iv3)
    public ImageView iv3;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    public RxDialogChooseImage chooseImageDialog;
    /**
     * Request code for the crop activity; onActivityResult compares the result against it to tell
     * crops from picks.
     */
    public int cropRequestCode = 125;
    /**
     * Where the cropper writes its output; set by cropImage before the crop starts and read back
     * when the crop result arrives.
     */
    public Uri cropOutputUri;
    public File pictureFile1;
    public File pictureFile2;
    public File pictureFile3;
    /**
     * Slot 0, 1 or 2 for iv1, iv2 or iv3, set on each tap.
     */
    public int selectedIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sure2;
    }

    @Override
    public void initView() {
        // Renders a red asterisk in front of the label text through HTML font markup.
        tv.setText(Html.fromHtml("<font color='#FF0000'>*</font>照片取证（最多三张）"));
        tvTitle.setText("装货信息确认");
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop target if the activity was recreated while the cropper was open;
        // without it the crop result could not be located.
        if (savedInstanceState != null) {
            cropOutputUri = savedInstanceState.getParcelable("cropOutputUri");
        }
        setContentView(R.layout.activity_order_sure2);
        ButterKnife.bind(this,getWindow().getDecorView());
        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the dialog's original-image option.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the pending crop target for the restore in onCreate.
        outState.putParcelable("cropOutputUri", cropOutputUri);
    }


    @OnClick({R.id.iv1, R.id.iv2, R.id.iv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv1:
                requestCameraPermission(this, chooseImageDialog);
                selectedIndex = 0;
                break;
            case R.id.iv2:
                requestCameraPermission(this, chooseImageDialog);
                selectedIndex = 1;
                break;
            case R.id.iv3:
                requestCameraPermission(this, chooseImageDialog);
                selectedIndex = 2;
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored.
        if (resultCode == RESULT_OK) {
            if (requestCode == cropRequestCode) {
                // The crop result's file path comes from the stored cropOutputUri, not from data.
                FileUtils.compressImg(this, new File(RxPhotoTool.getImageAbsolutePath(this, cropOutputUri)), new OrderSure2CompressListener(this));
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // Gallery picks whose URI does not resolve to a file path are dropped.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                cropImage(data.getData());
            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // The camera writes to RxPhotoTool.imageUriFromCamera, so that URI is cropped
                // rather than anything in the result intent.
                cropImage(RxPhotoTool.imageUriFromCamera);
            }
        }
    }

    public final void cropImage(Uri uri) {
        // Returns without cropping when the URI has no file path.
        if (RxPhotoTool.getImageAbsolutePath(this, uri) == null) {
            return;
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // On Android N and later the cropper is granted read access to the source URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        // A new output URI is made for each crop and stored before launching, so the result
        // handler reads this crop's file.
        cropOutputUri = RxPhotoTool.createImagePathUri(getApplicationContext());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(intent, cropRequestCode);
    }
}
