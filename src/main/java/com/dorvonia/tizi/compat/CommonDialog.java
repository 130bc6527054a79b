/*
 * Modal confirm/cancel dialog whose text and layout are driven by public fields. Callers set
 * title, message, button labels, hideNegative and listener, then call show(). The first show
 * builds the views in onCreate, and every show re-applies the fields through updateViews. A click
 * on either button first dismisses the dialog and then, if a listener is set, reports the choice.
 */
package com.dorvonia.tizi.compat;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorvonia.tizi.R;

public class CommonDialog extends Dialog {
    public TextView titleView;
    public TextView messageView;
    public Button negativeButton;
    public Button positiveButton;
    public View columnLine;
    public String message;
    public String title;
    public String positiveText;
    public String cancelText;
    public DialogListener listener;
    public boolean hideNegative = false;

    /**
     * The views must be looked up before updateViews runs, since updateViews dereferences all five
     * of them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_dialog);
        // A touch outside the dialog does not close it, so normally only the two buttons end it.
        setCanceledOnTouchOutside(false);
        negativeButton = findViewById(R.id.negtive);
        positiveButton = findViewById(R.id.positive);
        titleView = findViewById(R.id.title);
        messageView = findViewById(R.id.message);
        columnLine = findViewById(R.id.column_line);
        updateViews();
        // dismiss() runs before the callback, so a listener that opens another dialog or finishes
        // the screen finds this one already closing.
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

    }

    public CommonDialog(Context context) {
        super(context, R.style.custom_dialog);
    }

    /**
     * Reads the public fields fresh on each call. A null or empty title hides the title view. A
     * null or empty message leaves the message view's previous text in place. Empty button labels
     * fall back to the default "确定" and "取消".
     */
    public final void updateViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }
        positiveButton.setText(!TextUtils.isEmpty(positiveText) ? positiveText : "确定");
        negativeButton.setText(!TextUtils.isEmpty(cancelText) ? cancelText : "取消");
        // The column line is shown and hidden together with the negative button, so a single
        // positive button stands alone.
        if (hideNegative) {
            columnLine.setVisibility(View.GONE);
            negativeButton.setVisibility(View.GONE);
        }else {
            negativeButton.setVisibility(View.VISIBLE);
            columnLine.setVisibility(View.VISIBLE);
        }
    }

    /**
     * super.show() triggers onCreate on the first show, which creates the views. Calling
     * updateViews afterwards applies any fields changed since the dialog was created, as when one
     * instance is reused with a new message.
     */
    @Override
    public void show() {
        super.show();
        updateViews();
    }

    public interface DialogListener {
        void onConfirm();

        void onCancel();
    }
}
