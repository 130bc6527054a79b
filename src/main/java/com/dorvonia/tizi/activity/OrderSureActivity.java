/*
 * Collects a check for one bill: five yes/no inspection items, each with up to three evidence
 * photos, plus a warehouse exchange choice and an optional remark, and posts them as JSON. A tap
 * on any of the fifteen photo views requests camera permission with the chooser dialog and records
 * the slot in selectedImageIndex. Gallery and camera results go through cropImage to the system
 * crop action. The cropped file is compressed and uploaded, and the upload callback receives the
 * file. The confirm button builds the request from the bill and waybill numbers in the launching
 * intent, the radio groups and the stored picture URL fields.
 */
package com.dorvonia.tizi.activity;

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
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.FileUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxkit.RxPhotoTool;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import java.io.File;
import java.util.HashMap;

import top.zibin.luban.OnCompressListener;

public class OrderSureActivity extends BaseActivity {

    /**
     * Initial value of selectedImageIndex, which is the first amount photo slot.
     */
    public static final int DEFAULT_INDEX = 0;
    @BindView(R.id.tv_1)
    public TextView tv1;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.ll_head)
    public LinearLayout llHead;

    /**
     * Each of the five inspection items has the same set: a yes/no RadioGroup, a row holding three
     * photo views, and matching file and URL fields further down.
     */
    @BindView(R.id.product_amount)
    public RadioGroup productAmount;
    @BindView(R.id.product_amount_lin)
    public LinearLayout productAmountLin;
    @BindView(R.id.product_amount_pic1)
    public ImageView productAmountPic1;
    @BindView(R.id.product_amount_pic2)
    public ImageView productAmountPic2;
    @BindView(R.id.product_amount_pic3)
    public ImageView productAmountPic3;
    @BindView(R.id.product_dataPlate)
    public RadioGroup productDataPlate;
    @BindView(R.id.product_dataPlate_lin)
    public LinearLayout productDataPlateLin;
    @BindView(R.id.product_dataPlate_pic1)
    public ImageView productDataPlatePic1;
    @BindView(R.id.product_dataPlate_pic2)
    public ImageView productDataPlatePic2;
    @BindView(R.id.product_dataPlate_pic3)
    public ImageView productDataPlatePic3;
    @BindView(R.id.product_pack)
    public RadioGroup productPack;
    @BindView(R.id.product_pack_lin)
    public LinearLayout productPackLin;
    @BindView(R.id.product_pack_pic1)
    public ImageView productPackPic1;
    @BindView(R.id.product_pack_pic2)
    public ImageView productPackPic2;
    @BindView(R.id.product_pack_pic3)
    public ImageView productPackPic3;
    @BindView(R.id.product_rust)
    public RadioGroup productRust;
    @BindView(R.id.product_rust_lin)
    public LinearLayout productRustLin;
    @BindView(R.id.product_rust_pic1)
    public ImageView productRustPic1;
    @BindView(R.id.product_rust_pic2)
    public ImageView productRustPic2;
    @BindView(R.id.product_rust_pic3)
    public ImageView productRustPic3;
    @BindView(R.id.product_safe)
    public RadioGroup productSafe;
    @BindView(R.id.product_safe_lin)
    public LinearLayout productSafeLin;
    @BindView(R.id.product_safe_pic1)
    public ImageView productSafePic1;
    @BindView(R.id.product_safe_pic2)
    public ImageView productSafePic2;
    @BindView(R.id.product_safe_pic3)
    public ImageView productSafePic3;
    @BindView(R.id.ed1)
    public EditText ed1;
    @BindView(R.id.btn_sure)
    public Button btnSure;
    @BindView(R.id.warehouse_exchange)
    public RadioGroup warehouseExchange;
    /**
     * Request code for the crop activity, compared in onActivityResult to tell crops from gallery
     * or camera picks.
     */
    public int cropRequestCode = 125;
    /**
     * Output URI of the crop in progress: written by cropImage, saved in onSaveInstanceState and
     * read when the crop result arrives.
     */
    public Uri cropOutputUri;

    public RxDialogChooseImage chooseImageDialog;//相机弹窗
    /**
     * Slot of the photo being taken, from 0 to 14. It equals item index times three plus the photo
     * number minus one, with items in the order amount, dataPlate, pack, rust, safe. Rust photo 2
     * gives 3 × 3 + 1 = 10.
     */
    public int selectedImageIndex = DEFAULT_INDEX;

    public File productAmountFile1;
    public File productAmountFile2;
    public File productAmountFile3;
    public File productDataPlateFile1;
    public File productDataPlateFile2;
    public File productDataPlateFile3;
    public File productPackFile1;
    public File productPackFile2;
    public File productPackFile3;
    public File productRustFile1;
    public File productRustFile2;
    public File productRustFile3;
    public File productSafeFile1;
    public File productSafeFile2;
    public File productSafeFile3;

    /**
     * Server URLs for each photo slot, read by the confirm button for items answered no.
     */
    public String productAmountPicUrl1;
    public String productAmountPicUrl2;
    public String productAmountPicUrl3;
    public String productRustPicUrl3;
    public String productRustPicUrl2;
    public String productRustPicUrl1;
    public String productPackPicUrl3;
    public String productPackPicUrl2;
    public String productPackPicUrl1;
    public String productDataPlatePicUrl3;
    public String productDataPlatePicUrl2;
    public String productDataPlatePicUrl1;
    public String productSafePicUrl3;
    public String productSafePicUrl2;
    public String productSafePicUrl1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sure;
    }

    @Override
    public void initView() {
        tvTitle.setText("装车信息确认");
        // Each item's group gets a listener carrying its index, 0 to 4, in the same order that
        // selectedImageIndex groups the slots.
        productAmount.setOnCheckedChangeListener(new RadioCheckedListener(this, 0));
        productDataPlate.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
        productPack.setOnCheckedChangeListener(new RadioCheckedListener(this, 2));
        productRust.setOnCheckedChangeListener(new RadioCheckedListener(this, 3));
        productSafe.setOnCheckedChangeListener(new RadioCheckedListener(this, 4));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores the crop target if the activity was recreated while the cropper was open, so
        // the crop result can still be found.
        if (savedInstanceState != null) {
            cropOutputUri = savedInstanceState.getParcelable("cropOutputUri");
        }
        ButterKnife.bind(this, getWindow().getDecorView());
        chooseImageDialog = new RxDialogChooseImage(this);
        // Hides the dialog's original-image option.
        chooseImageDialog.getTvOriginalImage().setVisibility(View.GONE);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved for the restore in onCreate.
        outState.putParcelable("cropOutputUri", cropOutputUri);
    }

    @OnClick({R.id.product_amount_pic1, R.id.product_amount_pic2, R.id.product_amount_pic3,
            R.id.product_dataPlate_pic1, R.id.product_dataPlate_pic2, R.id.product_dataPlate_pic3,
            R.id.product_pack_pic1, R.id.product_pack_pic2, R.id.product_pack_pic3,
            R.id.product_rust_pic1, R.id.product_rust_pic2, R.id.product_rust_pic3,
            R.id.product_safe_pic1, R.id.product_safe_pic2, R.id.product_safe_pic3,
            R.id.btn_sure
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.product_amount_pic1:
                // Each photo case asks for camera permission with the chooser dialog and then
                // records which slot was tapped.
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 0;
                break;
            case R.id.product_amount_pic2:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 1;
                break;
            case R.id.product_amount_pic3:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 2;
                break;
            case R.id.product_dataPlate_pic1:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 3;
                break;
            case R.id.product_dataPlate_pic2:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 4;
                break;
            case R.id.product_dataPlate_pic3:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 5;
                break;
            case R.id.product_pack_pic1:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 6;
                break;
            case R.id.product_pack_pic2:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 7;
                break;
            case R.id.product_pack_pic3:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 8;
                break;
            case R.id.product_rust_pic1:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 9;
                break;
            case R.id.product_rust_pic2:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 10;
                break;
            case R.id.product_rust_pic3:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 11;
                break;
            case R.id.product_safe_pic1:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 12;
                break;
            case R.id.product_safe_pic2:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 13;
                break;
            case R.id.product_safe_pic3:
                requestCameraPermission(this, chooseImageDialog);
                selectedImageIndex = 14;
                break;
            case R.id.btn_sure:
                // The request body is assembled from the launching intent's extras and the current
                // form state.
                JSONObject orderSureObj = new JSONObject();
                orderSureObj.put("bill_number", getIntent().getStringExtra("bill_number"));
                orderSureObj.put("waybill_number", getIntent().getStringExtra("waybill_number"));
                // An item is 1 only when its yes button is checked, so an unanswered group sends
                // 0. Its photo URLs are added only when no is checked, so an unanswered item sends
                // 0 without photos.
                orderSureObj.put("product_amount", productAmount.getCheckedRadioButtonId() == R.id.product_amount_yes ? 1 : 0);
                if (productAmount.getCheckedRadioButtonId() == R.id.product_amount_no) {
                    orderSureObj.put("product_amount_pic1", productAmountPicUrl1);
                    orderSureObj.put("product_amount_pic2", productAmountPicUrl2);
                    orderSureObj.put("product_amount_pic3", productAmountPicUrl3);
                }
                orderSureObj.put("product_dataPlate", productDataPlate.getCheckedRadioButtonId() == R.id.product_dataPlate_yes ? 1 : 0);
                if (productDataPlate.getCheckedRadioButtonId() == R.id.product_dataPlate_no) {
                    orderSureObj.put("product_dataPlate_pic1", productDataPlatePicUrl1);
                    orderSureObj.put("product_dataPlate_pic2", productDataPlatePicUrl2);
                    orderSureObj.put("product_dataPlate_pic3", productDataPlatePicUrl3);
                }
                orderSureObj.put("product_pack", productPack.getCheckedRadioButtonId() == R.id.product_pack_yes ? 1 : 0);
                if (productPack.getCheckedRadioButtonId() == R.id.product_pack_no) {
                    orderSureObj.put("product_pack_pic1", productPackPicUrl1);
                    orderSureObj.put("product_pack_pic2", productPackPicUrl2);
                    orderSureObj.put("product_pack_pic3", productPackPicUrl3);
                }
                orderSureObj.put("product_rust", productRust.getCheckedRadioButtonId() == R.id.product_rust_yes ? 1 : 0);
                if (productRust.getCheckedRadioButtonId() == R.id.product_rust_no) {
                    orderSureObj.put("product_rust_pic1", productRustPicUrl1);
                    orderSureObj.put("product_rust_pic2", productRustPicUrl2);
                    orderSureObj.put("product_rust_pic3", productRustPicUrl3);
                }
                orderSureObj.put("product_safe", productSafe.getCheckedRadioButtonId() == R.id.product_safe_yes ? 1 : 0);
                if (productSafe.getCheckedRadioButtonId() == R.id.product_safe_no) {
                    orderSureObj.put("product_safe_pic1", productSafePicUrl1);
                    orderSureObj.put("product_safe_pic2", productSafePicUrl2);
                    orderSureObj.put("product_safe_pic3", productSafePicUrl3);
                }
                // Same 1 or 0 rule, with no photos for this choice.
                orderSureObj.put("warehouse_exchange", warehouseExchange.getCheckedRadioButtonId() == R.id.warehouse_exchange_yes ? 1 : 0);
                // The remark key is left out when EditTextEmptyCheck.isEmptyText reports the field
                // empty.
                if (!EditTextEmptyCheck.isEmptyText(ed1)) {
                    orderSureObj.put("remark", ed1.getText().toString());
                }
                // Posts the JSON to the load confirm endpoint; OrderSureCallback receives the
                // response.
                XutilsHttp.getInstance().upLoadJson(this, URL.getInstance().LOAD_CONFIRM, orderSureObj,
                        new OrderSureCallback(this));
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results are handled; cancelling the picker or the cropper does nothing.
        if (resultCode == RESULT_OK) {
            if (requestCode == cropRequestCode) {
                // The crop result's path comes from the stored cropOutputUri rather than from
                // data, and the file is compressed before upload.
                FileUtils.compressImg(this, new File(RxPhotoTool.getImageAbsolutePath(this, cropOutputUri)), new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Multipart files keyed by form field name; the single part is sent as
                        // file.
                        HashMap<String, File> fileList = new HashMap<>();
                        fileList.put("file", file);
                        // Uploads only when the compressed file exists on disk, with no extra
                        // string parameters. OrderImageUploadCallback gets the activity and the
                        // file.
                        if (file.exists()) {
                            XutilsHttp.getInstance().upLoadFile(OrderSureActivity.this, URL.getInstance().UPLOAD, null, fileList,
                                    new OrderImageUploadCallback(OrderSureActivity.this, file));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A compression failure only shows a toast, and nothing is uploaded.
                        ToastUtil.show(getApplicationContext(), "图片压缩失败");
                    }
                });
            }
            if (requestCode == RxPhotoTool.GET_IMAGE_FROM_PHONE) {
                // Gallery picks whose URI has no file path are dropped.
                if (RxPhotoTool.getImageAbsolutePath(this, data.getData()) == null) {
                    return;
                }
                cropImage(data.getData());
            } else if (requestCode == RxPhotoTool.GET_IMAGE_BY_CAMERA) {
                // Camera shots are written to RxPhotoTool.imageUriFromCamera, so that URI is
                // cropped instead of anything in data.
                cropImage(RxPhotoTool.imageUriFromCamera);
            }
        }
    }

    /**
     * Launches the system crop action on the given image, asking for a square 400 by 400 JPEG. The
     * output goes to a new URI, stored in cropOutputUri before the launch so the result handler
     * finds this crop's file. Returns without launching when the URI does not resolve to a file
     * path.
     */
    public final void cropImage(Uri uri) {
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
        cropOutputUri = RxPhotoTool.createImagePathUri(getApplicationContext());
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cropOutputUri);
        startActivityForResult(intent, cropRequestCode);
    }


}
