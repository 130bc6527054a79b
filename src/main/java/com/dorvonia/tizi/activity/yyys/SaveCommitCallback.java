/*
 * Handles the server reply to the delay submission by parsing the response, showing the server's
 * msg as a toast and closing the activity when code is "0".
 */
package com.dorvonia.tizi.activity.yyys;

import com.alibaba.fastjson.JSONObject;
import com.dorvonia.tizi.activity.ResponseParser;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;

///**********************提交延时进厂结果**********************///
public class SaveCommitCallback extends XutilsHttp.WXCallBack
{
    public final CaigouYsActivity activity;

    public SaveCommitCallback(CaigouYsActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResponse(String responseData)
    {
        super.onResponse(responseData);
        // ResponseParser receives a log prefix along with the response text, and the msg and code
        // read below come from the object it returns.
        JSONObject jsonObject = ResponseParser.parseWithLog("saveCommitPhoto onSuccess result:", responseData, responseData);
        ToastUtil.show(activity.getApplicationContext(), jsonObject.getString("msg"));
        String resultCode = jsonObject.getString("code");
        // Any other code, including a missing one, leaves the screen open with its entries intact
        // for another submit.
        if ("0".equals(resultCode))
        {
            activity.finish();
        }
    }
}
