package com.dorvonia.tizi.net;

import com.alibaba.fastjson.JSONObject;

/**
 * Hands an OCR result to its callback: index 0 from the front-side request, any other index from
 * the request that names its side.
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
                callBack.CallBack(result);
                break;
            default:
                callBack.CallBack(result);
                break;
        }
    }
}
