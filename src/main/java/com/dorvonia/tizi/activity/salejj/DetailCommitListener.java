/*
 * Confirm-button handler on the sale entry screen. It opens the listing detail for the stored
 * customer value, passing the activity's countdown, browse and offer timing fields as they stand
 * when clicked.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class DetailCommitListener implements AppDialog.OnClickListener {
    public final SaleEnterJjActivity activity;
    public final String customer;

    public DetailCommitListener(SaleEnterJjActivity activity, String customer) {
        this.activity = activity;
        this.customer = customer;
    }

    @Override
    public void onCommitClickListener(View view) {
        SaleJingjiaDetailActivity.startListDetail(activity, customer, activity.countDownTime, activity.auctionBrowserTime,
                activity.dealBrowserTime, activity.offerTime);
    }
}
