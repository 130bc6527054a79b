/*
 * Makes a span of text clickable so that a tap opens the URL.PRIVACY_MENT address through an
 * ACTION_VIEW intent started from the login activity, and draws the span in a fixed link color.
 */
package com.dorvonia.tizi.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.dorvonia.tizi.util.URL;

public class PrivacySpan extends ClickableSpan {
    public final LoginActivity activity;

    public PrivacySpan(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
        // 跳转到隐私政策(例如用浏览器加载网页)
        Uri uri = Uri.parse(URL.PRIVACY_MENT);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        activity.startActivity(intent);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        super.updateDrawState(ds);
        // Set after the base call, so this color overrides the link color that ClickableSpan
        // applies there.
        ds.setColor(Color.parseColor("#0064DC")); // 设置文本颜色
    }
}
