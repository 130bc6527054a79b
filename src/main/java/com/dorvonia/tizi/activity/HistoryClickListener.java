package com.dorvonia.tizi.activity;

import android.view.View;

/**
 * Shared by two buttons. Action 0 closes the screen, and any other value reloads the history.
 */
public final class HistoryClickListener implements View.OnClickListener {
    public final int action;
    public final YunFeiLiShiActivity freightHistoryActivity;

    public HistoryClickListener(final YunFeiLiShiActivity freightHistoryActivity, final int n) {
        this.action = n;
        this.freightHistoryActivity = freightHistoryActivity;
    }

    @Override
    public final void onClick(final View view) {
        switch (action) {
            case 0: {
                this.freightHistoryActivity.finish();
                return;
            }
            default: {
                // Reset to page 1 before loading so the reload starts from the first page.
                this.freightHistoryActivity.pageNum = 1;
                this.freightHistoryActivity.loadHistory();
                return;
            }
        }
    }
}
