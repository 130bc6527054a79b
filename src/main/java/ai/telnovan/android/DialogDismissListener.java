/*
 * A single shared dismiss listener that calls RiskConfirmDialog.resetDialog() whenever its dialog
 * is dismissed, whether by a button, by cancel or by code.
 */
package ai.telnovan.android;

import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public static final DialogDismissListener INSTANCE = new DialogDismissListener();

    @Override
    public final void onDismiss(DialogInterface dialog) {
        RiskConfirmDialog.resetDialog();
    }
}
