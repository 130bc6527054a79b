package com.dorvonia.tizi.activity;

import android.view.View;

class SupplyWebViewActivity$3 implements View.OnClickListener {
    public final SupplyWebViewActivity activity;

    public SupplyWebViewActivity$3(SupplyWebViewActivity supplyWebViewActivity) {
        activity = supplyWebViewActivity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
