package com.dorvonia.tizi.activity;

import com.alibaba.fastjson.JSON;
import com.dorvonia.tizi.net.XutilsHttp;

/**
 * Only parses the reply and reads code. It throws if code is absent.
 */
public
class LineUpCallback2 extends XutilsHttp.WXCallBack {
    public LineUpCallback2(LineUpActivity lineUpActivity) {
    }

    @Override // com.dorvonia.tizi.net.XutilsHttp.WXCallBack
    public void onResponse(String str) {
        super.onResponse(str);
        JSON.parseObject(str).getInteger("code").intValue();
    }
}
