/*
 * Turns the server's JSON reply to a registration into feedback on the registration screen. A code
 * of "200" shows the success text, opens the login screen and closes the registration screen. Any
 * other code shows the server's msg as a toast. The public constructor uses the standard success
 * text, and a subclass can pass its own through the protected one.
 */
package s2;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.LoginActivity;
import com.dorvonia.tizi.activity.RegistActivityPhoto;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Handles the reply to RegistActivityPhoto's registration (REGISTER): on success it moves on to login.
 * Other codes show the server's msg.
 */
public class RegisterCallback extends XutilsHttp.WXCallBack {
    public final RegistActivityPhoto activity;
    /** The text shown on success. */
    private final int successMessage;

    public RegisterCallback(RegistActivityPhoto activity) {
        this(activity, R.string.remind_register_success);
    }

    protected RegisterCallback(RegistActivityPhoto activity, int successMessage) {
        this.activity = activity;
        this.successMessage = successMessage;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if ("200".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), successMessage);
            // The login screen is started before finish(), so registration leaves the back stack
            // and Back from login does not return to it.
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
