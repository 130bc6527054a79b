/*
 * On a reply whose code is "200", replaces the activity's organizations and organizationNames with
 * the reply's data array and hands the names to the orgCode spinner; any other code shows msg.
 * Both lists are rebuilt in the same order, so spinner index i matches organizations.get(i).
 */
package s2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.RegistActivityPhoto;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

import java.util.List;

/**
 * Loads the organization list into RegistActivityPhoto's spinner; the spinner's index then picks
 * the organization sent with the registration.
 */
public class OrganizationCodeCallback extends XutilsHttp.WXCallBack {
    public final RegistActivityPhoto activity;

    public OrganizationCodeCallback(RegistActivityPhoto activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // The code is read as a string, so both a numeric 200 and the text "200" match.
        if ("200".equals(jsonObject.getString("code"))) {
            // Clearing both lists first stops repeated loads from adding duplicates and keeps the
            // two lists aligned by index.
            activity.organizations.clear();
            activity.organizationNames.clear();
            JSONArray array = jsonObject.getJSONArray("data");
            for (int i = 0; i < array.size(); i++) {
                activity.organizations.add(array.getJSONObject(i));
            }
            for (JSONObject j : activity.organizations) {
                activity.organizationNames.add(j.getString("ocTitle"));
            }
            activity.orgCode.attachDataSource(activity.organizationNames);
        } else {
            ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        }
    }
}
