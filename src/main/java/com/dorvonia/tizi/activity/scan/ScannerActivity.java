/*
 * Scanner screen that routes decoded QR or bar code text, from the live camera or a picked gallery
 * image, to a follow-up screen chosen by the integer type in its Intent. Types 0, 1, 3 and 4
 * forward the text as an extra and finish at once. Type 2 expects a partner id and name joined by
 * a colon, looks up the partner type over HTTP, and finishes only when that call returns code 200.
 * onCreate either requests camera and storage permissions through RxPermissions or shows an alert
 * dialog.
 */
package com.dorvonia.tizi.activity.scan;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.ViewGroup.LayoutParams;

import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.ChooseHangOffActivity;
import com.dorvonia.tizi.activity.ChooseJieGuaActivity;
import com.dorvonia.tizi.activity.ChooseTuoGuaActivity;
import com.dorvonia.tizi.activity.EditPoundsActivity;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.activity.point.PointProductActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.AppDialog;
import com.tamsiree.rxfeature.tool.RxQrBarTool;
import com.tamsiree.rxkit.RxBeepTool;
import com.tamsiree.rxkit.view.RxToast;

import app.compat.HttpParamsHelper;

import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;

import org.xutils.common.util.LogUtil;

public class ScannerActivity extends ScannerCodeActivity {
    /**
     * Read in onCreate with default 0; values outside 0 to 4 make a decode do nothing.
     */
    public int type; // 扫码类型，决定识别结果的跳转页面
    /**
     * Holds the RxPermissions subscription so the first result can dispose it.
     */
    public Disposable permissionSubscription;

    /**
     * 处理“合作方ID:合作方名称”格式的二维码
     *
     * @param result 二维码内容
     */
    public final void handleCysScan(final String result) {
        // Splitting with limit -1 keeps empty parts: 12:North yard gives id 12 and name North
        // yard, and 12:A:B gives name A. Callers check for a colon first, so index 1 exists.
        final String newPartnerId = result.split(":", -1)[0].trim();
        final String newPartnerName = result.split(":", -1)[1].trim();
        LogUtil.d("newPartnerId:" + newPartnerId + "\t newPartnerName:" + newPartnerName);
        HashMap<String,String> params = new HashMap<>();
        // The access token is read from shared storage, with null as the default.
        HttpParamsHelper.withParams(params,
                "accessToken", new SharedFileUtil(CarApplication.context).getData("accessToken", null),
                "partnerId", newPartnerId)
                .post(this, URL.getInstance().GET_CYS_TYPE, params, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject result1 = ResponseParser.parseWithLog("CysType onSuccess result:",
                        result, result);
                // On code 200, the partner type from data goes with the scanned id and name to the
                // pounds editor, opened with jiedan set, and the scanner closes. Other codes show
                // msg as an error toast and leave the scanner open.
                if (200 == result1.getInteger("code")) {
                    JSONObject jo = result1
                            .getJSONObject("data");
                    String partnerType = jo.getString("partnerType");
                    Intent intent = new Intent(ScannerActivity.this, EditPoundsActivity.class);
                    intent.putExtra("jiedan", true);
                    intent.putExtra("partnerId", newPartnerId);
                    intent.putExtra("partnerType", partnerType);
                    intent.putExtra("partnerName", newPartnerName);
                    ScannerActivity.this.startActivity(intent);
                    ScannerActivity.this.finish();
                } else {
                    String jg = result1.getString("msg");
                    LogUtil.d("getCysType" + jg);
                    RxToast.error(jg);
                }
            }
        });
    }

    @Override
    public void handleDecode(Result result) {
        // The beep plays before routing, for every type.
        RxBeepTool.playBeep(this, true);
        String scan = result.getText();
        LogUtil.d("二维码/条形码 扫描结果：" + scan);
        // Types 0 and 1 both hand the text over as customer, each to its own chooser screen.
        if (type == 0) {
            Intent intent = new Intent(ScannerActivity.this,
                    ChooseTuoGuaActivity.class);
            intent.putExtra("customer", scan);
            startActivity(intent);
        } else if (type == 1) {
            Intent intent = new Intent(ScannerActivity.this,
                    ChooseJieGuaActivity.class);
            intent.putExtra("customer", scan);
            startActivity(intent);
        } else if (type == 2) {
            // The return skips finish, so the scanner stays until the partner lookup succeeds and
            // finishes it. Text with no colon only shows a retry toast.
            if (scan.contains(":")) {
                handleCysScan(scan);
            } else {
                ToastUtil.show(this, "识别错误请重试");
            }
            return;
        } else if (type == 3) {
            Intent intent = new Intent(ScannerActivity.this,
                    PointProductActivity.class);
            intent.putExtra("portName", scan);
            // The point product screen gets the text as portName, with its own type fixed at 2.
            intent.putExtra("type", 2);
            startActivity(intent);
        } else if (type == 4) {
            Intent intent = new Intent(ScannerActivity.this,
                    ChooseHangOffActivity.class);
            intent.putExtra("qrCodeId", scan);
            startActivity(intent);
        } else {
            // Unknown types return early and leave the scanner open.
            return;
        }
        finish();
    }

    /**
     * 点击相册中的图片，扫描识别二维码
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        LogUtil.d("onActivityResult requestCode:" + requestCode + ";resultCode:" + resultCode);
        // Only a successful pick carrying a non-null image URI is decoded; a cancelled pick ends
        // silently.
        if (resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            if (data != null) { // 照片的原始资源地址
                Uri originalUri = data.getData();
                LogUtil.d("scan origianUri:" + originalUri);
                if (originalUri != null) { // 如果是相册图片
                    // requestCode only selects a log line; any request that returns an image is
                    // decoded below.
                    if (requestCode == GET_IMAGE_FROM_PHONE) {
                        LogUtil.d("scanActivity GET_IMAGE_FROM_PHONE");
                    }
                    LogUtil.d("scanActivity originalUri:" + originalUri);
                    Bitmap bitmap = null;
                    try {
                        // 使用ContentProvider通过URI获取原始图片
                        bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri);
                        // A null decode result leads to the same failure toast as an IOException
                        // while loading the bitmap.
                        Result decodeResult = RxQrBarTool.decodeFromPhoto(bitmap);
                        if (decodeResult != null) {
                            LogUtil.d("scanner text:" + decodeResult.getText());
                            String decode = decodeResult.getText();
                            // Same routing as handleDecode, without the beep.
                            if (type == 0) {
                                Intent intent = new Intent(ScannerActivity.this, ChooseTuoGuaActivity.class);
                                intent.putExtra("customer", decode);
                                startActivity(intent);
                            } else if (type == 1) {
                                Intent intent = new Intent(ScannerActivity.this,
                                        ChooseJieGuaActivity.class);
                                intent.putExtra("customer", decode);
                                startActivity(intent);
                            } else if (type == 2) {
                                if (decode.contains(":")) {
                                    handleCysScan(decode);
                                } else {
                                    ToastUtil.show(this, "识别错误请重试");
                                }
                                return;
                            } else if (type == 3) {
                                Intent intent = new Intent(ScannerActivity.this,
                                        PointProductActivity.class);
                                intent.putExtra("portName", decode);
                                intent.putExtra("type", 2);
                                startActivity(intent);
                            } else if (type == 4) {
                                Intent intent = new Intent(ScannerActivity.this,
                                        ChooseHangOffActivity.class);
                                intent.putExtra("qrCodeId", decode);
                                startActivity(intent);
                            } else {
                                return;
                            }
                            finish();
                        } else {
                            ToastUtil.show(getApplicationContext(), "图片试别失败");
                        }
                    } catch (IOException e) {
                        LogUtil.d("scanActivity IOException ex:" + e.toString());
                        ToastUtil.show(getApplicationContext(), "图片试别失败");
                    }
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The alert shows directly only above Lollipop when both write storage and camera are not
        // granted. If either one is granted, or on Lollipop and below, the RxPermissions request
        // runs instead.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            try {
                // Dialog errors are caught and logged here, so onCreate still reads type.
                showPermissionDialog(this);
            } catch (Exception e) {
                LogUtil.d("BaseActivity showDialog:" + e);
            }
        } else {
            requestPermissions(this);
        }
        type = getIntent().getIntExtra("type", 0);
    }

    /**
     * Launch helper that puts type in the Intent read by onCreate; for example, start(activity, 4)
     * sends decoded text on as qrCodeId.
     */
    public static void start(Activity context, int type) {
        Intent intent = new Intent(context, ScannerActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 请求权限
     */
    public final void requestPermissions(final Activity activity) {
        // RxPermissions requests all three permissions at once and emits one Boolean that is true
        // only when every one is granted.
        permissionSubscription = new com.tbruyelle.rxpermissions2.RxPermissions(activity)
                .request(Manifest.permission.CAMERA,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new io.reactivex.functions.Consumer() { // 和rxjava关联
                       @Override
                       public void accept(Object o) throws Exception {
                           Boolean hasPermission = (Boolean) o;
                           // The field is assigned only after subscribe returns, so a result
                           // delivered during subscribe finds it null; hence the check.
                           if (permissionSubscription != null) {
                               permissionSubscription.dispose();
                           }
                           // Refusing any of the three permissions shows the same alert as
                           // onCreate.
                           if (!hasPermission) {
                               showPermissionDialog(activity);
                           }
                       }
                   }
                );
    }

    public void showPermissionDialog(Activity activity) {
        DisplayMetrics dm = new DisplayMetrics();
        Display display = activity.getWindowManager()
                .getDefaultDisplay();
        display.getMetrics(dm); // 获取分辨率
        // Dialog width is 80 percent of the display width in pixels: 1080 gives 864.
        int screenWidth = dm.widthPixels;
        Dialog dialog = AppDialog.createPermissionAlertDialog(activity,
                R.string.permission_camera_scan,
                R.string.permissions_photo_alert, false);
        dialog.getWindow().setLayout((int) (screenWidth * 0.8),
                LayoutParams.WRAP_CONTENT);
        dialog.show();
    }
}
