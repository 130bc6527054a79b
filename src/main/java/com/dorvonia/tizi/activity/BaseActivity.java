package com.dorvonia.tizi.activity;

import android.Manifest;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AppStatusManager;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.DateTimeHelper;
import com.dorvonia.tizi.util.MyActivityManager;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.VersionUtils;
import com.dorvonia.tizi.view.AppDialog;
import com.dorvonia.tizi.compat.CommonDialog;
import com.dorvonia.tizi.event.PayResultEvent;
import app.picker.PickerConfig;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.igexin.sdk.PushManager;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tamsiree.rxui.view.dialog.RxDialogChooseImage;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Protocol notice dialog built in onEvents; it is replaced each time a matching event arrives.
     */
    public Dialog noticeDialog;
    public String accessToken ;
    /**
     * Static, so it holds the outcome of the most recent callPhone request across all instances;
     * it is true only when every requested permission was granted.
     */
    public static boolean callPermitted = false;
    /**
     * Pixel size of the default display, filled in at the start of onCreate before super.onCreate
     * runs, so it is ready for initView and for sizing dialogs.
     */
    public int screenWidth;
    public int screenHeight;
    /**
     * Explanation dialog shared by the phone, location and camera flows. Each flow overwrites it,
     * and their button lambdas read this field when clicked, not the dialog they were created
     * with.
     */
    public Dialog permissionDialog;
    /**
     * WebView of the most recent createNoticeDialog result; releaseWebView tears down only this
     * one.
     */
    public WebView dialogWebView;
    public Unbinder unbinder;
    /**
     * Each field holds the subscription of the latest request of its kind; the result handler
     * disposes it once a value arrives.
     */
    public Disposable storagePermissionDisposable, cameraPermissionDisposable;
    public Disposable locationPermissionDisposable, callPermissionDisposable;
    /**
     * Result of whichever of requestStoragePermission or requestPhotoPermission answered last.
     */
    public boolean permissionAccepted = false;

    public Dialog pendingDialog = null;

    /**
     * Layout resource passed to setContentView in onCreate.
     */
    public abstract int getLayoutId();

    /**
     * Called last in onCreate, after the view bindings, the token and the screen size are set, so
     * subclasses can rely on all of them.
     */
    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens before the early return below, so even an instance that finishes at
        // once is registered and is later matched by the unregister in onDestroy.
        EventBus.getDefault().register(this);
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(dm);
        this.screenWidth = dm.widthPixels;
        this.screenHeight = dm.heightPixels;
        //检测其他方式退出的（应用被强制杀死）
        if(AppStatusManager.getInstance().getAppStatus()==-1) {
            LogUtil.d("BaseActivity AppStatusConstant.STATUS_FORCE_KILLED");
            startActivity(new Intent(this,LoginActivity.class));
        }
        // requestWindowFeature has to come before setContentView; the title bar is removed and the
        // screen is locked to portrait.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        super.onCreate(savedInstanceState);
        // If the launching intent brought an existing task to the front, this new instance closes
        // at once and skips the layout, the bindings and initView.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        setContentView(getLayoutId());
        // 设置全屏
        Window window = getWindow();
        // Clearing the translucent flag and requesting system bar backgrounds is what lets
        // setStatusBarColor take effect; the layout flags let the content extend beneath the
        // status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        // The token is read once here, with an empty default. A later change to the stored value
        // reaches this screen only after the screen is recreated.
        accessToken = new SharedFileUtil(this).getData("accessToken", "");
        // Binding has to follow setContentView so the annotated views already exist in the decor
        // view; unbinder keeps the binding.
        unbinder = ButterKnife.bind(this, getWindow().getDecorView());
        //设置沉浸式状态栏
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        initView();
    }

    /**
     * 封装一个用户二次确认是否拨打电话的弹窗
     *
     * @param activity 弹窗所在的Activity
     * @param phone    需要拨打的电话号码
     */
    public void confirmCall(final Activity activity, final String phone) {
        // Two-step call: this confirmation comes first, then callPhoneWithPermission, which may
        // add its own explanation dialog before the system prompt.
        CommonDialog dialog = new CommonDialog(activity);
        dialog.message = "确定要给" + phone + "打电话吗？";
        dialog.positiveText = "确认";
        dialog.cancelText = "取消";
        dialog.listener = new CommonDialog.DialogListener() {
            @Override
            public void onConfirm() {
                dialog.dismiss();
                // The confirmation is dismissed before the permission flow starts, so it does not
                // stay open beneath the next dialog.
                callPhoneWithPermission(activity, phone);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }
        };
        dialog.show();
    }


    public void pickEndDate(TextView view) {
        // The range runs from 1970-01-01 to the current moment, with the current moment
        // preselected. If parsing the lower bound fails, startDate stays at now and only today can
        // be chosen.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        try {
            Date minDate = DateTimeHelper.parseStringToDate("1970-01-01");
            startDate.setTime(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        // The chosen Date is written back into the given TextView as a four-digit year, two-digit
        // month and two-digit day; any time part is dropped from the text.
        OnTimeSelectListener listener = (date, v) -> view.setText(DateTimeHelper.formatToString(date,"yyyy-MM-dd"));
        // 2：时间选择器
        PickerConfig config = new PickerConfig(2);
        config.context = this;
        config.dataProvider = listener;
        // Only the first three of the six picker columns are turned on.
        config.columnsEnabled = new boolean[]{true, true, true, false, false, false};
        config.yearLabel = "";
        config.monthLabel = "";
        config.dayLabel = "";
        config.label1 = "";
        config.label2 = "";
        config.label3 = "";
        config.isCyclic = false;
        config.title = "结束日期";
        config.titleSize = 20;
        config.titleColor = getResources().getColor(R.color.font);
        config.cancelText = "取消";
        config.cancelColor = getResources().getColor(R.color.font);
        config.submitText = "确定";
        config.submitColor = getResources().getColor(R.color.font);
        config.contentTextSize = 20;
        config.textColorCenter = getResources().getColor(R.color.font);
        config.lineSpacing = 1.8f;
        config.textColorOut = getResources().getColor(R.color.color_text_gray_9);
        config.startDate = startDate;
        config.endDate = endDate;
        config.selectedDate = selectedDate;
        TimePickerView build = new TimePickerView(config);
        build.show();

    }

    /**
     * Same range, preselection and formatting as pickEndDate; only the title differs.
     */
    public void pickStartDate(TextView view) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        try {
            Date minDate = DateTimeHelper.parseStringToDate("1970-01-01");
            startDate.setTime(minDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar endDate = Calendar.getInstance();
        OnTimeSelectListener listener = (date, v) -> view.setText(DateTimeHelper.formatToString(date,"yyyy-MM-dd"));
        // 2：时间选择器
        PickerConfig config = new PickerConfig(2);
        config.context = this;
        config.dataProvider = listener;
        config.columnsEnabled = new boolean[]{true, true, true, false, false, false};
        config.yearLabel = "";
        config.monthLabel = "";
        config.dayLabel = "";
        config.label1 = "";
        config.label2 = "";
        config.label3 = "";
        config.isCyclic = false;
        config.title = "开始日期";
        config.titleSize = 20;
        config.titleColor = getResources().getColor(R.color.font);
        config.cancelText = "取消";
        config.cancelColor = getResources().getColor(R.color.font);
        config.submitText = "确定";
        config.submitColor = getResources().getColor(R.color.font);
        config.contentTextSize = 20;
        config.textColorCenter = getResources().getColor(R.color.font);
        config.lineSpacing = 1.8f;
        config.textColorOut = getResources().getColor(R.color.color_text_gray_9);
        config.startDate = startDate;
        config.endDate = endDate;
        config.selectedDate = selectedDate;
        TimePickerView build = new TimePickerView(config);
        build.show();

    }

    /**
     * The View parameter lets this method serve as a click handler; the method does not use it.
     */
    public void doBack(View view) {
        finish();
    }

    /**
     * Does nothing when no notice dialog was created. The view is removed from its parent before
     * it is stopped and destroyed, so destroy() runs on a WebView that is no longer attached to a
     * layout.
     */
    public void releaseWebView() {
        if (dialogWebView == null) return;
        ViewParent parent = dialogWebView.getParent();
        if (parent != null && parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(dialogWebView);
        }
        dialogWebView.stopLoading();
        dialogWebView.getSettings().setJavaScriptEnabled(false);
        dialogWebView.clearHistory();
        dialogWebView.removeAllViews();
        dialogWebView.destroy();
    }

    /**
     * Builds the dialog but does not show it; the caller shows it. content must not be null,
     * because its length is logged before loading.
     */
    public Dialog createNoticeDialog(Context context,String title, String content) {
        final Dialog dialog = new Dialog(context, R.style.default_notice_dialog_style);
        final View view = LayoutInflater.from(context).inflate(R.layout.dialog_msg_webview, null);
        // Each call overwrites dialogWebView, so releaseWebView reaches only the WebView of the
        // most recent dialog.
        dialogWebView = view.findViewById(R.id.DialogWebView);
        dialogWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //禁用javascript
        dialogWebView.getSettings().setJavaScriptEnabled(false);
        dialogWebView.getSettings().setDefaultTextEncodingName("UTF-8");
        //扩大比例的缩放
        dialogWebView.getSettings().setUseWideViewPort(true);
        //自适应屏幕
        dialogWebView.getSettings().setLoadWithOverviewMode(true);
        //设置内置的缩放控件。若为false，则该WebView不可缩放
        dialogWebView.getSettings().setBuiltInZoomControls(true);
        //隐藏原声缩放控件
        dialogWebView.getSettings().setDisplayZoomControls(false);
        //设置默认支持缩放
        dialogWebView.getSettings().setSupportZoom(true);
        // Text is drawn at 300 percent of its normal size.
        dialogWebView.getSettings().setTextZoom(300);
        LogUtil.d("cotent  length:"+content.length());
       // Content is loaded as HTML with no base URL, so relative links inside it have no page
       // address to resolve against.
       dialogWebView.loadDataWithBaseURL(null,content,"text/html",
                "UTF-8",null);
        // This last setting, NORMAL, replaces the SINGLE_COLUMN value set before loading.
        dialogWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        dialogWebView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        dialogWebView.setScrollbarFadingEnabled(false);
        dialog.setContentView(view);
        TextView title_show = view.findViewById(R.id.title_show);
        Button mButton = view.findViewById(R.id.commit_btn);
        title_show.setText(title);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores full opacity of this activity's window, not the window of the passed
                // context, before dismissing; any dimming applied earlier through the window alpha
                // is undone here.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                dialog.dismiss();
            }
        });
        return dialog;
    }
    /**
     * 停止刷新
     */
    public void finishRefresh(TwinklingRefreshLayout refreshLayout) {
        // A null layout is ignored. Otherwise both the pull-to-refresh and the load-more states
        // are ended, so one call fits either gesture.
        if (refreshLayout!=null){
            refreshLayout.finishRefreshing();
            refreshLayout.finishLoadmore();
        }
    }

    /**
     * 拨打电话
     */
    public void callPhone(Activity activity, String tel) {
        // RxPermissions emits one boolean for the pair, true only when both CALL_PHONE and
        // READ_PHONE_STATE are granted.
        callPermissionDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CALL_PHONE, Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    // The field is assigned only when subscribe returns. If the answer arrives
                    // during subscribe, this line disposes whatever the field held before, or
                    // nothing when it is null.
                    if (callPermissionDisposable != null) {
                        callPermissionDisposable.dispose();
                    }
                    //记录权限申请结果
                    callPermitted = aBoolean;
                    if (!aBoolean) {
                        Toast.makeText(activity, R.string.call_fail, Toast.LENGTH_SHORT).show();
                    } else {
                        //直接拨打电话
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        // ACTION_CALL places the call without a dialer step, which is why the
                        // permission result is checked first; the number is appended to tel:
                        // exactly as given.
                        Uri data = Uri.parse("tel:" + tel);
                        intent.setData(data);
                        activity.startActivity(intent);
                    }
                });
    }

    /**
     * 绑定推送别名并检查APP升级信息
     */
    public void bindPushAndCheckUpdate(Application application, Activity activity, boolean showLatestToast) {
        String androidId = VersionUtils.getAndroidId(activity);
        SharedFileUtil sharedUtil = new SharedFileUtil(this);
        String phoneNumber = sharedUtil.getData("phoneNumber", "");
        // The push alias joins the stored phone number, the Android ID and LOGIN_TYPE with
        // underscores. For example, phone 123 and ID abc give 123_abc_ followed by LOGIN_TYPE;
        // with no stored phone number the alias starts with an underscore.
        String alias = phoneNumber + "_" + androidId + "_" + Constants.LOGIN_TYPE;
        LogUtil.d("alias:" + alias + "\t alias.length:" + alias.length());
        PushManager.getInstance().bindAlias(activity, alias, androidId);

        // The update check runs on a new plain thread. UpdateCallback brings its outcome back to
        // the UI thread, and when showLatestToast is false a missing update or an error leads to
        // fetchNotice.
        Runnable updateTask = new UpdateCheckTask(this, activity, showLatestToast);
        new Thread(updateTask).start();


    }

    public void installApk(File f) {
        //安装已下载的新版本APK
        Intent intent = new Intent();
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //provider authorities
            uri = FileProvider.getUriForFile(getApplicationContext(), "com.dorvonia.tizi.fileProvider", f);
            intent.setAction(Intent.ACTION_INSTALL_PACKAGE);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(f);
            intent.setAction(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        startActivity(intent);
        // This activity finishes as soon as the installer intent has been started.
        this.finish();
    }

    //权限检测：打电话权限
    public boolean callPhoneWithPermission(Activity activity, String phone) {
        boolean acceptPermission;
        // Applies to API levels above 21. At 21 and below, the call goes straight to callPhone and
        // the method returns true.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //检查是否有拨号权限，有则拨号
            int permissionCheckCall = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CALL_PHONE);

            // Only CALL_PHONE is checked here. callPhone still requests READ_PHONE_STATE as well,
            // so the system may prompt even on this path.
            if (permissionCheckCall == PackageManager.PERMISSION_GRANTED) {
                acceptPermission = true;
                this.callPhone(activity, phone);
            } else {
                try {
                    // Confirm runs callPhone, which raises the system prompt; cancel only closes
                    // the dialog.
                    permissionDialog = AppDialog.createMsgDialog(activity,
                            this.getResources().getString(R.string.remind),
                            "打电话权限使用说明：\n用于拨打电话等场景",
                            getResources().getString(R.string.cancel),
                            getResources().getString(R.string.confirm),
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                                this.callPhone(activity, phone);
                            },
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                            });

                    DisplayMetrics dm = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    // Width is 80 percent of the screen, truncated: 1080 px gives 864 and 720 px
                    // gives 576.
                    int dialogWidth = (int) (screenWidth * 0.8);
                    permissionDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    // show is skipped on a finishing activity, so no dialog window is attached to
                    // an activity that is going away.
                    if (!permissionDialog.isShowing() && !activity.isFinishing()) {
                        LogUtil.d("mDialog.show");
                        permissionDialog.show();
                    }
                } catch (Exception e) {
                    LogUtil.d("BaseActivity showDialog:" + e);
                }
                // false means the answer is still pending behind the explanation dialog; it does
                // not report what the user later chooses.
                acceptPermission = false;
            }
        } else {
            this.callPhone(activity, phone);
            acceptPermission = true;
        }

        return acceptPermission;
    }

    //权限检测：定位权限
    public boolean requestLocationPermission(Activity activity) {
        boolean acceptPermission;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            int permissionCheckLocation = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION);
            // When the permission is already granted nothing else happens here; the caller uses
            // the true return to proceed.
            if (permissionCheckLocation == PackageManager.PERMISSION_GRANTED) {
                acceptPermission = true;
            } else {
                try {
                    permissionDialog = AppDialog.createMsgDialog(activity,
                            this.getResources().getString(R.string.remind),
                            "定位权限使用说明：\n用于获取定位信息等场景",
                            getResources().getString(R.string.cancel),
                            getResources().getString(R.string.confirm),
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }

                                // The grant result goes to LocationPermissionConsumer together
                                // with this instance and the caller activity; the subscription is
                                // kept in locationPermissionDisposable.
                                locationPermissionDisposable = new RxPermissions(activity)
                                        .request(Manifest.permission.ACCESS_FINE_LOCATION)
                                        .subscribe(new LocationPermissionConsumer(BaseActivity.this, activity));
                            },
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                            });

                    DisplayMetrics dm = new DisplayMetrics();
                    // Here the width comes from the caller activity's display; the phone flow
                    // measures through this activity instead.
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    int dialogWidth = (int) (screenWidth * 0.8);
                    permissionDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    if (!permissionDialog.isShowing() && !activity.isFinishing()) {
                        LogUtil.d("mDialog.show");
                        permissionDialog.show();
                    }
                } catch (Exception e) {
                    LogUtil.d("BaseActivity showDialog:" + e);
                }
                acceptPermission = false;
            }
        } else {
            acceptPermission = true;
        }

        return acceptPermission;
    }

    //权限检测：相机权限
    public boolean requestCameraPermission(Activity activity, RxDialogChooseImage dialog) {
        boolean acceptPermission;
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            //检查相机和存储权限，都未授予时先弹出权限说明
            int permissionCheckStorage = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int permissionCheckCamera = ContextCompat.checkSelfPermission(this,
                    Manifest.permission.CAMERA);
            // The explanation appears only when both permissions are missing. If either one is
            // already granted, the flow goes straight to requestPhotoPermission and returns true.
            // For example, with camera granted and storage denied, the method returns true and the
            // system asks only for what is still missing.
            if ((permissionCheckStorage != PackageManager.PERMISSION_GRANTED) && (permissionCheckCamera != PackageManager.PERMISSION_GRANTED)) {
                try {
                    permissionDialog = AppDialog.createMsgDialog(activity,
                            this.getResources().getString(R.string.remind),
                            "相机权限和存储权限使用说明：\n用于拍照和上传图片等场景",
                            getResources().getString(R.string.cancel),
                            getResources().getString(R.string.confirm),
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                                this.requestPhotoPermission(activity, dialog);
                            },
                            view -> {
                                if (permissionDialog.isShowing()) {
                                    permissionDialog.dismiss();
                                }
                            });

                    DisplayMetrics dm = new DisplayMetrics();
                    activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                    int screenWidth = dm.widthPixels;
                    int dialogWidth = (int) (screenWidth * 0.8);
                    permissionDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                    permissionDialog.setCanceledOnTouchOutside(false);
                    if (!permissionDialog.isShowing() && !activity.isFinishing()) {
                        LogUtil.d("mDialog.show");
                        permissionDialog.show();
                    }
                } catch (Exception e) {
                    LogUtil.d("BaseActivity showDialog:" + e);
                }
                acceptPermission = false;
            } else {
                acceptPermission = true;
                this.requestPhotoPermission(activity, dialog);
            }
        } else {
            this.requestPhotoPermission(activity, dialog);
            acceptPermission = true;
        }

        return acceptPermission;
    }
    public boolean isAccessibilityEnabled() {
        AccessibilityManager accessibilityManager = (AccessibilityManager) getSystemService(Context.ACCESSIBILITY_SERVICE);
        // Only enabled services that report generic feedback are listed; services with other
        // feedback types are not counted.
        List<AccessibilityServiceInfo> list = accessibilityManager.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_GENERIC);
        // A null list and an empty list both give false.
        return (list != null && !list.isEmpty());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode already delivers the event on the main thread, so the runOnUiThread calls
     * below run their bodies immediately.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvents(PayResultEvent event) {
        // 提示信息
        LogUtil.d("BaseActivity event.type：" + event.type);
        // Events with a null or empty type are ignored.
        if (!TextUtils.isEmpty(event.type)) {
            if (event.type.equals(Constants.LOGINTYPE_XYSQ)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LogUtil.d("BaseActivity showDialog");
                        try {
                            MyActivityManager myActivityManager = MyActivityManager.getInstance();
                            Activity activity = myActivityManager.getCurrentActivity();
                            // If there is no current activity, this line throws and the catch
                            // below logs it, so no dialog appears.
                            LogUtil.d("BaseActivity -type:" + event.type + activity.getClass().getSimpleName() + activity.isDestroyed() + "\n" + activity.isFinishing());
                            // Every live BaseActivity receives the event; when the current
                            // activity is one of them, only it shows the dialog.
                            if (activity instanceof BaseActivity && activity != BaseActivity.this) {
                                return;
                            }
                            // The dialog is built on the current activity, which is not
                            // necessarily this instance. When the current activity is not a
                            // BaseActivity, every registered instance reaches this point and
                            // builds its own dialog there.
                            noticeDialog = AppDialog.createMsgDialog(activity, getResources().getString(R.string.remind_title),
                                    event.message,
                                    getResources().getString(R.string.cancel),
                                    getResources().getString(R.string.look_sqlogin),
                                    new ProtocolSignClickListener(BaseActivity.this, event.type),
                                    new ProtocolCancelClickListener(BaseActivity.this));
                            DisplayMetrics dm = new DisplayMetrics();
                            activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
                            int screenWidth = dm.widthPixels;
                            // 80 percent of the current activity's screen width, truncated to
                            // whole pixels.
                            int dialogWidth = (int) (screenWidth * 0.8);
                            noticeDialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                            noticeDialog.setCanceledOnTouchOutside(false);
                            if (!noticeDialog.isShowing() && !activity.isFinishing()) {
                                LogUtil.d("mDialog.show");
                                noticeDialog.show();
                            }
                        } catch (Exception e) {
                            LogUtil.d("BaseActivity showDialog:" + e);
                        }
                    }
                });
            } else if (event.type.equals(Constants.LOGIN_GT_ERROR)) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        MyActivityManager.getInstance().getCurrentActivity();
                    }
                });
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }
    //checkPlateNumber true  未登录或车牌号为空
    //checkPlateNumber false 车牌号不为空
    public boolean checkPlateNumber(Activity activity) {
        // A true return tells the caller to stop. The missing-user toast uses the passed activity
        // as its context, and the missing-plate toast uses this instance.
        if ((User.getInstance() == null)) {
            ToastUtil.showShort(activity,getResources().getString(R.string.login_again));
            return true;
        } else {
            if (TextUtils.isEmpty(User.getInstance().getPlateNumber())) {
                ToastUtil.showShort(this, getResources().getString(R.string.first_change_car));
                return true;
            } else {
                return false;
            }
        }
    }


    //checkToken false token不为空
    //checkToken true  token为空
    public boolean checkToken(Activity activity, String accessToken) {
        // A null or empty string counts as a missing token.
        if (TextUtils.isEmpty(accessToken)) {
            // Only the accessToken parameter is checked; the field of the same name is not
            // consulted.
            ToastUtil.showShort(activity, getResources().getString(R.string.token_login_again));
            return true;
        } else {
            return false;
        }
    }
    /**
     * 显示提示信息
     */
    public void showToast(String msg) {
        // Null or empty messages produce no toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(this, msg);
        }
    }
    public void postLoginLog(final Activity activity,String phoneNumber, String accesstoken,String loginType) {
        LogUtil.d("phoneNumber:"+phoneNumber);
        String.valueOf(new SharedFileUtil(activity).getData("login_type", 0));
        // Phone number, token and login type are posted as form fields; null values are put into
        // the map as they are.
        Map<String, String> map = new HashMap<>();
        map.put("phoneNumber",phoneNumber);
        map.put("accessToken", accesstoken);
        map.put("loginType", loginType);
        // Toasts are switched off on the shared XutilsHttp instance before posting, and the
        // response is not used beyond the superclass handler.
        XutilsHttp.getInstance().setShowToast(false);
        XutilsHttp.getInstance().postPhoneId(activity, URL.getInstance().LOGIN_LOG, map, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);

            }

        });
    }


    /**
     * 请求存储权限
     */
    public void requestStoragePermission(Activity activity, int titleId, int reasonId) {
        // Write and read storage are requested together; the single boolean is true only when both
        // are granted.
        storagePermissionDisposable = new RxPermissions(activity)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnComplete(() -> LogUtil.d("onCompleted acceptFileBoolean: " + permissionAccepted))
                .subscribe(aBoolean -> {
                    if (storagePermissionDisposable != null) {
                        storagePermissionDisposable.dispose();
                    }
                    // Overwrites the result shared with requestPhotoPermission. On denial, the
                    // title and reason ids given by the caller fill the alert.
                    permissionAccepted = aBoolean;
                    //监听权限申请结果，被拒绝时提示
                    if (!permissionAccepted) {
                        showPermissionAlert(activity, titleId, reasonId);
                    }
                });
    }

    /**
     * 相机权限请求
     *
     * @param dialog
     */
    public void requestPhotoPermission(Activity activity, RxDialogChooseImage dialog) {
        // Camera and both storage permissions are requested in one prompt sequence.
        cameraPermissionDisposable = new RxPermissions(activity)
                .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE)
                .doOnComplete(() -> {
                    LogUtil.d("onCompleted acceptPhotoBoolean: " + permissionAccepted);
                    // The image chooser is opened from the completion step, which has no check on
                    // the permission result; the denial alert comes from the result handler
                    // instead.
                    dialog.show();
                })
                .subscribe(aBoolean -> {
                    if (cameraPermissionDisposable != null) {
                        cameraPermissionDisposable.dispose();
                    }
                    permissionAccepted = aBoolean;
                    //使用Rxjava的消费者，监听权限申请结果
                    if (!permissionAccepted) {
                        showPermissionAlert(activity, R.string.permission_photo, R.string.permissions_photo_alert);
                    }
                });
    }


    /**
     * Builds the alert from string resource ids and shows it at 80 percent of the caller
     * activity's width. Unlike the explanation dialogs, it does not check whether the activity is
     * finishing.
     */
    public void showPermissionAlert(Activity activity, int titleId, int reasonId) {

        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int dialogWidth = (int) (screenWidth * 0.8);

        Dialog dialog = AppDialog.createPermissionAlertDialog(activity, titleId, reasonId, false);
        dialog.getWindow().setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    /**
     * Static so the update runnables can call it. The GET request to NOTICE_APP uses activity1 as
     * its context and sends no parameters, and NoticeCallBack receives the result together with
     * the BaseActivity.
     */
    public static void  fetchNotice(BaseActivity activity,Activity activity1){
        //获取公告信息
        XutilsHttp.getInstance().get(activity1, URL.getInstance().NOTICE_APP, null, new NoticeCallBack(activity));
    }
}
