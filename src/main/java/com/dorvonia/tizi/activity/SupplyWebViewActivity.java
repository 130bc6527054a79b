/*
 * Shows a web page passed in through intent extras, inside a WebView with a title bar, back button
 * and load progress bar. onCreate reads the url, title, waybill number and phone extras, applies
 * display settings and a progress listener, then calls initView. initView sets the remaining
 * WebView settings, starts loading the url and installs the page client. When a page finishes and
 * both the waybill number and phone are present, the client passes them to the page's callJS
 * function; tel: links go to the system and every other link opens in the same WebView.
 */
package com.dorvonia.tizi.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import ai.telnovan.android.StringBuilderFactory;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.StatusBarUtil;

import org.json.JSONObject;
import org.xutils.common.util.LogUtil;

public class SupplyWebViewActivity extends WebViewActivity {
    public ImageView backView;
    /**
     * getStringExtra returns null for a missing extra, so these defaults can become null after
     * onCreate.
     */
    public String url2 = "";
    public String title2 = "";
    public String waybillNo = "";
    public String phone = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supply_webview);
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            this.url2 = intent.getStringExtra("url");
            this.title2 = intent.getStringExtra("title");
            this.waybillNo = intent.getStringExtra("waybillno");
            this.phone = intent.getStringExtra("phone");
        }

        // TextUtils.isEmpty covers both null and "", so a missing title keeps the layout's own
        // text.
        if (!TextUtils.isEmpty(this.title2)) {
            ((TextView) findViewById(R.id.title)).setText(this.title2);
        }
        LogUtil.d(StringBuilderFactory.create("11tilte:").append(this.title2).append("\t url:").append(this.url2).toString());
        this.backView = findViewById(R.id.line_up_back);
        this.progressBar = findViewById(R.id.progressBar);
        this.backView.setOnClickListener(new SupplyWebViewBackClickListener(this));

        this.webView = findViewById(R.id.webView);
        WebSettings settings = this.webView.getSettings();
        LogAppender.appendLog(StringBuilderFactory.create("waybillno:").append(this.waybillNo).append("\t phone:"), this.phone);
        settings.setJavaScriptEnabled(true);
        settings.setSavePassword(false);
        // Progress 100 hides the bar, and any lower value shows it and sets its progress, so the
        // bar reappears on each new load.
        this.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    SupplyWebViewActivity.this.progressBar.setVisibility(View.GONE);
                } else {
                    SupplyWebViewActivity.this.progressBar.setVisibility(View.VISIBLE);
                    SupplyWebViewActivity.this.progressBar.setProgress(newProgress);
                }
            }
        });
        // initView runs after the progress client is set and before the zoom settings below, and
        // it also starts the page load.
        initView();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(true);
        // Text zoom is a percentage, so 200 draws text at twice its normal size.
        settings.setTextZoom(200);
        this.webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        this.webView.setLongClickable(true);
        // Returning true consumes every long press, so the WebView's default long-press handling
        // never runs.
        this.webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
    }


    @Override
    public void initView() {
        WebSettings webSettings = this.webView.getSettings();

        webSettings.setBlockNetworkImage(false);
        // 禁止混合内容加载
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        // 启用javascript
        webSettings.setJavaScriptEnabled(true);

        webSettings.setLoadsImagesAutomatically(true);

        // 滚动条不显示
        this.webView.setVerticalScrollBarEnabled(false);
        this.webView.setHorizontalScrollBarEnabled(false);
        webSettings.setDatabaseEnabled(true);

        // Geolocation data goes in an app-private directory obtained from getDir.
        String databasePath = this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        // 设置定位的数据库路径
        webSettings.setGeolocationDatabasePath(databasePath);
        webSettings.supportMultipleWindows();

        webSettings.setAllowContentAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);

        // 允许js弹出窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webView.getSettings().setDomStorageEnabled(true);
        // 不使用缓存
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webView.loadUrl(url2);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This runs after every finished page, including pages reached through links.
                // Example: waybill number W1 and phone 555 call callJS with the single string "W1
                // 555".
                if (!TextUtils.isEmpty(SupplyWebViewActivity.this.waybillNo) && !TextUtils.isEmpty(SupplyWebViewActivity.this.phone)) {
                    // 参数转为安全的 JS 字符串字面量
                    view.loadUrl("javascript:callJS(" + JSONObject.quote(SupplyWebViewActivity.this.waybillNo + " " + SupplyWebViewActivity.this.phone) + ")");
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
            }

            //处理拨号
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //判断拨号协议
                if (url.startsWith("tel:")) {
                    // tel: URLs open through an ACTION_VIEW intent instead of loading in the
                    // WebView.
                    Intent i = new Intent(Intent.ACTION_VIEW,
                            Uri.parse(url));

                    startActivity(i);

                    return true;
                }

                // Every other URL loads in this same WebView. Returning true tells the WebView the
                // navigation was handled here.
                view.loadUrl(url);
                return true;
            }
        });
    }
}
