package com.dorvonia.tizi.activity;

import android.content.DialogInterface;

import com.dorvonia.tizi.util.MarketUtils;

/**
 * <h3>{@code UnionPayInstallClickListener} is a general click listener
 * that prompts user to install UnionPay.</h3>
 * <dl>
 *   <dt><strong>Logic:</strong></dt>
 *   <dd>When user clicks the button, dismisses the dialog and opens the UnionPay page in the app market.</dd>
 * </dl>
 */
public final class UnionPayInstallClickListener implements DialogInterface.OnClickListener {

    // 0 for InterfaceRechargeActivity, 1 for RechargeActivity
    public final int type;
    /**
     * Typed as Object so one listener serves both activities; onClick casts it back according to
     * type.
     */
    public final Object activity;

    /**
     * Constructs a listener for Interface Recharging Activity.
     * @param activity Activity to launch installation Market
     */
    public UnionPayInstallClickListener(InterfaceRechargeActivity activity) {
        // Type 0 pairs only with InterfaceRechargeActivity; onClick relies on this for its cast.
        this.type = 0;
        this.activity = activity;
    }

    /**
     * Constructs a listener for Recharging Activity.
     * @param activity Activity to launch installation Market
     */
    public UnionPayInstallClickListener(RechargeActivity activity) {
        // Type 1 pairs only with RechargeActivity, reached through the else branch of onClick.
        this.type = 1;
        this.activity = activity;
    }

    /**
     * This method is called when a button in a dialog is clicked.
     *
     * @param dialog The dialog that received the click.
     * @param which  The button that was clicked or the position
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (type == 0) {
            dismissAndOpenMarket((InterfaceRechargeActivity) activity, dialog);
        }
        else {
            dismissAndOpenMarket2((RechargeActivity) activity, dialog);
        }
    }

    /**
     * Dismisses the dialog and opens the UnionPay page in the app market.
     *
     * @param activity Activity to launch installation Market
     * @param dialog   Dialog to dismiss
     */
    private void dismissAndOpenMarket(InterfaceRechargeActivity activity, DialogInterface dialog) {
        // The dialog is dismissed before the market page opens over this activity.
        dialog.dismiss();
        MarketUtils.launchAppDetail(activity, "com.unionpay", "");
    }

    /**
     * Dismisses the dialog and opens the UnionPay page in the app market.
     *
     * @param activity Activity to launch installation Market
     * @param dialog   Dialog to dismiss
     */
    private void dismissAndOpenMarket2(RechargeActivity activity, DialogInterface dialog) {
        // Same steps as the other branch, kept separate because the two activity types differ.
        dialog.dismiss();
        MarketUtils.launchAppDetail(activity, "com.unionpay", "");
    }
}
