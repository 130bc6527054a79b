/*
 * Cancel-button listener for an AppDialog; its click handler runs no code, and it stores nothing.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class ImageUploadCallback implements AppDialog.OnCancelClickListener {
    public ImageUploadCallback(SaleJingjiaDetailActivity activity) {
        super();
    }

    @Override
    public void onCancelClickListener(View v) {
    }
}
