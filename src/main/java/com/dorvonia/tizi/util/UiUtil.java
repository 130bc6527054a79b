/*
 * Bundles UI helpers. One builds a date picker that writes the chosen date into a TextView. One
 * fetches a notice JSON in the background and hands its content to a callback. One makes a
 * TextView's whole text an underlined link that opens a URL, and one opens the phone dialer. The
 * notice fetch runs on its own thread and only calls back when the notice type is the string "1".
 * The picker and getSdf share one static date format.
 */
package com.dorvonia.tizi.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.view.TimePickerView;
import com.dorvonia.tizi.R;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

import app.picker.PickerConfig;

/**
 * 界面相关工具方法
 */

public class UiUtil {

    /**
     * Shared by every picker from getTimePickerView and returned by getSdf. It gives a four-digit
     * year, a two-digit month and a two-digit day joined by hyphens.
     */
    private static SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    public static TimePickerView getTimePickerView(final Context context, final TextView tv_date) {
        OnTimeSelectListener dataProvider = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Runs when the user confirms a date, replacing the TextView's text with the
                // formatted date.
                tv_date.setText(getSdf().format(date));
            }
        };
        PickerConfig configuration = new PickerConfig(2);
        configuration.context = context;
        configuration.dataProvider = dataProvider;
        return new TimePickerView(configuration);
    }

    public static SimpleDateFormat getSdf() {
        return sdf;
    }

    /**
     * Downloads the whole notice body on a new thread and parses it as JSON, reading "content" and
     * "type". Any failure, such as a network error or a missing key, is logged and swallowed, and
     * the callback never runs.
     */
    public static void showToastContent(final Context context,final TostCallback callback){
        LogUtil.e("showToastContent showToastContent");
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                InputStream is = null;
                try {
                    URL url = new URL("https://notice-bucket.example/notice/notice.txt");
                    // 创建连接
                    conn = (HttpURLConnection) url.openConnection();
                    is = conn.getInputStream();

                    // 读取全部返回数据
                    BufferedInputStream bis = new BufferedInputStream(is);
                    ByteArrayOutputStream baos = new ByteArrayOutputStream();
                    byte[] buffer = new byte[1024];
                    int len;
                    // Reads until end of stream in 1024-byte chunks, so the body can be any
                    // length.
                    while ((len = bis.read(buffer, 0, buffer.length)) != -1) {
                        baos.write(buffer, 0, len);
                    }
                    is.close();
                    conn.disconnect();
                    // Decodes with the platform default charset.
                    String myString = new String(baos.toByteArray());
                    JSONObject json = new JSONObject(myString);
                    String content = json.get("content").toString();
                    LogUtil.e("showToastContent myString"+content);
                    // json.get returns the stored object, so a numeric type 1 does not equal the
                    // string "1" and gives no callback.
                    if(json.get("type").equals("1")){
                        // Preparing a Looper lets the callback create toasts or handlers on this
                        // worker thread. Looper.loop then blocks here and keeps the thread
                        // processing its queue.
                        Looper.prepare();
                        callback.callback("    "+content);
                        Looper.loop();
                    }

                } catch (Exception e) {
                    LogUtil.e("showToastContent" + e.getMessage());
                } finally {
                    // Closes again for paths that threw before the close and disconnect inside the
                    // try.
                    if (is != null) {
                        try {
                            is.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * Receives the notice content, prefixed with four spaces, on the worker thread that
     * showToastContent started.
     */
    public interface TostCallback{
        public void callback(String content);
    }

    public static void textViewUnderLine(final Context context, final String text, TextView textView, final String url) {
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        int start = text.indexOf("0");
        textView.setText(text);
        UnderlineSpan underlineSpan = new UnderlineSpan();  //下划线
        // Both the underline and the click span cover the whole text, so the entire text is one
        // link.
        builder.setSpan(underlineSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent();//这个是连接网页的意图
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                // Opens url with a VIEW intent started from the given context.
                context.startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link with R.color.blue1 and keeps the underline whenever the span is
                // redrawn.
                ds.setColor(context.getResources().getColor(R.color.blue1));
                ds.setUnderlineText(true);
            }
        };
        builder.setSpan(clickableSpan, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A transparent highlight hides the background tint that LinkMovementMethod shows while
        // the link is pressed.
        textView.setHighlightColor(Color.TRANSPARENT);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        // Without LinkMovementMethod the TextView does not pass touches to the ClickableSpan, so
        // onClick would never fire.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Opens the dialer with the given number filled in.
     */
    public static void goCallPhone(android.app.Activity activity, String phone) {
        // The number is appended to "tel:" as given. ACTION_DIAL only fills in the dialer and does
        // not place the call.
        activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
