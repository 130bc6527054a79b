/*
 * Lets the user change their password from three text fields. The save click runs a fixed series
 * of checks, and the first check that fails shows a toast and stops. If every check passes, the
 * old and new passwords and the stored access token are posted to the password-change URL, and
 * UpdatePasswordCallback receives the reply. Three eye buttons each switch one field between
 * masked and plain text, and each field keeps its own boolean flag. The generated binding class
 * fills the view fields and sends all four clicks to onViewClicked.
 */
package com.dorvonia.tizi.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import app.compat.MapBuilder;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class UpdatePasswordActivity extends BaseActivity {
    @BindView(R.id.old_password)
    public EditText oldPassword;
    @BindView(R.id.new_password)
    public EditText newPassword;
    @BindView(R.id.show_oldpwd_iv)
    public ImageButton showOldPwdIv;
    @BindView(R.id.show_newpwd_iv)
    public ImageButton showNewPwdIv;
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
    /*新旧密码*/
    public boolean newPwdVisible = false;
    public boolean oldPwdVisible = false;
    /**
     * The new-password toggle and the old-password toggle each keep their own flag. The confirm
     * field has its own flag below.
     */
    public boolean confirmPwdVisible = false;
    /*进入来源标记*/
    public String enterTag="";
    @Override
    public int getLayoutId() {
        return R.layout.activty_update_password;
    }
    /**
     * A single handler for the save button and the three eye buttons, which picks its branch by
     * view id. The local selection value is used only by the eye-button branches.
     */
    @OnClick({R.id.save,R.id.show_agpwd_btn, R.id.show_newpwd_btn, R.id.show_oldpwd_btn})
    public void onViewClicked(View view) {
        int selection;
        switch (view.getId()) {
            case R.id.save:
                //原密码
                String oldPwd = oldPassword.getText().toString();
                //新密码
                String newPwd = newPassword.getText().toString();
                // The two emptiness checks use the raw field text. The later comparisons and the
                // request use the values read through EditTextTrimUtil.
                if (TextUtils.isEmpty(oldPwd)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_old_password);
                    return;
                }
                if (TextUtils.isEmpty(newPwd)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_password);
                    return;
                }
                String password2=EditTextTrimUtil.getTrimmedText(newPassword);
                // This compares the old-password field with the new password as read through
                // EditTextTrimUtil, so a new password equal to the old one is rejected before the
                // strength rule is checked.
                if (EditTextUtil.isTextEqual(oldPassword, password2)) {
                    ToastUtil.show(getApplicationContext(), R.string.new_old_pwd);
                    return;
                }
                String oldpassword=EditTextTrimUtil.getTrimmedText(oldPassword);
                String newpassword=EditTextTrimUtil.getTrimmedText(newPassword);
                // The new password must pass Constants.isPwdJudge before the confirm field is
                // looked at. So a weak password produces the new_pwd_desc toast even when the
                // confirm field is empty.
                if (!Constants.isPwdJudge(newpassword)) {
                    ToastUtil.show(getApplicationContext(), R.string.new_pwd_desc);
                    return;
                }
                // This check and the next one show the same remind_confirm_password toast, so an
                // empty confirm field and a mismatched one look the same to the user.
                if(confirmPassword.getText()==null|| EditTextUtil.isTextEqual(confirmPassword,"")){
                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                    return;
                }
                // For example, new "abc123" and confirm "abc124" fail here and return before any
                // request is sent.
                if (!EditTextUtil.isTextEqual(confirmPassword, newpassword)) {
                    ToastUtil.show(getApplicationContext(), R.string.remind_confirm_password);
                   return;
                }
                    // The request fields are given as name then value, pairing "original" with the
                    // old password and "now" with the new one.
                    HashMap map= MapBuilder.createMap("original",oldpassword,
                            "now",newpassword);
                    SharedFileUtil fileUtil=new SharedFileUtil(UpdatePasswordActivity.this);
                    // The token is read from the same preference store used at login. If it is
                    // missing, the empty-string default is sent.
                    map.put("accessToken",fileUtil.getData("accessToken",""));
                    // The post is asynchronous and the activity stays open. Whatever happens after
                    // the server replies is handled inside UpdatePasswordCallback, which holds
                    // this activity.
                    XutilsHttp.getInstance().post(this, URL.getInstance().MODIFY_PASSWORD,
                            map, new UpdatePasswordCallback(this));
                break;
            case R.id.show_oldpwd_btn:
                // setInputType can move the caret, so the text length is saved and the caret is
                // put back at the end. For example, text "abc12" gives setSelection(5).
                selection = oldPassword.getText().toString().length();
                if (oldPwdVisible) {
                    oldPwdVisible = false;
                    // TYPE_TEXT_VARIATION_PASSWORD shows dots, and
                    // TYPE_TEXT_VARIATION_VISIBLE_PASSWORD in the other branch shows the plain
                    // characters.
                    oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    oldPassword.setSelection(selection);
                    showOldPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    oldPwdVisible = true;
                    showOldPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    oldPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    selection = oldPassword.getText().toString().length();
                    oldPassword.setSelection(selection);
                }
                break;
            case R.id.show_newpwd_btn:
                // The length is taken before the input type changes, and a single setSelection
                // after either branch keeps the caret at the end.
                selection = newPassword.getText().toString().length();
                if (newPwdVisible) {
                    newPwdVisible = false;
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showNewPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    newPwdVisible = true;
                    showNewPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    newPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                newPassword.setSelection(selection);
                break;
            case R.id.show_agpwd_btn:
                // The confirm field follows the same pattern as the new-password toggle, with
                // confirmPwdVisible as its flag.
                selection = confirmPassword.getText().toString().length();
                if (confirmPwdVisible) {
                    confirmPwdVisible = false;
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    showAgPwdIv.setImageResource(R.mipmap.login_hidden_pwd);
                } else {
                    confirmPwdVisible = true;
                    showAgPwdIv.setImageResource(R.mipmap.login_show_pwd);
                    confirmPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                }
                confirmPassword.setSelection(selection);
                break;
        }
    }
    @Override
    public void initView() {
        // getStringExtra returns null when the launching intent has no "enterTag" extra, which
        // replaces the "" default.
        tvTitle.setText("修改密码");
        enterTag=getIntent().getStringExtra("enterTag");
    }
}
