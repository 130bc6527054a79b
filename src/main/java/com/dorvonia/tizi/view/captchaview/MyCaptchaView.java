/*
 * Captcha view with a custom strategy and a refresh hook: the overridden reset first calls the
 * registered ClickListener, if one is set, then runs the base reset.
 */
package com.dorvonia.tizi.view.captchaview;

import android.content.Context;
import android.util.AttributeSet;

public class MyCaptchaView extends Captcha {


    public ClickListener refreshClickListener;

    public MyCaptchaView(Context context) {
        super(context);
    }

    public MyCaptchaView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyCaptchaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Only this constructor, also reached through the two-argument one, installs
        // MyDefaultCaptchaStrategy; the Context-only constructor does not.
        setCaptchaStrategy(new MyDefaultCaptchaStrategy(context));
    }

    public ClickListener getRefreshClickListener() {
        return refreshClickListener;
    }

    @Override
    public void reset(boolean clearWithAnim) {
        // With no listener set, reset behaves exactly as the base reset.
        if (refreshClickListener != null) {
            refreshClickListener.refreshClick();
        }
        super.reset(clearWithAnim);
    }

    public void setRefreshClickListener(ClickListener refreshClickListener) {
        this.refreshClickListener = refreshClickListener;
    }

    public interface ClickListener {
        void refreshClick();
    }


}
