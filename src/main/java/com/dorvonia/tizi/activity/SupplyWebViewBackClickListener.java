/*
 * Closes the SupplyWebViewActivity it was built with whenever the bound view is clicked; it holds
 * no other state.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

class SupplyWebViewBackClickListener implements View.OnClickListener {
    public final SupplyWebViewActivity activity;

    public SupplyWebViewBackClickListener(SupplyWebViewActivity supplyWebViewActivity) {
        activity = supplyWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
