/*
 * Pairs a dialog with the CaptchaDialog.Callback that belongs to it, as two public, mutable fields
 * set by the constructor.
 */
package ai.telnovan.android;

import android.app.Dialog;

public class CaptchaDialogHolder {
    public Dialog dialog;
    public CaptchaDialog.Callback callback;

    public CaptchaDialogHolder(Dialog dialog, CaptchaDialog.Callback callback) {
        this.dialog = dialog;
        this.callback = callback;
    }
}
