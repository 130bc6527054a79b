/*
 * Shows the "content" string extra of the starting intent in the layout's content text view.
 */
package com.dorvonia.tizi.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.dorvonia.tizi.R;

public class MessageDialogActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_dialog);

        TextView textView = findViewById(R.id.content);
        textView.setText(getIntent().getStringExtra("content"));
    }
}
