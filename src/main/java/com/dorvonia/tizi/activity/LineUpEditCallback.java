/*
 * Handles the line-up edit reply only by passing it to the WXCallBack base; the activity argument
 * is not kept.
 */
package com.dorvonia.tizi.activity;

import com.dorvonia.tizi.net.XutilsHttp;

public class LineUpEditCallback extends XutilsHttp.WXCallBack {
    public LineUpEditCallback(LineUpEditInformationActivity lineUpEditInformationActivity) {
    }

    @Override
    public void onResponse(String result) {
        super.onResponse(result);
    }
}
