/*
 * Loads the property options into the edit activity's propertyModels. It then shows the title of
 * the option whose code matches the current property on the vehicle business record.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.bean.PropertyModel;
import com.dorvonia.tizi.net.XutilsHttp;

public class LineUpEditPropertyListCallback extends XutilsHttp.WXCallBack {
    public final LineUpEditInformationActivity activity;

    public LineUpEditPropertyListCallback(LineUpEditInformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
        JSONObject resultObject = JSON.parseObject(result);
        JSONArray jsonArray = resultObject.getJSONArray("data");
        // Options are appended without clearing, so the loop below also scans any earlier entries.
        activity.propertyModels.addAll(JSON.parseArray(jsonArray.toJSONString(), PropertyModel.class));
        for (PropertyModel propertyModel : activity.propertyModels) {
            // If several options match, the title of the last match is the one shown.
            if (activity.carBussinessVo.getProperty().equals(propertyModel.getPropertyCode())) {
                activity.businessData.setText(propertyModel.getPropertyTitle());
            }
        }
    }
}
