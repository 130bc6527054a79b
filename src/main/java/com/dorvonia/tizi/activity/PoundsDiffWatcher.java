/*
 * Recomputes the first input minus the second into resultView after every text change, formatted
 * with two decimals. Only afterTextChanged does any work.
 */
package com.dorvonia.tizi.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvonia.tizi.util.ToastUtil;

import java.util.Locale;

/**
 * Shows the difference of the two inputs with two decimals.
 */
public class PoundsDiffWatcher implements TextWatcher {

    public final EditPoundsActivity activity;
    public final EditText firstInput;
    public final EditText secondInput;
    public final TextView resultView;

    public PoundsDiffWatcher(EditPoundsActivity activity, EditText firstInput, EditText secondInput, TextView resultView) {
        this.activity = activity;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.resultView = resultView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // If either box is blank, the result shows "0.00" rather than parsing.
            if (TextUtils.isEmpty(firstInput.getText()) || TextUtils.isEmpty(secondInput.getText())) {
                resultView.setText(String.format(Locale.CHINA, "%.2f", 0.0f));
            } else {
                // Both values are trimmed before parsing; for example " 12.5" minus "3.25" gives
                // 9.25, shown as "9.25", and 3 minus 5 shows "-2.00".
                double diff = Double.parseDouble(firstInput.getText().toString().trim())
                        - Double.parseDouble(secondInput.getText().toString().trim());
                resultView.setText(String.format(Locale.CHINA, "%.2f", diff));
            }
        } catch (Exception e) {
            // Text that does not parse, such as "." alone, leaves the previous result in place and
            // only shows a toast.
            ToastUtil.showShort(activity, "请检查输入的数据是否正确");
        }
    }
}
