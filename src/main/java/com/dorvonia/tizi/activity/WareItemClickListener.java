/*
 * Item click listener for a list dialog on SaleEnterAppointNewActivity. The picked option becomes
 * the product name and is shown in the store-room field; the clear icon is revealed and the dialog
 * closed.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 实现序号点击事件接口中的点击操作
 */
public class WareItemClickListener implements AdapterView.OnItemClickListener {
    public final String[] options;
    public final SaleEnterAppointNewActivity saleEnterAppointNewActivity;

    public WareItemClickListener(SaleEnterAppointNewActivity activity, String[] text) {
        this.saleEnterAppointNewActivity = activity;
        options = text;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes options directly, so the dialog's list must be built from the same
        // array in the same order.
        saleEnterAppointNewActivity.productName = options[position];
        saleEnterAppointNewActivity.tvStoreRoom.setText(saleEnterAppointNewActivity.productName);
        saleEnterAppointNewActivity.ivWareClear.setVisibility(View.VISIBLE);
        saleEnterAppointNewActivity.listDialog.dismiss();
    }
}
