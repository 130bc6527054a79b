/*
 * Item-click handler for the product chooser dialog. It stores the tapped product on the sale
 * entry activity, shows it with its clear icon, and closes the dialog.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;
import android.widget.AdapterView;

// 选择产品对话框产品选择事件监听
public class ProductItemClickListener implements AdapterView.OnItemClickListener {
    public final SaleEnterJjActivity activity;
    public final String[] products;

    public ProductItemClickListener(SaleEnterJjActivity activity, String[] products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes the same array the dialog lists, so products must match the adapter's
        // order.
        String product = products[position];
        activity.productName = product;
        activity.tvProduct.setText(product);
        activity.ivProductClear.setVisibility(View.VISIBLE);
        activity.productDialog.dismiss();
    }
}
