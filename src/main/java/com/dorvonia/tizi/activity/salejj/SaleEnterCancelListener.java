/*
 * Does nothing: the constructor ignores the activity it is given, and a cancel click runs no code.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class SaleEnterCancelListener implements AppDialog.OnCancelClickListener {

    public SaleEnterCancelListener(final SaleEnterJjActivity activity) {
    }

    @Override
    public void onCancelClickListener(View view) {
    }

}
