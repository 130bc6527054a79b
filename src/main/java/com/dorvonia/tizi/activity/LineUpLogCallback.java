/*
 * Parses a line-up log reply and reads its integer code; the result is neither shown nor stored.
 */
package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.net.XutilsHttp;

public
class LineUpLogCallback extends XutilsHttp.WXCallBack {
    public LineUpLogCallback(BaseActivity activity) {
    }

    @Override
    public void onResponse(String str) {
        super.onResponse(str);
        JSON.parseObject(str).getInteger("code").intValue();
    }
}
