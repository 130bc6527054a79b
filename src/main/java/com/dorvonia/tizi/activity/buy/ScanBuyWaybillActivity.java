/*
 * Screen showing the current vehicle's plate number, taken from the intent, with a button that
 * opens ScannerActivity. On a tap it checks camera and storage permissions. With both missing on
 * API levels above 21, it shows an explanation dialog whose confirm button requests them.
 * Otherwise it requests them directly and opens the scanner only if the camera is already granted.
 * A denied request opens a permission alert dialog. The screen closes itself when EventBus
 * delivers the String ScannerFinish on the main thread.
 */
package com.dorvonia.tizi.activity.buy;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.ViewPoundsActivity;
import com.dorvonia.tizi.activity.scan.ScannerActivity;
import com.dorvonia.tizi.adapter.WaybillHistoryAdapter;
import com.dorvonia.tizi.entity.SaleWayBill;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.view.AppDialog;

import io.reactivex.functions.Consumer;
import io.reactivex.disposables.Disposable;
import com.tbruyelle.rxpermissions2.RxPermissions;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public class ScanBuyWaybillActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_current_car)
    public TextView tvCurrentCar;
    @BindView(R.id.scan_buy_waybill)
    public ImageView scanBuyWaybill;

    public final List<String> ptns = new ArrayList<>();

    /**
     * Holds the explanation dialog built in onViewClicked. DialogCancelListener and
     * PermissionRetryClickListener dismiss it through this field, so it must be set before either
     * of them runs.
     */
    public Dialog dialog;

    public static final int SCAN_MODE =
          0;
    /**
     * Subscription from the latest permission request; the consumer disposes it once the first
     * result arrives.
     */
    public Disposable permissionDisposable;
    /**
     * From the plateNumber extra; if the extra is absent this is null, and the label then ends
     * with the text null.
     */
    public String plateNumber;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_scan;
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(this,true);
        tvTitle.setText(getString(R.string.scan_buy_waybill));
        plateNumber = getIntent().getStringExtra("plateNumber");
        tvCurrentCar.setText(getResources().getString(R.string.current_car)+plateNumber);


       ptns.add(Constants.CAR_PLATENUMBER);
        List<SaleWayBill> saleWayBills = new ArrayList<>();
        WaybillHistoryAdapter waybillHistoryAdapter = new WaybillHistoryAdapter(this,saleWayBills,false);
        // A number reported by the adapter opens ViewPoundsActivity for that number.
        waybillHistoryAdapter.waybillNumberListener = new WaybillHistoryAdapter.WaybillNumberListener() {
            @Override
            public void onNumber(String number) {
                ViewPoundsActivity.start(ScanBuyWaybillActivity.this,number);
            }
        };
    }



    @OnClick({R.id.scan_buy_waybill})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.scan_buy_waybill:
                 // Set false when the explanation dialog is shown (API above 21, both
                 // permissions missing) or the camera permission is missing. This stops the
                 // scanner opening on this click.
                 boolean isAcceptPhoto1 = true;
                 // the explanation dialog is only shown when both permissions are missing
                 if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    isAcceptPhoto1 = false;
                    try {
                        dialog = AppDialog.createMsgDialog(this, getResources().getString(R.string.remind), "扫一扫 相机权限和存储权限使用说明：\n" +
                                "用于扫描货主二维码进行采购接单", getResources().getString(R.string.cancel),
                                getResources().getString(R.string.confirm), new PermissionRetryClickListener(this ,this), new DialogCancelListener(this));
                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                        int width = displayMetrics.widthPixels;
                        Window dialogWindow = dialog.getWindow();
                        // The dialog is 80% of the screen width, e.g. a 1080 px wide display gives
                        // 864 px, and its height wraps its content.
                        dialogWindow.setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
                        // Touches outside the dialog are ignored, leaving its buttons as the
                        // on-screen way to close it.
                        dialog.setCanceledOnTouchOutside(false);
                        // A dialog is not shown on a finishing activity, since that can fail with
                        // a window error; the catch below logs any such exception instead of
                        // letting it escape.
                        if (!dialog.isShowing() && !isFinishing()){
                            LogUtil.d("mDialog.show");
                            dialog.show();
                        }

                    } catch (Exception e) {
                        LogUtil.d("BaseActivity showDialog:" + e);
                    }
                }else{
                    // The request is not awaited, so the scanner opens on this same click only
                    // when the camera permission is already granted.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        isAcceptPhoto1 = false;
                    }
                    requestCameraPermission(this);
                }
                LogUtil.d("isAcceptPhotoBoolean:" + isAcceptPhoto1);
                // True only when no dialog was shown and the camera was already granted; the
                // request started in the else branch still runs alongside.
                if(isAcceptPhoto1){
                    ScannerActivity.start(this, 2);
                }
                break;
        }
    }


    /**
     * EventBus calls this on the main thread for each posted String; any value other than
     * ScannerFinish is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(String code){

        if(code.equals("ScannerFinish")){
            finish();
        }
    }
    /**
     * Requests camera, write storage and read storage together through RxPermissions, which emits
     * one Boolean that is true only if all three are granted. A false result opens the alert
     * dialog on the given activity. The host is a parameter so PermissionRetryClickListener can
     * pass it in.
     */
    public final void requestCameraPermission(Activity activity) {
         RxPermissions permissionRequestBuilder = new RxPermissions(activity);
         permissionDisposable = permissionRequestBuilder.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                Boolean granted = (Boolean) o;
                // Disposing here ends the subscription after this result. The null check covers a
                // result delivered synchronously, before subscribe returns and the field is
                // assigned.
                if (permissionDisposable != null) {
                    permissionDisposable.dispose();
                }
                if (!granted) {
                    showPermissionAlertDialog(activity);
                }
            }
        });

    }

    /**
     * Builds the alert with the camera-scan title and photo alert message strings and sizes it to
     * 80% of the screen width, like the explanation dialog. It uses a local variable, so the
     * activity's dialog field and its listeners are untouched.
     */
    private void showPermissionAlertDialog(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        Dialog dialog = null;
        dialog = AppDialog.createPermissionAlertDialog(activity,R.string.permission_camera_scan,R.string.permissions_photo_alert,false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout((int) (width * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
