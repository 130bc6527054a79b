package com.dorvonia.tizi.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clear-button input used for ID card numbers; the registration screen upper-cases what is
 * typed into it.
 */
public class MyUpClearEditText extends ClearEditText {

    public MyUpClearEditText(Context context) {
        super(context);
    }

    public MyUpClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyUpClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
