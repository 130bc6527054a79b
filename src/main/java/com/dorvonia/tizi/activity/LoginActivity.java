/*
 * Runs the login screen. It restores saved credentials, lets the user pick the owner or driver
 * role, and posts the phone number with either a password or an SMS code to the token endpoint.
 * The reply's code field decides what happens next: save the token and move on to a home or
 * profile screen, ask for a password change, switch to code login, offer a device binding request,
 * or point to an app update. The click handler, the network callbacks and the static helpers share
 * loginRole, codeLoginType, accessToken and loginInProgress; the static helpers take the activity
 * as a parameter and read its fields directly. On the first launch onCreate shows only the
 * agreement dialog and returns before initView.
 */
package com.dorvonia.tizi.activity;

import ai.telnovan.android.OptionBuilder;
import ai.telnovan.android.TelnovanSdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.text.style.URLSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.testactivity.PdfTestActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.AppStatusManager;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.CountDownTimerUtils;
import com.dorvonia.tizi.util.OneClickUtil;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.util.VersionUtils;
import com.dorvonia.tizi.view.AppDialog;
import com.igexin.sdk.PushManager;
import com.tamsiree.rxui.view.dialog.RxDialogSure;

import java.util.HashMap;

import org.xutils.common.util.LogUtil;

public class LoginActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Zero, used here as the owner role index, as span flags, as the VISIBLE visibility value, as
     * a listener index and as one test mode, so changing it changes all of these at once.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Created only on the first launch; onDestroy dismisses it when it is set.
     */
    public AlertDialog agreementDialog;
    @BindView(R.id.get_verification_code)
    public Button getVerificationCode;
    @BindView(R.id.ll_code)
    public LinearLayout llCode;
    @BindView(R.id.login)
    public Button loginBtn;
    @BindView(R.id.cb_agreement)
    public CheckBox mCbAgreement;
    /**
     * Holds whichever message dialog was built last; showTipDialog, the login callback and the
     * dialog button listeners all reuse this one field.
     */
    public Dialog dialog;
    @BindView(R.id.password)
    public EditText passwordEditText;
    @BindView(R.id.phone_number)
    public EditText phoneNbr;
    @BindView(R.id.rb_cs)
    public RadioButton rbCs;
    @BindView(R.id.rb_cw)
    public RadioButton rbCw;
    @BindView(R.id.rb_hw)
    public RadioButton rbHw;
    @BindView(R.id.rb_sc)
    public RadioButton rbSc;
    @BindView(R.id.car_owner_regist)
    public TextView registTextView;
    @BindView(R.id.remember_password)
    public CheckBox rememberPassword;
    @BindView(R.id.find_password)
    public TextView resetPassword;
    @BindView(R.id.rg_fw)
    public RadioGroup rgFw;
    /**
     * Each role has a plain and a highlighted icon view; switchRole shows one view from each pair
     * so that only one role looks selected.
     */
    public View carView;
    @BindView(R.id.show_pwd_iv)
    public ImageButton showPwdIv;
    public View carViewBlue;
    @BindView(R.id.tv_driver_js)
    public TextView tvDriverJs;
    @BindView(R.id.tv_luxian)
    public TextView tvLuxian;
    @BindView(R.id.tv_owner_js)
    public TextView tvOwnerJs;
    @BindView(R.id.tv_versioncode)
    public TextView tvVersionCode;
    public View driverView;
    public View driverViewBlue;
    @BindView(R.id.verification_code)
    public EditText verificationCode;
    /**
     * Set to true on a 200 login reply and false on 206; in this class it is only read in log
     * output.
     */
    public Boolean authOk;
    /**
     * "1" sends the typed password and "2" sends the SMS code in the password field. A 600 reply
     * switches it to "2", and an 11-character phone number switches it back to "1".
     */
    public String codeLoginType = "1";
    public boolean passwordVisible = false;
    /**
     * Role index passed to login: 0 selects the car client credentials, and any other value
     * selects the driver ones.
     */
    public int loginRole = 0;
    public int runMode;
    /**
     * Blocks repeated login taps. It is set to true only once login succeeds, and cleared on most
     * error replies and on network failures so the button works again.
     */
    public boolean loginInProgress = false;
    /**
     * Read from preferences at start and replaced with the device id at each login attempt; it
     * forms part of the binding alias.
     */
    public String androidId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    /**
     * Sets the role both on this screen and in the global Constants.LOGIN_TYPE, which the static
     * helpers and later screens read. It then swaps the icon pairs, greys the unselected label and
     * darkens the selected one. Any role other than Constants.USER is treated as driver.
     */
    public final void switchRole(int role) {
        TextView selectedText;
        if (role == Constants.USER) {
            this.loginRole = Constants.USER;
            Constants.LOGIN_TYPE = Constants.USER;
            this.carView.setVisibility(View.GONE);
            this.carViewBlue.setVisibility(View.VISIBLE);
            this.driverView.setVisibility(View.VISIBLE);
            this.driverViewBlue.setVisibility(View.GONE);
            this.tvDriverJs.setTextColor(getResources().getColor(R.color.color_text_gray_9));
            selectedText = this.tvOwnerJs;
        } else {
            this.loginRole = Constants.DRIVER;
            Constants.LOGIN_TYPE = Constants.DRIVER;
            this.carView.setVisibility(View.VISIBLE);
            this.carViewBlue.setVisibility(View.GONE);
            this.driverView.setVisibility(View.GONE);
            this.driverViewBlue.setVisibility(View.VISIBLE);
            this.tvOwnerJs.setTextColor(getResources().getColor(R.color.color_text_gray_9));
            selectedText = this.tvDriverJs;
        }
        selectedText.setTextColor(getResources().getColor(R.color.color_text_black3));
    }

    /**
     * Sends a device binding request for the current phone number, using the token from the last
     * login reply. The alias joins the phone, the device id and the login type with underscores,
     * so phone P, id A and type T give "P_A_T". The reply is handled by LoginCallBack.
     */
    public static void bindDevice(LoginActivity loginActivity, String applyType) {
        HashMap hashMap = new HashMap();
        hashMap.put("accessToken", loginActivity.accessToken);
        hashMap.put("bd_account", loginActivity.phoneNbr.getText().toString().trim());
        hashMap.put("bdtype", Constants.LOGIN_TYPE + "");
        hashMap.put("aliasname", loginActivity.phoneNbr.getText().toString().trim() + "_" + loginActivity.androidId + "_" + Constants.LOGIN_TYPE);
        XutilsHttp.getInstance().upLoadJsonId(loginActivity, URL.getInstance().DEV_BINDING_REQUEST, hashMap, new LoginCallBack(loginActivity));
    }

    /**
     * Writes the login state to shared preferences right after a token arrives; onCreate later
     * reads phoneNumber and password back to prefill the form. The password key is written only
     * when remember password is ticked and is set to null otherwise, so the next launch shows the
     * phone number with an empty password field.
     */
    public static void saveLoginInfo(LoginActivity loginActivity) {
        SharedFileUtil sharedFileUtil = new SharedFileUtil(loginActivity);
        sharedFileUtil.saveData("phoneNumber", loginActivity.phoneNbr.getText().toString().trim());
        if (loginActivity.rememberPassword.isChecked()) {
            sharedFileUtil.saveData("password", loginActivity.passwordEditText.getText().toString().trim());
        } else {
            sharedFileUtil.saveData("password", null);
        }
        sharedFileUtil.saveData("androidId", loginActivity.androidId);
        sharedFileUtil.saveData("login_type", Constants.LOGIN_TYPE);
        sharedFileUtil.saveData("login_password", loginActivity.passwordEditText.getText().toString().trim());
        sharedFileUtil.saveData("accessToken", loginActivity.accessToken);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        AppStatusManager.getInstance().setAppStatus(2);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        // A stored "0", which is also the default when the key is missing, marks the first launch.
        // In that case only the agreement dialog is shown and onCreate returns before initView, so
        // the bound views below are not set up in this pass.
        if ("0".equals(new SharedFileUtil(CarApplication.instance).getData("SP_IS_FIRST_ENTER_APP", "0"))) {
            AlertDialog create = new AlertDialog.Builder(this).create();
            this.agreementDialog = create;
            // The dialog is shown before its window content is replaced, because an AlertDialog
            // installs its own content when it is first shown and would overwrite a layout set
            // earlier.
            create.show();
            this.agreementDialog.setCancelable(false);
            Window window = this.agreementDialog.getWindow();
            if (window != null) {
                window.setContentView(R.layout.dialog_of_agreement);
                window.setGravity(Gravity.CENTER);
                window.setWindowAnimations(R.style.bottom_dialog_anim);
                TextView textView = window.findViewById(R.id.tv_content);
                Button button = window.findViewById(R.id.tv_exit);
                Button button2 = window.findViewById(R.id.btn_agree);
                // The exit and agree buttons share one listener class and are told apart by index
                // 0 and 1.
                button.setOnClickListener(new LoginClickListener(this, DEFAULT_INDEX));
                button2.setOnClickListener(new LoginClickListener(this, 1));
                String string = getResources().getString(R.string.privacy_content);
                textView.setText(string);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                spannableStringBuilder.append(string);
                // The first and last "《...》" titles become clickable agreement links
                int indexOf = string.indexOf("《");
                // Each span covers six characters starting at the opening bracket, so the
                // bracketed title in the string resource must be exactly six characters long,
                // brackets included.
                spannableStringBuilder.setSpan(new AgreementSpan(this), indexOf, indexOf + 6, DEFAULT_INDEX);
                int lastIndexOf = string.lastIndexOf("《");
                spannableStringBuilder.setSpan(new PrivacySpan(this), lastIndexOf, lastIndexOf + 6, DEFAULT_INDEX);
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                textView.setText(spannableStringBuilder, TextView.BufferType.SPANNABLE);
                return;
            }
            return;
        }
        // initView runs before preferences are read, so its default of ticking remember password
        // is overridden below depending on whether a phone number was saved.
        initView();
        SharedFileUtil sharedFileUtil = new SharedFileUtil(this);
        String data = sharedFileUtil.getData("phoneNumber", "");
        String data2 = sharedFileUtil.getData("password", "");
        // An empty saved phone number means nothing was remembered. Otherwise the phone is
        // restored, and the password only if one was kept.
        if ("".equals(data)) {
            this.rememberPassword.setChecked(false);
        } else {
            this.rememberPassword.setChecked(true);
            this.phoneNbr.setText(data);
            if (!TextUtils.isEmpty(data2)) {
                this.passwordEditText.setText(data2);
            }
        }
        // The screen starts in owner role index 0 with the global type set to USER, whatever role
        // was used last.
        this.loginRole = DEFAULT_INDEX;
        Constants.LOGIN_TYPE = Constants.USER;
        // The run mode comes from preferences with URL.RUN_MODE as the fallback; onResume repeats
        // this so the label stays current.
        int savedRunMode = new SharedFileUtil(this).getData("RUN_MODE", URL.RUN_MODE);
        this.runMode = savedRunMode;
        LogUtil.d("onCreate");
        this.tvLuxian.setText("路线：" + this.runMode);
        this.androidId = new SharedFileUtil(this).getData("androidId", this.androidId);
        String stringExtra = getIntent().getStringExtra("type");
        String stringExtra2 = getIntent().getStringExtra("content");
        // Only an intent with type LOGINTYPE_DOWN and non-empty content opens a dialog at start;
        // other types are ignored here.
        if (!TextUtils.isEmpty(stringExtra) && stringExtra.equals(Constants.LOGINTYPE_DOWN) && !TextUtils.isEmpty(stringExtra2)) {
            showTipDialog(stringExtra2, stringExtra);
        }
        // Test devices may switch the server environment
        if (this.androidId.equals("b8464c5e068ae066") || this.androidId.equals("42a7edf6026959cb") || this.androidId.equals("55a98d4e3e923ed7") || this.androidId.equals("ba3fbcaa3be2f29b") || this.androidId.equals("69b4a8f80f4e2da3") || this.androidId.equals("1e0ae40119b14281") || new SharedFileUtil(this).getData("testUser", DEFAULT_INDEX) == 1) {
            // 0 is VISIBLE, which reveals the server selector.
            this.rgFw.setVisibility(DEFAULT_INDEX);
            // Preselects the button that matches the current test mode: 0, 3, 2 and 1 map to sc,
            // cs, hw and cw, and the listener below writes the same mapping back.
            if (URL.getInstance().isTest() == 0) {
                this.rbSc.setChecked(true);
            } else if (URL.getInstance().isTest() == 3) {
                this.rbCs.setChecked(true);
            } else if (URL.getInstance().isTest() == 2) {
                this.rbHw.setChecked(true);
            } else if (URL.getInstance().isTest() == 1) {
                this.rbCw.setChecked(true);
            }
            this.rgFw.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                    // An unknown checked id returns early and leaves the URLs untouched.
                    if (checkedId == R.id.rb_cw) {
                        URL.getInstance().setTest(1);
                    } else if (checkedId == R.id.rb_hw) {
                        URL.getInstance().setTest(2);
                    } else if (checkedId == R.id.rb_cs) {
                        URL.getInstance().setTest(3);
                    } else if (checkedId == R.id.rb_sc) {
                        URL.getInstance().setTest(LoginActivity.DEFAULT_INDEX);
                    } else {
                        return;
                    }
                    // setContextIP runs before initURL so that the rebuilt endpoint URLs use the
                    // newly chosen server.
                    URL.getInstance().setContextIP(LoginActivity.this);
                    URL.getInstance().initURL(URL.getInstance());
                }
            });
        }
    }

    /**
     * Builds the dialog for a login notice type. LOGINTYPE_DOWN shows a single-button notice.
     * LOGINTYPE_XYSQ and LOGINTYPE_SQJJ show two-button dialogs whose commit button dismisses the
     * dialog and sends a device binding request.
     */
    public void showTipDialog(String message, String type) {
        if (type.equals(Constants.LOGINTYPE_DOWN)) {
            this.dialog = AppDialog.createSingleBtnDialog(this, null, "通知", message);
        } else if (type.equals(Constants.LOGINTYPE_XYSQ)) {
            String title = getResources().getString(R.string.remind_title);
            String cancelText = getResources().getString(R.string.cancel);
            String commitText = getResources().getString(R.string.send_apply_btn);
            this.dialog = AppDialog.createMsgDialog(this, title, message, cancelText, commitText, new AppDialog.OnClickListener() {
                @Override
                public void onCommitClickListener(View view) {
                    LoginActivity.this.dialog.dismiss();
                    LoginActivity.bindDevice(LoginActivity.this, Constants.LOGINTYPE_XYSQ);
                }
            }, new AppDialog.OnCancelClickListener() {
                @Override
                public void onCancelClickListener(View view) {
                    LoginActivity.this.dialog.dismiss();
                }
            });
        } else if (type.equals(Constants.LOGINTYPE_SQJJ)) {
            String title = getResources().getString(R.string.remind_title);
            String cancelText = getResources().getString(R.string.cancel);
            String commitText = getResources().getString(R.string.again_apply_btn);
            this.dialog = AppDialog.createMsgDialog(this, title, message, cancelText, commitText, new AppDialog.OnClickListener() {
                @Override
                public void onCommitClickListener(View view) {
                    LoginActivity.this.dialog.dismiss();
                    LoginActivity.bindDevice(LoginActivity.this, Constants.LOGINTYPE_SQJJ);
                }
            }, new AppDialog.OnCancelClickListener() {
                @Override
                public void onCancelClickListener(View view) {
                    LoginActivity.this.dialog.dismiss();
                }
            });
        }
        // The width is 80% of screenWidth, for example 864 pixels on a 1080-pixel screen, and the
        // height wraps the content.
        this.dialog.getWindow().setLayout((int) (this.screenWidth * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
        this.dialog.setCanceledOnTouchOutside(false);
        this.dialog.show();
    }

    /**
     * Posts the credentials to the token endpoint and branches on the reply's code field. Before
     * the request it refreshes androidId from the device and initialises the push client and the
     * SDK, which happens on every attempt. The account argument goes to postToken, while the
     * request body reads the phone field again.
     */
    public final void login(String account, int role, final String loginType) {
        this.androidId = VersionUtils.getAndroidId(this);
        Application application = getApplication();
        PushManager.getInstance().initialize(getApplicationContext());
        TelnovanNoopCallback telnovanNoopCallback = new TelnovanNoopCallback(this);
        TelnovanSdk.initWithCallback(application.getApplicationContext(), OptionBuilder.newBuilder("sdk.example").openLog(false).build(), telnovanNoopCallback);
        HashMap hashMap = new HashMap();
        hashMap.put("account", this.phoneNbr.getText().toString().trim());
        hashMap.put("loginType", loginType);
        // Login type "2" sends the SMS code in place of the password
        hashMap.put("password", loginType.equals("2") ? this.verificationCode.getText().toString().trim() : this.passwordEditText.getText().toString().trim());
        hashMap.put("versionCode", VersionUtils.getAppCode(this) + "");
        hashMap.put("versionName", VersionUtils.getAppVersion(this));
        // Role 0 sends the car client id and secret; every other role sends the driver pair.
        if (role == 0) {
            hashMap.put("clientId", URL.CAR_CLIENT_ID);
            hashMap.put("clientSecret", URL.CAR_CLIENT_SECRET);
        } else {
            hashMap.put("clientId", URL.DRIVER_CLIENT_ID);
            hashMap.put("clientSecret", URL.DRIVER_CLIENT_SECRET);
        }
        XutilsHttp.getInstance().postToken(this, account, role + "", URL.getInstance().GET_TOKEN, hashMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                LogUtil.i("login onSuccess");
                // An empty reply body shows a generic failure toast and leaves loginInProgress as
                // it was.
                if (!TextUtils.isEmpty(result)) {
                    JSONObject parseObject = JSON.parseObject(result);
                    String string = parseObject.getString("code");
                    // On 200 the token is kept and the login info saved. The flow continues only
                    // if the typed password passes Constants.isPwdJudge; otherwise loginInProgress
                    // is cleared and a dialog offers to set a new password.
                    if ("200".equals(string)) {
                        JSONObject jSONObject = parseObject.getJSONObject("data");
                        LoginActivity.this.accessToken = jSONObject.getString("accessToken");
                        LoginActivity.saveLoginInfo(LoginActivity.this);
                        LoginActivity.this.authOk = true;
                        if (Constants.isPwdJudge(LoginActivity.this.passwordEditText.getText().toString().trim())) {
                            LoginActivity.onLoginSuccess(LoginActivity.this, loginType);
                            return;
                        }
                        LoginActivity.this.loginInProgress = false;
                        LoginActivity.this.dialog = AppDialog.createMsgDialog(LoginActivity.this, LoginActivity.this.getResources().getString(R.string.remind), LoginActivity.this.getResources().getString(R.string.password_judge), LoginActivity.this.getResources().getString(R.string.cancel_set), LoginActivity.this.getResources().getString(R.string.go_set), new PasswordUpdateClickListener(LoginActivity.this), new LoginCancelListener(LoginActivity.this));
                        LoginActivity.this.dialog.setCancelable(false);
                        LoginActivity.this.dialog.setCanceledOnTouchOutside(false);
                        LoginActivity.this.dialog.getWindow().setLayout((int) (LoginActivity.this.screenWidth * 0.8d), ViewGroup.LayoutParams.WRAP_CONTENT);
                        LoginActivity.this.dialog.show();
                    } else if ("206".equals(string)) {
                        JSONObject jSONObject2 = parseObject.getJSONObject("data");
                        LoginActivity.this.accessToken = jSONObject2.getString("accessToken");
                        LoginActivity.saveLoginInfo(LoginActivity.this);
                        LoginActivity.this.authOk = false;
                        ToastUtil.show(getApplicationContext(), parseObject.getString("msg"));
                        if (Constants.LOGIN_TYPE == Constants.USER) {
                            LoginActivity.this.jumpAfterAuthCheck(LoginActivity.this);
                        }
                        LogUtil.i("CHECK_TOKEN authOk:" + LoginActivity.this.authOk + "\t Constants.loginType：" + Constants.LOGIN_TYPE);
                    } else if ("800".equals(string)) {
                        // Outdated app version: show a dialog linking to the download page
                        final RxDialogSure rxDialogSure = new RxDialogSure(LoginActivity.this, false, null);
                        rxDialogSure.setTitle("温馨提示");
                        String content = "当前不是最新版本，请点击下方链接往前浏览器进行下载更新\n示例物流司机端 " + parseObject.getString("msg");
                        SpannableString spannableString = new SpannableString(content);
                        // Both spans run from the first occurrence of the product label to the end
                        // of the text, so the label and the appended message form one blue link.
                        // -16776961 is 0xFF0000FF, which is opaque blue, and 33 is
                        // SPAN_EXCLUSIVE_EXCLUSIVE.
                        spannableString.setSpan(new URLSpan(Constants.DOWNLOADURL), content.indexOf("示例物流司机端"), content.length(), 33);
                        spannableString.setSpan(new ForegroundColorSpan(-16776961), content.indexOf("示例物流司机端"), content.length(), 33);
                        // Tapping either the confirm button or the message text closes the dialog.
                        rxDialogSure.getSureView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSure.dismiss();
                            }
                        });
                        rxDialogSure.getContentView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                rxDialogSure.dismiss();
                            }
                        });
                        rxDialogSure.getContentView().setText(spannableString);
                        rxDialogSure.getContentView().setMovementMethod(LinkMovementMethod.getInstance());
                        rxDialogSure.show();
                    } else if (Constants.LOGINTYPE_XYSQ.equals(string)) {
                        LoginActivity.this.loginInProgress = false;
                        LoginActivity.this.showTipDialog(parseObject.getString("msg"), Constants.LOGINTYPE_XYSQ);
                    } else if (Constants.LOGINTYPE_SQJJ.equals(string)) {
                        LoginActivity.this.showTipDialog(parseObject.getString("msg"), Constants.LOGINTYPE_SQJJ);
                        LoginActivity.this.loginInProgress = false;
                    } else if ("600".equals(string)) {
                        // Server asks for SMS code login
                        ToastUtil.show(getApplicationContext(), parseObject.getString("msg"));
                        // Only the code row is shown here. The user has to tap login again, and
                        // that request then sends loginType "2".
                        LoginActivity.this.codeLoginType = "2";
                        LoginActivity.this.llCode.setVisibility(LoginActivity.DEFAULT_INDEX);
                    } else {
                        // Any other code shows the server message and re-enables the login button.
                        ToastUtil.show(getApplicationContext(), parseObject.getString("msg"));
                        LoginActivity.this.loginInProgress = false;
                    }
                } else {
                    ToastUtil.showShort(LoginActivity.this, "请求失败，请稍后再试");
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                // A network failure only re-enables the login button.
                LoginActivity.this.loginInProgress = false;
            }
        });
    }

    /**
     * Marks the user as logged in and leaves the screen. loginInProgress stays true so that no
     * second login starts while the next screen opens. Owners go through jumpAfterAuthCheck;
     * drivers go straight to HomeActivity with the login type and code mode as extras, and this
     * activity finishes.
     */
    public static void onLoginSuccess(LoginActivity loginActivity, String loginType) {
        loginActivity.loginInProgress = true;
        new SharedFileUtil(CarApplication.instance).saveData("is_logged_in", true);
        LogUtil.i("CHECK_TOKEN authOk:" + loginActivity.authOk + "\t Constants.loginType：" + Constants.LOGIN_TYPE);
        if (Constants.LOGIN_TYPE == Constants.USER) {
            loginActivity.jumpAfterAuthCheck(loginActivity);
            return;
        }
        Intent intent = new Intent(loginActivity, HomeActivity.class);
        intent.putExtra("loginType", Constants.LOGIN_TYPE);
        intent.putExtra("codeLoginType", loginType);
        loginActivity.startActivity(intent);
        loginActivity.finish();
    }

    /**
     * Asks the server for the owner's registration state using the saved token. On code 200, an
     * authState of 1 opens UserHomeActivity and any other value opens UserInfoActivity with role 0
     * (fastjson's getIntValue yields 0 when the key is absent); either way this activity finishes.
     */
    public void jumpAfterAuthCheck(Activity activity) {
        HashMap hashMap = new HashMap();
        hashMap.put("accessToken", this.accessToken);
        XutilsHttp.getInstance().get(activity, URL.getInstance().REGISTER_AUTH, hashMap, new XutilsHttp.WXCallBack() {
            @Override
            public void onResponse(String result) {
                super.onResponse(result);
                JSONObject jSONObject = ResponseParser.parseWithLog("USER_INFO onSuccess result:", result, result);
                if ("200".equals(jSONObject.getString("code"))) {
                    Intent intent;
                    int intValue = jSONObject.getJSONObject("data").getIntValue("authState");
                    LogUtil.d("owner_state:" + intValue);
                    if (intValue != 1) {
                        intent = new Intent(LoginActivity.this, UserInfoActivity.class);
                        intent.putExtra("role", LoginActivity.DEFAULT_INDEX);
                    } else {
                        intent = new Intent(LoginActivity.this, UserHomeActivity.class);
                        intent.putExtra("loginType", Constants.LOGIN_TYPE);
                        intent.putExtra("codeLoginType", LoginActivity.this.codeLoginType);
                    }
                    LoginActivity.this.startActivity(intent);
                    LoginActivity.this.finish();
                } else {
                    // A non-200 code, like a network failure below, only re-enables the login
                    // button.
                    LoginActivity.this.loginInProgress = false;
                }
            }

            @Override
            public void onFail(String error) {
                super.onFail(error);
                LoginActivity.this.loginInProgress = false;
            }
        });
    }

    @Override
    public void initView() {
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.tvVersionCode.setText(String.format("示例物流司机端%s", VersionUtils.getAppVersion(this)));
        this.loginInProgress = false;
        this.carView = findViewById(R.id.car_view);
        this.carViewBlue = findViewById(R.id.car_view_blue);
        this.driverView = findViewById(R.id.driver_view);
        this.driverViewBlue = findViewById(R.id.driver_view_blue);
        this.rememberPassword.setChecked(true);
        EditText editText = findViewById(R.id.phone_number);
        this.phoneNbr = editText;
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                LogUtil.d("editable--lenght:" + editable.toString().length());
                // A full 11-digit number switches back to password login
                if (editable.toString().length() == 11) {
                    // Resetting the type and hiding the code row together means that a user who
                    // re-enters a full number after a 600 reply sees the password form again.
                    LoginActivity.this.codeLoginType = "1";
                    LoginActivity.this.llCode.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("onResume");
        int data = new SharedFileUtil(this).getData("RUN_MODE", URL.RUN_MODE);
        this.runMode = data;
        this.tvLuxian.setText("路线：" + this.runMode);
    }

    @Override
    public void onDestroy() {
        // The agreement dialog is dismissed before the activity goes away so that its window is
        // not leaked.
        AlertDialog alertDialog = this.agreementDialog;
        if (alertDialog != null) {
            alertDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    @OnClick
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.car_owner_login:
                switchRole(DEFAULT_INDEX);
                return;
            case R.id.car_owner_regist:
                intent = new Intent(this, RegistActivity.class);
                break;
            case R.id.driver_login:
                switchRole(Constants.DRIVER);
                return;
            case R.id.find_password:
                // Taps that come too quickly after the last one are dropped.
                if (!OneClickUtil.isFastClick()) {
                    intent = new Intent(this, ResetPasswordActivity.class);
                    break;
                } else {
                    return;
                }
            case R.id.get_verification_code:
                String phone = this.phoneNbr.getText().toString();
                if (phone == null || "".equals(phone.trim())) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                    return;
                }
                // The button counts down 60 seconds in one-second steps, and the countdown starts
                // before the SMS request is sent.
                new CountDownTimerUtils(this.getVerificationCode, 60000L, 1000L).start();
                HashMap hashMap = new HashMap();
                hashMap.put("phone", phone);
                XutilsHttp.getInstance().get(this, URL.getInstance().GET_SMS_VALID, hashMap, new SmsCodeCallback(this));
                return;
            case R.id.login:
                // Taps are ignored while a login is running or has already succeeded, and when
                // they come too quickly.
                if (OneClickUtil.isFastClick() || this.loginInProgress) {
                    return;
                }
                // A password is required even in code mode, and the agreement box must be ticked
                // before any request is sent.
                if (this.phoneNbr.getText() == null || EditTextUtil.isTextEqual(this.phoneNbr, "")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                    this.loginInProgress = false;
                    return;
                } else if (this.passwordEditText.getText() == null || EditTextUtil.isTextEqual(this.passwordEditText, "")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_input_pwd);
                    this.loginInProgress = false;
                    return;
                } else if (this.mCbAgreement.isChecked()) {
                    String trimmedText = EditTextTrimUtil.getTrimmedText(this.verificationCode);
                    // In code mode an empty code stops here without changing loginInProgress.
                    if (this.codeLoginType.equals("2") && TextUtils.isEmpty(trimmedText)) {
                        ToastUtil.show(this, "请输入验证码");
                        return;
                    } else {
                        login(EditTextTrimUtil.getTrimmedText(this.phoneNbr), this.loginRole, this.codeLoginType);
                        return;
                    }
                } else {
                    ToastUtil.show(getApplicationContext(), getString(R.string.plz_agree_agreement_bf_login));
                    this.loginInProgress = false;
                    return;
                }
            case R.id.show_pwd_btn:
                // setInputType resets the cursor, so the length taken before the change is used to
                // move it back to the end; for a 6-character password it goes to position 6.
                int length = this.passwordEditText.getText().toString().length();
                if (this.passwordVisible) {
                    this.passwordVisible = false;
                    this.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    this.showPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    this.passwordVisible = true;
                    this.showPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    this.passwordEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                this.passwordEditText.setSelection(length);
                return;
            case R.id.tv_help_ment:
                intent = new Intent(this, PdfTestActivity.class);
                break;
            case R.id.tv_luxian:
                // Toggle between run modes 0 and 1 and rebuild the server URLs
                int data = new SharedFileUtil(this).getData("RUN_MODE", URL.RUN_MODE);
                this.runMode = data;
                if (data == 0) {
                    new SharedFileUtil(this).saveData("RUN_MODE", 1);
                    this.runMode = 1;
                } else if (data == 1) {
                    new SharedFileUtil(this).saveData("RUN_MODE", DEFAULT_INDEX);
                    this.runMode = DEFAULT_INDEX;
                }
                this.tvLuxian.setText("路线：" + this.runMode);
                // Same order as in the server selector: the context IP is set first, then the URLs
                // are rebuilt.
                URL.getInstance().setContextIP(this);
                URL.getInstance().initURL(URL.getInstance());
                return;
            case R.id.tv_privacy_agreement:
                // Both agreement links open an external viewer on fixed URLs from URL.
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URL.PRIVACY_MENT)));
                return;
            case R.id.tv_user_agreement:
                startActivity(new Intent("android.intent.action.VIEW", Uri.parse(URL.AGREE_MENT)));
                return;
            case R.id.tv_zxkf:
                // A fast repeated tap is dropped; otherwise a WebViewActivity opens with the help
                // title and Constants.ZXKFURL.
                if (!OneClickUtil.isFastClick()) {
                    String str = Constants.ZXKFURL;
                    Intent intent2 = new Intent(this, WebViewActivity.class);
                    intent2.putExtra("title", getResources().getString(R.string.zxkf));
                    intent2.putExtra("url", str);
                    startActivity(intent2);
                    return;
                }
                return;
            default:
                return;
        }
        startActivity(intent);
    }
}
