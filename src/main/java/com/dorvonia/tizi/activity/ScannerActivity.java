/*
 * Handles a decoded QR or bar code, from the live camera or from a picked photo, and routes it by
 * the "type" extra read in onCreate. Types 0 and 1 pass the raw text as "customer" to a chooser
 * activity. Type 2 treats "id:name" text as a partner code. It posts the id with the stored access
 * token and, on a 200 response, opens EditPoundsActivity with the returned partner type. Camera
 * and storage permissions are requested as soon as the activity is created.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.tamsiree.rxfeature.tool.RxQrBarTool;
import com.tamsiree.rxkit.RxBeepTool;
import com.tamsiree.rxkit.view.RxToast;

import com.dorvonia.tizi.activity.scan.ScannerCodeActivity;
import app.compat.HttpParamsHelper;

import java.io.IOException;
import java.util.HashMap;

import org.xutils.common.util.LogUtil;

/**
 * @ClassName: ScannerActivity
 * @Description: QRScannerActivity
 *
 */
public class ScannerActivity extends ScannerCodeActivity {
    /**
     * Any value other than 0, 1 or 2 makes both decode paths just finish without starting
     * anything.
     */
    public int scanType; //0 选择拖挂 1 选择解挂 2 合作方二维码
    /**
     * Kept so the permission subscription stays reachable for the activity's lifetime.
     */
    public io.reactivex.disposables.Disposable permissionRequest;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionRequest = new com.tbruyelle.rxpermissions2.RxPermissions(this)
                .request("android.permission.CAMERA",
                        "android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new ScannerPermissionConsumer(this, this));
        // A missing "type" extra falls back to 0, the first chooser flow.
        scanType = getIntent().getIntExtra("type", 0);
    }

    @Override
    public void handleDecode(Result result) {
        RxBeepTool.playBeep(this, true);
        final String qrResult = result.getText();
        LogUtil.d("二维码/条形码 扫描结果：" + qrResult);
        Intent newIntent;
        if (scanType == 0) {
            newIntent = new Intent(ScannerActivity.this, ChooseTuoGuaActivity.class);
            newIntent.putExtra("customer", qrResult);
            startActivity(newIntent);
        } else if (scanType == 1) {
            newIntent = new Intent(ScannerActivity.this, ChooseJieGuaActivity.class);
            newIntent.putExtra("customer", qrResult);
            startActivity(newIntent);
        } else if (scanType == 2) {
            // Text without a colon cannot be split into id and name, so it is rejected with a
            // retry toast.
            if (qrResult.contains(":")) {
                handlePartnerCode(qrResult);
            } else {
                ToastUtil.show(this, "识别错误请重试");
            }
        }
        // The camera path finishes after every scan, including rejected ones. For type 2 it
        // finishes while the partner request is still running, and the callback then starts the
        // next screen from this finishing activity.
        finish();
    }

    public final void handlePartnerCode(String text) {
        // For "12:A:B" the id is "12" and the name is "A"; anything after a second colon is
        // dropped. The -1 limit on the name split keeps a trailing empty part, so "12:" yields an
        // empty name.
        final String newPartnerId = text.split(":")[0];
        final String newPartnerName = text.split(":", -1)[1];
        LogUtil.d("newPartnerId:" + newPartnerId + "\t newPartnerName:" + newPartnerName);

        HashMap<String, String> params = new HashMap<>();
        // The token comes from shared storage and is null when none was saved.
        String token = new SharedFileUtil(CarApplication.appContext).getData("accessToken", null);
        XutilsHttp xutilsHttp = HttpParamsHelper.withParams(params, "accessToken", token, "partnerId", newPartnerId);
        xutilsHttp.post(this, URL.getInstance().GET_CYS_TYPE, params,
                new XutilsHttp.WXCallBack() {
                    @Override
                    public void onResponse(String result) {
                        super.onResponse(result);
                        JSONObject json = ResponseParser.parseWithLog("CysType onSuccess result:", result,
                                result);
                        // Only code 200 counts as success. Its data.partnerType travels to
                        // EditPoundsActivity together with the id and name parsed locally.
                        int code = json.getInteger("code");
                        if (200 == code) {
                            JSONObject data = json.getJSONObject("data");
                            String partnerType = data.getString("partnerType");
                            Activity activity = ScannerActivity.this;
                            Intent intent = new Intent(activity, EditPoundsActivity.class);
                            intent.putExtra("jiedan", true);
                            intent.putExtra("partnerId", newPartnerId);
                            intent.putExtra("partnerType", partnerType);
                            intent.putExtra("partnerName", newPartnerName);
                            activity.startActivity(intent);
                        } else {
                            // On any other code the server's msg is logged and shown as an error
                            // toast, and no screen is opened.
                            String msg = json.getString("msg");
                            LogUtil.d("getCysType" + msg);
                            RxToast.error(msg);
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // A cancelled or failed pick is ignored, and the scanner stays open.
        if (resultCode == RESULT_OK) {
            ContentResolver resolver = getContentResolver();
            Uri originalUri = intent.getData(); // 获得图片的uri
            Result result;
            try {
                Bitmap bitmap = MediaStore.Images.Media.getBitmap(resolver, originalUri); // 显得到bitmap图片
                result = RxQrBarTool.decodeFromPhoto(bitmap);
                Intent newIntent;
                if (null != result) {
                    LogUtil.d("scanner text:" + result.getText());
                    if (scanType == 0) {
                        newIntent = new Intent(ScannerActivity.this,
                                ChooseTuoGuaActivity.class);
                        newIntent.putExtra("customer", result.getText());
                        startActivity(newIntent);
                    } else if (scanType == 1) {
                        newIntent = new Intent(ScannerActivity.this,
                                ChooseJieGuaActivity.class);
                        newIntent.putExtra("customer", result.getText());
                        startActivity(newIntent);
                    } else if (scanType == 2) {
                        if (result.getText().contains(":")) {
                            handlePartnerCode(result.getText());
                        } else {
                            ToastUtil.show(this, "识别错误请重试");
                        }
                    }
                    // Unlike the camera path, a photo that yields no code does not finish the
                    // activity, so the user can try again.
                    finish();
                } else {
                    ToastUtil.show(this.getApplicationContext(), "图片试别失败");
                }
            } catch (IOException e) {
                e.printStackTrace();
                ToastUtil.show(this.getApplicationContext(), "图片试别失败");
            }
        }
    }
}
