/*
 * A single shared cancel listener that calls RiskConfirmDialog.resetDialog() when the dialog it is
 * attached to is cancelled.
 */
package ai.telnovan.android;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public static final DialogCancelListener INSTANCE = new DialogCancelListener();

    @Override
    public final void onCancel(DialogInterface dialog) {
        RiskConfirmDialog.resetDialog();
    }
}
