package com.dorvonia.tizi.net;

import com.alibaba.fastjson.JSONObject;

/**
 * Index 0 routes the result to XutilsHttp$16, and any other index routes it to XutilsHttp$17.
 */
public final class OcrCallBackRunnable implements Runnable {
    public final int index;
    public final XutilsHttp.OCRCallBack callBack;
    public final JSONObject result;

    public OcrCallBackRunnable(XutilsHttp.OCRCallBack callBack, JSONObject result, int index) {
        this.index = index;
        this.callBack = callBack;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (index) {
            case 0:
                XutilsHttp$16.runCallBack(callBack, result);
                break;
            default:
                XutilsHttp$17.runCallBack(callBack, result);
                break;
        }
    }
}
