/*
 * Records the URL of an uploaded ID card photo. On code "200" it stores data.url in the activity's
 * front or back field and shows a success toast. Otherwise it shows msg only when msg is
 * non-empty, and a null parse result is ignored.
 */
package s2;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.RegistActivityPhoto;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

/**
 * Keeps the URL of an uploaded ID card photo on RegistActivityPhoto: the front's when
 * currentImageIndex was 0 as the upload was sent, else the back's.
 */
public class UploadCallback extends XutilsHttp.WXCallBack {
    public final RegistActivityPhoto activity;
    private final int currentImageIndex;

    public UploadCallback(RegistActivityPhoto activity) {
        this.activity = activity;
        // The index is captured when the callback is built, as the upload is sent, so the URL goes
        // to the side chosen then. For example, a front upload is sent with index 0 and the user
        // then switches to the back (1): the reply still sets frontImageUrl.
        this.currentImageIndex = activity.currentImageIndex;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject json = JSON.parseObject(result);
        if (json == null) {
            return;
        }
        if ("200".equals(json.getString("code"))) {
            String url = json.getJSONObject("data").getString("url");
            if (currentImageIndex == 0) {
                activity.frontImageUrl = url;
            } else {
                activity.backImageUrl = url;
            }
            ToastUtil.show(activity.getApplicationContext(), R.string.image_upload_success);
        } else if (!TextUtils.isEmpty(json.getString("msg"))) {
            ToastUtil.show(activity.getApplicationContext(), json.getString("msg"));
        }
    }
}
