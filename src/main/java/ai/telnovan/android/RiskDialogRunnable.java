/*
 * Shows a risk notice, or hands it off, for the level, message, customer data and title captured
 * at construction. run() needs an initialised SDK and a valid current activity from its analytic;
 * without the activity it resets the shared RiskConfirmDialog state and stops. A registered
 * riskHandler takes over entirely. The QUIT level quits at once. Two other levels build an alert
 * dialog that replaces any dialog already showing and is recorded in RiskConfirmDialog's static
 * fields. Building and showing a dialog must happen on the UI thread.
 */
package ai.telnovan.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public final class RiskDialogRunnable implements Runnable {
    public final RiskConfirmDialog.Level level;
    public final String message;
    public final JSONObject customerData;
    public final String title;

    @Override
    public final void run() {
        RiskConfirmDialog.Level level = this.level;
        String message = this.message;
        JSONObject customerData = this.customerData;
        String title = this.title;
        AtomicBoolean atomicBoolean = RiskConfirmDialog.availableDialog;
        // Throws NullPointerException if the SDK was never initialised; this happens before any
        // dialog state is touched.
        Objects.requireNonNull(TelnovanSdk.getTelnovanSdk());
        Activity currentActivity = TelnovanSdk.instance.analytic.getCurrentActivity();
        if (!RiskConfirmDialog.isActivityValid(currentActivity)) {
            if (currentActivity != null) {
                currentActivity.isDestroyed();
            }
            RiskConfirmDialog.resetDialog();
            return;
        }

        // A custom handler receives the activity, level, message and customer data and replaces
        // all built-in handling, QUIT included; on this path no dialog state is recorded or reset.
        final RiskConfirmDialog.RiskHandler handler = RiskConfirmDialog.riskHandler;
        if (handler != null) {
            handler.onRisk(currentActivity, level, message, customerData);
            return;
        }

        if (level == RiskConfirmDialog.Level.QUIT) {
            RiskConfirmDialog.quit();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        builder.setTitle(title);
        builder.setMessage(message);
        // The first mapped level gives a cancelable dialog with a single cancel button that only
        // dismisses it. The second gives a non-cancelable dialog with a single exit button that
        // dismisses it and quits. Any other level leaves the builder null.
        switch (RiskConfirmDialog$c.$SwitchMap$ai$telnovan$android$RiskConfirmDialog$Level[level.ordinal()]) {
            case 1:
                builder.setCancelable(true);
                builder.setNegativeButton("取消", DialogButtonListener.NEGATIVE_BUTTON);
                break;
            case 2:
                builder.setCancelable(false);
                builder.setPositiveButton("退出", DialogButtonListener.CANCEL_BUTTON);
                break;
            default:
                builder = null;
                break;
        }

        // A level with no dialog form resets the shared state and returns without showing
        // anything.
        if (builder == null) {
            level.toString();
            RiskConfirmDialog.resetDialog();
            return;
        }
        try {
            Dialog dialog;
            // Closes a risk dialog that is still on screen before the new one is shown; a failure
            // here is ignored so the new dialog still goes ahead.
            if ((dialog = RiskConfirmDialog.currentDialog) != null && dialog.isShowing()) {
                dialog.dismiss();
            }

        } catch (Throwable e) {
            e.toString();
        }

        AlertDialog create = builder.create();
        // Checks the activity again after the dialog is built, because a dialog cannot be shown on
        // an activity that has since finished.
        if (!RiskConfirmDialog.isActivityValid(currentActivity)) {
            RiskConfirmDialog.resetDialog();
            return;
        }
        // Both listeners reset the shared state once this dialog closes.
        create.setOnDismissListener(DialogDismissListener.INSTANCE);
        create.setOnCancelListener(DialogCancelListener.INSTANCE);
        try {
            // Registers the application lifecycle callbacks once per process, guarded by
            // lifecycleRegistered. If registration fails, the flag stays false and the next dialog
            // tries again.
            if (!RiskConfirmDialog.lifecycleRegistered) {
                try {
                    final TelnovanSdk sWsdk2 = TelnovanSdk.getTelnovanSdk();
                    if (sWsdk2 != null && sWsdk2.getContext() != null) {
                        ((Application) sWsdk2.getContext().getApplicationContext()).registerActivityLifecycleCallbacks(RiskConfirmDialog.lifecycleCallbacks);
                        RiskConfirmDialog.lifecycleRegistered = true;
                    }
                } catch (Throwable e) {
                    e.toString();
                }
            }

            // The dialog and its activity are recorded before show(); if show() throws, the catch
            // below resets them.
            RiskConfirmDialog.currentDialog = create;
            RiskConfirmDialog.dialogActivity = currentActivity;
            create.show();

        } catch (Throwable e) {
            e.toString();
            RiskConfirmDialog.resetDialog();
        }
    }

    public RiskDialogRunnable(RiskConfirmDialog.Level level, String message, JSONObject customerData, String title) {
        this.level = level;
        this.message = message;
        this.customerData = customerData;
        this.title = title;
    }
}
