/*
 * Implements both the bidding and the report listener types of FgjjAdapter, and keeps the
 * FgjjListActivity it was created for.
 */
package com.dorvonia.tizi.activity.housingfund;

import com.dorvonia.tizi.adapter.fgjj.FgjjAdapter;

public final class FgjjListAdapterListener implements FgjjAdapter.BiddingListener, FgjjAdapter.ReportListener {
    public final FgjjListActivity listActivity;

    public FgjjListAdapterListener(FgjjListActivity listActivity, int id) {
        this.listActivity = listActivity;
    }

}
