/*
 * Builds a plain dialog in code: a vertical, centred column with a progress spinner above a
 * message line. The spinner starts hidden, so the dialog shows only text until loading() is
 * called; setMessage only changes the text and works before or after the dialog is shown.
 */
package com.dorvonia.tizi.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The loading dialog LoadingDialog shows: a spinner with a message.
 */
public class AppLoadingDialog extends Dialog {

    private final ProgressBar progressBar;
    private final TextView messageView;

    public AppLoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        messageView = new TextView(context);
        layout.addView(progressBar);
        layout.addView(messageView);
        setContentView(layout);
    }

    public void setMessage(String message) {
        messageView.setText(message);
    }

    /** Shows the spinner. */
    public void loading() {
        // Nothing in this class hides the spinner again once it is shown.
        progressBar.setVisibility(View.VISIBLE);
    }
}
