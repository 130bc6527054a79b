// Stand-in for RxTool's RxDialogEditSureCancel (library not served): a dialog with a logo, a title,
// a text field and confirm/cancel buttons, each dismissing it until a listener is set.
package com.tamsiree.rxui.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

public class RxDialogEditSureCancel extends RxDialog {
    private final ImageView logo;
    private final TextView title, sure, cancel;
    private final EditText edit;

    public RxDialogEditSureCancel(Context context) {
        super(context);
        logo = logoView();
        title = textView(android.R.id.title, "");
        edit = new EditText(context);
        edit.setId(android.R.id.edit);
        sure = button(android.R.id.button1, "确定");
        cancel = button(android.R.id.button2, "取消");
        layout(new View[]{logo, title, edit}, sure, cancel);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setSure(String text) {
        sure.setText(text);
    }

    public ImageView getLogoView() {
        return logo;
    }

    public TextView getTitleView() {
        return title;
    }

    public EditText getEditText() {
        return edit;
    }

    public TextView getSureView() {
        return sure;
    }

    public TextView getCancelView() {
        return cancel;
    }
}
