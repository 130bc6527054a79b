/*
 * Vertical, centered compound view that stacks a 50dp square image above a centered text. Its
 * content comes from layout XML attributes named "image", "text" and "tColor", matched by name
 * alone with no namespace check and read as resource ids. After the attribute loop the constructor
 * applies these ids, then adds the image and the text in that order.
 */
package com.dorvonia.tizi.compat;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.tamsiree.rxkit.RxImageTool;

import java.util.Objects;

public class ImageTextView extends LinearLayout {

    public ImageView imageView = null;
    public TextView textView = null;

    public int imageResId;

    public int textResId;
    public int textColorResId;


    /**
     * Both shorter constructors chain into this one, so all setup lives here.
     */
    public ImageTextView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        if (imageView == null) {
            imageView = new ImageView(context);
            LinearLayoutCompat.LayoutParams lin_Image = new LinearLayoutCompat.LayoutParams(RxImageTool.dp2px(50f), RxImageTool.dip2px(50f));
            imageView.setLayoutParams(lin_Image);
        }
        if (textView == null) {
            textView = new TextView(context);
        }
        // With no attribute set the constructor returns at this point, before either child is
        // added, so a view built from code alone has no children.
        if (attributeSet == null)
            return;
        int attributeCount = attributeSet.getAttributeCount();
        // A value that is not a resource reference reads as 0. When an attribute appears twice,
        // the later one wins. Any other attribute is ignored here and is still handled by
        // LinearLayout.
        for (int i = 0; i < attributeCount; i++) {
            String attr = attributeSet.getAttributeName(i);
            // A null attribute name throws NullPointerException instead of reaching the switch.
            switch (Objects.requireNonNull(attr)) {
                case "tColor":
                    textColorResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;
                case "image":
                    imageResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;
                case "text":
                    textResId = attributeSet.getAttributeResourceValue(i, 0);
                    break;
                default:
                    break;
            }
        }
        setText(textResId);
        textView.setGravity(Gravity.CENTER);

        setTextColor(textColorResId);
        setImgResource(imageResId);
        textView.setTop(4);
        addView(imageView);
        addView(textView);
    }

    public ImageTextView(Context context) {
        this(context, null);
    }

    public ImageTextView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * An id of 0 means no "image" attribute was found, and passing 0 to setImageResource leaves
     * the image view empty.
     */
    private void setImgResource(int id) {
        if (id == 0) {
            imageView.setImageResource(0);
            return;
        } else {
            imageView.setImageResource(id);
        }

    }

    /**
     * An id of 0 falls back to black. Any other id is resolved as a color resource, so the
     * "tColor" attribute must reference a color.
     */
    private void setTextColor(int textColorResId) {
        if (textColorResId == 0) {
            textView.setTextColor(Color.BLACK);
            return;
        } else {
            textView.setTextColor(getResources().getColor(textColorResId));
        }
    }

    /**
     * Takes a string resource id, not literal text, and affects only the text view.
     */
    public void setText(int resId) {
        textView.setText(resId);
    }

}
