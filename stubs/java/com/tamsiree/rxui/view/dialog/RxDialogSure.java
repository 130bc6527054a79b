// Stand-in for RxTool's RxDialogSure (library not served): a dialog with a logo, a title, a text
// and one confirm button, which dismisses it until a listener is set.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class RxDialogSure extends RxDialog {
    private ImageView logo;
    private TextView title, content, sure;

    public RxDialogSure(Context context) {
        super(context);
        init();
    }

    public RxDialogSure(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
        init();
    }

    private void init() {
        logo = logoView();
        title = textView(android.R.id.title, "");
        content = textView(android.R.id.message, "");
        sure = button(android.R.id.button1, "确定");
        layout(new View[]{logo, title, content}, buttons());
    }

    /** The buttons under the text; called while the dialog is built. */
    protected View[] buttons() {
        return new View[]{sure};
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setSure(String text) {
        sure.setText(text);
    }

    public void setSureListener(View.OnClickListener l) {
        sure.setOnClickListener(l);
    }

    public ImageView getLogoView() {
        return logo;
    }

    public TextView getTitleView() {
        return title;
    }

    public TextView getContentView() {
        return content;
    }

    public TextView getSureView() {
        return sure;
    }
}
