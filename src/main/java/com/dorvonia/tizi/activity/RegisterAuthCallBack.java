/*
 * Fills RegistActivity from the reply. Gson parses it into BaseResultBean<RegistEcho>, and on code
 * 200 the screen gets the name, phone and ID number. Both ID card images are loaded and their
 * source URLs stored on the activity, the back image's review state is shown as text, and any
 * review note pops up in a dialog that cannot be cancelled. Other codes change nothing.
 */
package com.dorvonia.tizi.activity;

import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.entity.IdCardImg;
import com.dorvonia.tizi.entity.RegistEcho;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.net.entity.BaseResultBean;

import org.xutils.common.util.LogUtil;

import ai.telnovan.android.DialogButtonListener;

public class RegisterAuthCallBack extends XutilsHttp.WXCallBack{

    private final RegistActivity activity;

    public RegisterAuthCallBack(RegistActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        LogUtil.i("REGISTER_ECHO onSuccess result:" + result);

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic argument, so getData returns a
        // RegistEcho and not a plain map.
        BaseResultBean<RegistEcho> bean = gson.fromJson(result, new TypeToken<BaseResultBean<RegistEcho>>(){}.getType());
        if(bean.getCode() == 200){
            RegistEcho echo = bean.getData();
            activity.carOwnerName.setText(echo.getRealName());
            // The phone is set, trimmed and locked against editing only when the reply has one.
            // Otherwise the field stays editable with its earlier text.
            if(!TextUtils.isEmpty(echo.getPhoneNumber())){
                activity.carOwnerPhone.setText(echo.getPhoneNumber().trim());
                activity.carOwnerPhone.setEnabled(false);
            }
            activity.idCard.setText(echo.getIdCard());

            IdCardImg idCardFront = echo.getIdCardFront();
            IdCardImg idCardReverse = echo.getIdCardReverse();

            // A null image leaves the earlier URL field and image view untouched.
            if (idCardFront != null) {
                activity.idCardFrontUrl = idCardFront.getSource();
                Glide.with(activity.getApplicationContext()).load(idCardFront.getSource()).into(activity.ivFront);
            }

            if (idCardReverse != null) {
                activity.idCardReverseUrl = idCardReverse.getSource();
                Glide.with(activity.getApplicationContext()).load(idCardReverse.getSource()).into(activity.ivBack);
                // States -2 and -1 show the rejection text, 0 shows the waiting text and 1 clears
                // it. Any other state leaves the previous text. Only the back image's state is
                // read.
                switch (idCardReverse.getState()) {
                    case -2:
                    case -1:
                        activity.tvImg2text.setText("审核未通过,请重新提交。");
                        break;
                    case 0:
                        activity.tvImg2text.setText("审核中，请等待。");
                        break;
                    case 1:
                        activity.tvImg2text.setText("");
                        break;
                }
            }

            if (!TextUtils.isEmpty(echo.getAuthMsg())) {
                // setCancelable(false) means back and outside taps do not close the note, so only
                // the button does.
                new AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setTitle("后台审核备注")
                        .setIcon(R.mipmap.logo)
                        .setMessage(echo.getAuthMsg())
                        .setPositiveButton("确定", DialogButtonListener.DISMISS_BUTTON)
                        .show();
            }
        }
    }
}
