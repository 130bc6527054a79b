/*
 * Shared click listeners for dialog buttons, one static instance for each index from 0 to 8;
 * onClick picks its branch by the index fixed at construction. Every branch dismisses the clicked
 * dialog. Index 0 also calls RiskConfirmDialog.quit() once the dialog is dismissed, so it is the
 * only listener whose effect goes beyond closing the dialog.
 */
package ai.telnovan.android;

import android.content.DialogInterface;

import com.dorvonia.tizi.activity.EpidemicPreventionControlActivity;
import com.dorvonia.tizi.activity.InterfaceRechargeActivity;
import com.dorvonia.tizi.activity.RechargeActivity;
import com.dorvonia.tizi.fragment.MarketFragment;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public static final DialogButtonListener CANCEL_BUTTON = new DialogButtonListener(0);
    public static final DialogButtonListener NEGATIVE_BUTTON = new DialogButtonListener(1);
    public static final DialogButtonListener POSITIVE_BUTTON = new DialogButtonListener(2);
    public static final DialogButtonListener RECHARGE_BUTTON = new DialogButtonListener(3);
    public static final DialogButtonListener INTERFACE_RECHARGE_BUTTON = new DialogButtonListener(4);
    public static final DialogButtonListener RECHARGE_BUTTON_ALT = new DialogButtonListener(5);
    public static final DialogButtonListener RECHARGE_BUTTON_RETRY = new DialogButtonListener(6);
    public static final DialogButtonListener DISMISS_BUTTON = new DialogButtonListener(7);
    public static final DialogButtonListener MARKET_BUTTON = new DialogButtonListener(8);
    /**
     * Fixed when the listener is built, so a listener's behaviour never changes; any value outside
     * 0 to 7, including 8 and any negative number, runs the default branch.
     */
    public final int buttonIndex;

    public DialogButtonListener(int buttonIndex) {
        this.buttonIndex = buttonIndex;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (this.buttonIndex) {
            // RiskDialogRunnable uses this as the exit button of its non-cancelable dialog, so
            // pressing it both closes the dialog and calls RiskConfirmDialog.quit().
            case 0: {
                AtomicBoolean atomicBoolean = RiskConfirmDialog.availableDialog;
                dialog.dismiss();
                RiskConfirmDialog.quit();
                return;
            }
            // RiskDialogRunnable uses this as the cancel button of its cancelable dialog; it only
            // closes the dialog.
            case 1:
                AtomicBoolean atomicBoolean2 = RiskConfirmDialog.availableDialog;
                dialog.dismiss();
                return;
            case 2: {
                int i = EpidemicPreventionControlActivity.DEFAULT_INDEX;
                dialog.dismiss();
                return;
            }
            case 3:
                final int i2 = InterfaceRechargeActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 4:
                final int i3 = InterfaceRechargeActivity.DEFAULT_STATE;
                dialog.dismiss();
                return;
            case 5:
                final int i4 = RechargeActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 6:
                final int i5 = RechargeActivity.DEFAULT_VALUE;
                dialog.dismiss();
                return;
            case 7:
                dialog.dismiss();
                return;
            default:
                final int i6 = MarketFragment.DEFAULT_FLAG;
                dialog.dismiss();
        }
    }
}
