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
 * Handles the reply to RegistActivityPhoto's registration for a user who already holds a token (REGISTER_AUTH): the data goes to review, then the user logs in again.
 * Other codes show the server's msg.
 */
public class AuthRegisterCallback extends XutilsHttp.WXCallBack {
    public final RegistActivityPhoto activity;

    public AuthRegisterCallback(RegistActivityPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if ("200".equals(json.getString("code"))) {
            ToastUtil.show(activity.getApplicationContext(), R.string.save_success_wait);
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
        } else {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
