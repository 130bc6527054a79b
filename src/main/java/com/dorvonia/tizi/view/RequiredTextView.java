/*
 * Overrides the setText overload that TextView's other setText calls route through, so every
 * non-empty label gets a red star in front.
 */
package com.dorvonia.tizi.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A form label for a required field: its text is shown after a red "*".
 */
public class RequiredTextView extends AppCompatTextView {

    public RequiredTextView(Context context) {
        super(context);
    }

    public RequiredTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RequiredTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null, empty or already starred text passes through unchanged, so setting a label twice
        // does not give "**".
        if (text == null || text.length() == 0 || text.charAt(0) == '*') {
            super.setText(text, type);
            return;
        }
        SpannableStringBuilder label = new SpannableStringBuilder("*").append(text);
        // The span covers index 0 only, the star; the rest keeps the view's own colour.
        label.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        super.setText(label, BufferType.SPANNABLE);
    }
}
