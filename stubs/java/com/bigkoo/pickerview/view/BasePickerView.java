// Stand-in for PickerView's base picker (library not served): a dialog with a cancel button, a
// title and a confirm button above the picker columns built by the subclass.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

public abstract class BasePickerView {
    protected final Context context;
    protected String title, submitText, cancelText;
    protected boolean outSideCancelable = true;
    private Dialog dialog;
    private TextView titleView;

    protected BasePickerView(Context context) {
        this.context = context;
    }

    /** The picker columns. */
    protected abstract View createBody();

    /** Hands the choice to the listener; v is the confirm button. */
    protected abstract void onSubmit(View v);

    public void show() {
        if (dialog == null) build();
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void setTitleText(String text) {
        title = text;
        if (titleView != null) titleView.setText(text);
    }

    /**
     * The picker always opens in a Dialog here; the library shows it as an overlay in the
     * activity's decor view unless dialog mode is set, and only then uses a Dialog.
     */
    private void build() {
        dialog = new Dialog(context);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(context);
        TextView cancel = text(cancelText != null ? cancelText : "取消", android.R.id.button2);
        cancel.setOnClickListener(v -> dialog.dismiss());
        titleView = text(title, android.R.id.title);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = text(submitText != null ? submitText : "确定", android.R.id.button1);
        submit.setOnClickListener(v -> {
            onSubmit(v);
            dialog.dismiss();
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        bar.addView(submit);
        root.addView(bar);
        root.addView(createBody());
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
    }

    protected TextView text(String s, int id) {
        TextView t = new TextView(context);
        t.setId(id);
        t.setText(s);
        t.setPadding(24, 24, 24, 24);
        return t;
    }

    protected NumberPicker column(LinearLayout row, int id, String label, int min, int max, String[] names) {
        NumberPicker p = new NumberPicker(context);
        p.setId(id);
        p.setDisplayedValues(null);
        p.setMinValue(min);
        p.setMaxValue(Math.max(min, max));
        p.setDisplayedValues(names);
        row.addView(p, new LinearLayout.LayoutParams(0, -2, 1));
        if (label != null && !label.isEmpty()) row.addView(text(label, View.NO_ID));
        return p;
    }
}
