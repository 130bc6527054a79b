/*
 * Vertical, centered compound view made of a 22dp round badge text above a plain text. The badge
 * gets white text on the oval_blue drawable. Its text comes from the "textO" attribute, the second
 * view's text from "textT", and the second view's color from "txColor". All three are matched by
 * attribute name and read as resource ids, then applied before both views are added, badge first.
 */
package com.dorvonia.tizi.compat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.dorvonia.tizi.R;
import com.tamsiree.rxkit.RxImageTool;

import java.util.Objects;

import androidx.core.content.ContextCompat;

/**
 * 两个TextView：一个圆形背景文本，一个普通文本
 */
public class TwoTextView extends LinearLayout {
    public TextView firstTextView = null;
    public TextView secondTextView = null;

    public int secondTextResId;

    public int firstTextResId;

    public int textColorResId;


    /**
     * Both shorter constructors chain into this one.
     */
    public TwoTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        // The badge styling is set here, before any attributes are read, so "txColor" can never
        // change the badge's white text.
        if (firstTextView == null) {
            firstTextView = new TextView(context);
            LinearLayoutCompat.LayoutParams lin_Image = new LinearLayoutCompat.LayoutParams(RxImageTool.dp2px(22f), RxImageTool.dip2px(22f));
            firstTextView.setLayoutParams(lin_Image);
            firstTextView.setTextColor(ContextCompat.getColor(context, R.color.white));
            firstTextView.setBackground(ContextCompat.getDrawable(context, R.drawable.oval_blue));

        }
        if (secondTextView == null) {
            secondTextView = new TextView(context);
        }
        // Without an attribute set neither text view is added, so a view built purely in code
        // shows nothing.
        if (attributeSet == null)
            return;
        int attributeCount = attributeSet.getAttributeCount();
        // Non-reference values read as 0, a repeated attribute keeps its last value, and unknown
        // names fall through to default.
        for (int i = 0; i < attributeCount; i++) {
            String attr = attributeSet.getAttributeName(i);
            switch (Objects.requireNonNull(attr)) {
                case "txColor":
                    textColorResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;

                case "textO":
                    firstTextResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;
                case "textT":
                    secondTextResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;
                default:
                    break;
            }
        }
        // These are resource ids from the loop above, not literal strings.
        firstTextView.setText(firstTextResId);
        secondTextView.setText(secondTextResId);
        firstTextView.setGravity(Gravity.CENTER);
        secondTextView.setGravity(Gravity.CENTER);
        setTextColor(textColorResId);
        firstTextView.setTop(4);
        addView(firstTextView);
        addView(secondTextView);
    }

    public TwoTextView(Context context) {
        this(context, null);
    }

    public TwoTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Only the second text is colored. An id of 0 means black, and any other id is resolved as a
     * color resource.
     */
    private void setTextColor(int textColorResId) {
        if (textColorResId == 0) {
            secondTextView.setTextColor(Color.BLACK);
            return;
        } else {
            secondTextView.setTextColor(getResources().getColor(textColorResId));
        }
    }

    /**
     * Despite the general name, this changes only the badge text, and it expects a string resource
     * id.
     */
    public void setText(int resId) {
        firstTextView.setText(resId);
    }
}
