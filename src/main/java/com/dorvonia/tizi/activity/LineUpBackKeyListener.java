/*
 * Finishes LineUpActivity when the back key reaches the dialog this listener is attached to, and
 * consumes the event. Other keys return false so the default handling still applies.
 */
package com.dorvonia.tizi.activity;

import android.content.DialogInterface;
import android.view.KeyEvent;

public class LineUpBackKeyListener implements DialogInterface.OnKeyListener {
    public final LineUpActivity activity;

    public LineUpBackKeyListener(LineUpActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key code is checked, not the action, so both the down and the up event of a
        // back press call finish.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            activity.finish();
            return true;
        } else {
            return false;
        }
    }
}
