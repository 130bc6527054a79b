/*
 * Handles clicks in RechargeHistoryActivity, with mode picking the action. Mode 0 closes the
 * activity, and any other value opens the date picker through showDatePicker.
 */
package com.dorvonia.tizi.activity;

import android.view.View;

public final class RechargeHistoryClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; only 0 is special, so every non-zero mode behaves the same.
     */
    public final int mode;
    public final RechargeHistoryActivity activity;

    public RechargeHistoryClickListener(RechargeHistoryActivity rechargeHistoryActivity, int i) {
        this.mode = i;
        this.activity = rechargeHistoryActivity;
    }

    @Override
    public final  void onClick(View view) {
        switch (this.mode) {
            case 0:
                RechargeHistoryActivity rechargeHistoryActivity = this.activity;
                int i = RechargeHistoryActivity.DEFAULT_TYPE;
               rechargeHistoryActivity.finish();
                return;
            default:
                RechargeHistoryActivity rechargeHistoryActivity2 = this.activity;
                int i2 = RechargeHistoryActivity.DEFAULT_TYPE;
                rechargeHistoryActivity2.showDatePicker();
                return;
        }
    }
}
