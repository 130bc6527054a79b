/*
 * Drives the reset-password screen: it checks the phone, SMS code and new password typed into the
 * bound fields, asks for an SMS code, and posts the reset. ButterKnife fills the view fields and
 * sends four buttons to onViewClicked, which switches on the clicked view's id. The two visibility
 * flags track the input type of the password and confirmation boxes, and each one flips together
 * with its eye icon on every toggle. Asking for a code starts a countdown on the request button
 * before the GET is sent. Saving runs a fixed chain of checks that stops at the first failure with
 * a toast, and only then sends the POST.
 */
package com.dorvonia.tizi.activity;

import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.CountDownTimerUtils;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class ResetPasswordActivity extends BaseActivity {

    @BindView(R.id.car_owner_phone)
    public EditText carOwnerPhone;
    @BindView(R.id.verification_code)
    public EditText verificationCode;
    @BindView(R.id.get_verification_code)
    public Button getVerificationCode;
    @BindView(R.id.password)
    public EditText passwordTv;
    @BindView(R.id.show_pwd_iv)
    public ImageButton showPwdIv;
    @BindView(R.id.show_agpwd_iv)
    public ImageButton showAgPwdIv;
    @BindView(R.id.confirm_password)
    public EditText confirmPassword;
    @BindView(R.id.save)
    public Button save;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.pwd_weak)
    public TextView pwd_weak;
    @BindView(R.id.pwd_in)
    public TextView pwd_in;
    @BindView(R.id.pwd_strong)
    public TextView pwd_strong;
    /**
     * 是否显示密文的标记位，默认隐藏
     */
    public boolean passwordVisible = false;
    public boolean confirmPasswordVisible = false;

    @Override
    public int getLayoutId() {
        return R.layout.activty_resetpwd;
    }

    @Override
    public void initView() {
        tvTitle.setText(R.string.reset_password);
    }

    /**
     * Handles the code request, save and both eye buttons. Each branch reads the text fields at
     * click time, so the values sent are whatever the boxes hold at that moment.
     */
    @OnClick({R.id.get_verification_code, R.id.save, R.id.show_pwd_btn, R.id.show_agpwd_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.show_pwd_btn:
                //Remember the cursor position before the input type changes
                int index = passwordTv.getText().toString().length();
                // index is the full text length, so after the input type changes the cursor is put
                // back at the end of the text; for example, 8 characters gives setSelection(8).
                if (passwordVisible) {
                    passwordVisible = false;
                    // Hiding again uses the text class with the password variation. The flag is
                    // cleared first so that the next click takes the other branch.
                    passwordTv.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);  //The password is hidden and invisible
                    showPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    passwordVisible = true;
                    showPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    passwordTv.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);  //Displays the password and is visible
                }
                //There was a change in the state of the transformation method, we need to re-set the position of the cursor
                passwordTv.setSelection(index);
                break;
            case R.id.show_agpwd_btn:
                //Remember the cursor position before the input type changes
                int indexAg = confirmPassword.getText().toString().length();
                // Same toggle for the confirmation box, with its own flag and icon, so the two
                // boxes switch independently of each other.
                if (confirmPasswordVisible) {
                    confirmPasswordVisible = false;
                    confirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);  //The password is hidden and invisible
                    showAgPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    confirmPasswordVisible = true;
                    showAgPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    confirmPassword.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);  //Displays the password and is visible
                }
                //There was a change in the state of the transformation method, we need to re-set the position of the cursor
                confirmPassword.setSelection(indexAg);
                break;
            case R.id.get_verification_code:
                // A null or whitespace-only phone number stops here with a toast, so no timer
                // starts and no request is sent.
                if (carOwnerPhone.getText() == null || carOwnerPhone.getText().toString().trim().equals("")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                    return;
                }
                // The countdown is given the request button, a 60 000 ms total and a 1 000 ms
                // step, and it is started before the request is issued.
                CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(
                        getVerificationCode, 60 * 1000L, 1000L);
                mCountDownTimerUtils.start();
                HashMap<String, String> params = new HashMap<>();
                // The number is trimmed before it is sent as the phone parameter, so leading or
                // trailing spaces never go out.
                params.put("phone", carOwnerPhone.getText().toString().trim());
                XutilsHttp.getInstance().get(this, URL.getInstance().GET_SMS_VALID, params, new ResetPasswordCallback(this));
                break;
            case R.id.save:
                // Checks run in a fixed order, and the first failure shows its toast and returns,
                // so only one message appears per click.
                if (carOwnerPhone.getText() == null || carOwnerPhone.getText().toString().trim().equals("")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_phone_number);
                    return;
                }
                if (verificationCode.getText() == null || verificationCode.getText().toString().trim().equals("")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_sms_code);
                    return;
                }
                // Length is counted after trimming, so " 12345 " has length 5 and is rejected. Six
                // or more characters pass, and there is no upper bound here.
                if (verificationCode.getText().toString().trim().length() < 6) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_sms_code_1);
                    return;
                }
                if (passwordTv.getText() == null || passwordTv.getText().toString().trim().equals("")) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_password);
                    return;
                }
                // The trimmed password must pass Constants.isPwdJudge, which holds the format
                // rule.
                if (!Constants.isPwdJudge(passwordTv.getText().toString().trim())) {
                    ToastUtil.show(getApplicationContext(), R.string.pwd_new);
                    return;
                }
                // pwd is trimmed, so both the comparison and the request use it without outer
                // spaces; for example, " abc123 " and "abc123" are treated as a match.
                String pwd = passwordTv.getText().toString().trim();
                // An empty confirmation and a mismatched one share the same toast.
                if (confirmPassword.getText() == null || confirmPassword.getText().toString().trim().equals("") || !confirmPassword.getText().toString().trim().equals(pwd)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                    return;
                }
                HashMap<String, String> params1 = new HashMap<>();
                params1.put("phone", carOwnerPhone.getText().toString().trim());
                params1.put("code", verificationCode.getText().toString().trim());
                params1.put("password",pwd);
                // The phone, code and password go out as a POST to RESET_PASSWORD, with a callback
                // that holds this activity.
                XutilsHttp.getInstance().post(this, URL.getInstance().RESET_PASSWORD, params1, new ResetPasswordCallBack(this));
                break;

        }
    }

}
