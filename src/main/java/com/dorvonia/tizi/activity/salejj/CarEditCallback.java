/*
 * Confirm-button handler for the already-quoted dialog. It opens the listing detail for the id the
 * server returned, passing the activity's countdown, browse and offer timing values as they stand
 * at click time.
 */
package com.dorvonia.tizi.activity.salejj;

import android.view.View;

import com.dorvonia.tizi.view.AppDialog;

public class CarEditCallback implements AppDialog.OnClickListener {
    public final SaleJingjiaDetailActivity activity;
    public final String detailId;

    public CarEditCallback(SaleJingjiaDetailActivity activity, String detailId) {
        this.activity = activity;
        this.detailId = detailId;
    }

    @Override
    public void onCommitClickListener(View v) {
        SaleJingjiaDetailActivity.startListDetail(activity, detailId, activity.countDownTime, activity.auctionBrowserTime,
                activity.dealBrowserTime, activity.offerTime);
    }
}
