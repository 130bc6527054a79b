package com.dorvonia.tizi.util;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * Counts down on the "get code" button: the button is disabled and shows the seconds left, and
 * is enabled again with its own text when the time is up.
 */
public class CountDownTimerUtils extends CountDownTimer {

    private final Button button;
    private final CharSequence text;

    public CountDownTimerUtils(Button button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.text = button.getText();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished / 1000) + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setText(text);
        button.setEnabled(true);
    }
}
