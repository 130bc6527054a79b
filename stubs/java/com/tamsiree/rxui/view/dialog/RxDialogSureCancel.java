// Stand-in for RxTool's RxDialogSureCancel (library not served): the confirm dialog with a cancel
// button beside confirm; each dismisses it until a listener is set.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

public class RxDialogSureCancel extends RxDialogSure {
    private TextView cancel;

    public RxDialogSureCancel(Context context) {
        super(context);
    }

    public RxDialogSureCancel(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    @Override
    protected View[] buttons() {
        cancel = button(android.R.id.button2, "取消");
        return new View[]{getSureView(), cancel};
    }

    public void setCancel(String text) {
        cancel.setText(text);
    }

    public void setCancelListener(View.OnClickListener l) {
        cancel.setOnClickListener(l);
    }

    public TextView getCancelView() {
        return cancel;
    }
}
