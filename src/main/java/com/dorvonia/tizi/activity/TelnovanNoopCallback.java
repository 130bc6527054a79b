/*
 * Implements the SDK callback interface with empty success and error handlers, so results are
 * discarded. The constructor's activity argument is not kept.
 */
package com.dorvonia.tizi.activity;

import ai.telnovan.android.TelnovanSdkCallback;

public class TelnovanNoopCallback implements TelnovanSdkCallback {
    public TelnovanNoopCallback(BaseActivity activity) {
    }

    @Override
    public void onSuccess(String data) {
        // no-op
    }

    @Override
    public void onError(int errorCode) {
        // no-op
    }
}
