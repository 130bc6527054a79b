/*
 * Makes the line-up activity's button visible again each time the dialog it is attached to is
 * dismissed, whatever closed that dialog.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.view.View;

public class LineUpDialogDismissListener implements DialogInterface.OnDismissListener {

    public final LineUpActivity activity;

    public LineUpDialogDismissListener(LineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        activity.mLineUpBtn.setVisibility(View.VISIBLE);
    }
}
