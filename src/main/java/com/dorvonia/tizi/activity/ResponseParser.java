/*
 * Logs logMessage plus result, then parses data as a JSON object. The callbacks here pass the
 * reply text as both result and data.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.xutils.common.util.LogUtil;

public final class ResponseParser {
    public static JSONObject parseWithLog(String logMessage, String result, String data) {
        LogUtil.i(logMessage + result);
        return JSON.parseObject(data);
    }
}
