// Stand-in for RxTool's RxDialog (library not served): the base of its dialogs; a plain Dialog
// whose subclasses build their views in code.
package com.tamsiree.rxui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class RxDialog extends Dialog {
    public RxDialog(Context context) {
        super(context);
    }

    public RxDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public RxDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener listener) {
        super(context, cancelable, listener);
    }

    protected TextView textView(int id, String text) {
        TextView t = new TextView(getContext());
        t.setId(id);
        t.setText(text);
        t.setGravity(Gravity.CENTER);
        t.setPadding(24, 24, 24, 24);
        return t;
    }

    protected ImageView logoView() {
        ImageView logo = new ImageView(getContext());
        logo.setId(android.R.id.icon);
        return logo;
    }

    /** A button that dismisses the dialog until a listener is set. */
    protected TextView button(int id, String text) {
        TextView b = textView(id, text);
        b.setOnClickListener(v -> dismiss());
        return b;
    }

    /** Lays the views out top to bottom; the last argument row holds the buttons side by side. */
    protected void layout(View[] rows, View... buttons) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setBackgroundColor(Color.WHITE);
        for (View v : rows) root.addView(v, new LinearLayout.LayoutParams(-1, -2));
        LinearLayout bar = new LinearLayout(getContext());
        for (View b : buttons) bar.addView(b, new LinearLayout.LayoutParams(0, -2, 1));
        root.addView(bar, new LinearLayout.LayoutParams(-1, -2));
        setContentView(root);
    }
}
