/*
 * Shows a web page, given by the intent's url and title extras, in a WebView with JavaScript, DOM
 * storage and zoom enabled and caching off. Links open inside the WebView. The title bar is hidden
 * on the exam detail page or when the title is 学习考试, and the progress bar follows loading
 * progress. A web file input opens the system content picker with request code 10000, and
 * onActivityResult passes the picked files back through the stored filePathCallback. Back steps
 * through WebView history before closing the screen.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.LogAppender;
import com.dorvonia.tizi.util.StatusBarUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

import com.dorvonia.tizi.event.PayResultEvent;

/**
 * 考试网页
 */
public class ExamWebViewActivity extends Activity {
    public ImageView ivLeft;
    public WebView webView;
    public ProgressBar progressBar;
    /**
     * Set by onShowFileChooser and cleared once onActivityResult has answered it. A non-null value
     * means a file picker is pending.
     */
    public ValueCallback<Uri[]> filePathCallback;

    public String url = "";
    /**
     * Holds the last finished URL, so onPageFinished updates the title bar only when the page
     * actually changes.
     */
    public String currentUrl = "";

    public String title = "";

    //选择文件的回调值
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 10000 matches the request code that onShowFileChooser uses.
        if (requestCode == 10000) {
            if (null == filePathCallback) {
                return;
            }
            Uri result =
                    intent == null || resultCode != RESULT_OK ? null : intent.getData();
            if (filePathCallback != null && requestCode == 10000) {
                Uri[] datas = null;
                if (resultCode == RESULT_OK && intent != null) {
                    String dataString = intent.getDataString();
                    ClipData clipData = intent.getClipData();
                    // Several picked items arrive as ClipData, and each item's Uri goes into the
                    // array, so three picked files give three Uris.
                    if (clipData != null) {
                        datas = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            datas[i] = item.getUri();
                        }
                    }
                    // A non-null data string replaces any ClipData array with a single Uri, so
                    // when both are present only the data string counts.
                    if (dataString != null) {
                        datas = new Uri[]{Uri.parse(dataString)};
                    }
                }

                // Null is passed when the picker is cancelled or returns no data, which tells the
                // WebView that no file was chosen. Clearing the field afterwards prevents a second
                // delivery to the same callback.
                filePathCallback.onReceiveValue(datas);
                filePathCallback = null;
            }
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(PayResultEvent event) {
    }

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_center_webview);
        EventBus.getDefault().register(this);
        StatusBarUtil.setStatusBarDarkTheme(ExamWebViewActivity.this, true);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            title = intent.getStringExtra("title");
        }
        //标题
        if (!TextUtils.isEmpty(title)) {
            TextView textView = findViewById(R.id.tv_title);
            textView.setText(title);
        }
        LogUtil.d("11tilte:" + title + "\t url:" + url);

        ivLeft = findViewById(R.id.iv_left);
        progressBar = findViewById(R.id.progressBar);

        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        webView = findViewById(R.id.webView);
        WebSettings webSettings = webView.getSettings();

        //不保存密码
        webSettings.setSavePassword(false);
        webSettings.setDefaultTextEncodingName("UTF-8");
        //启用html页面的DOM模型 用于Local storage和 Databases的使用
        webSettings.setDomStorageEnabled(true);
        //网页缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //开启javaScript
        webSettings.setJavaScriptEnabled(true);
        //禁用本地表单数据
        webSettings.setSaveFormData(false);
        if (!url.startsWith("http")) {
            url = "http://" + url;
        }
        webSettings.setUseWideViewPort(true); //将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setBuiltInZoomControls(true); //启用内置缩放，是下面那个的前提。
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        webSettings.setSupportZoom(true); //支持缩放
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存：
        // Under this mode an HTTPS page does not load HTTP subresources.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        webView.loadUrl(url);

        LogAppender.appendLog(new StringBuilder().append("22tilte:").append(title).append("\t url:"), url);

        //WebviewClient
        webView.setWebViewClient(new WebViewClient() {
            // Returning false lets the WebView load the link itself instead of passing it to
            // another app. The WebResourceRequest overload below does the same.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {

                super.onPageFinished(view, url);
                // A finish event for the same URL as before changes nothing.
                if (!url.equals(currentUrl)) {
                    LogUtil.d("onPageFinished Url");
                    currentUrl = url;
                    //考试详情页面
                    boolean res = currentUrl.contains("subpkg/mine/examDetail");
                    if (res) {
                        //隐藏标题栏
                        findViewById(R.id.rl_title).setVisibility(View.GONE);
                    } else {
                        //显示标题栏
                        findViewById(R.id.rl_title).setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return false;
            }
        });

        //WebChromeClient
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]>
                    filePathCallback, FileChooserParams fileChooserParams) {
                // Stored so onActivityResult can answer the page. Returning true tells the WebView
                // that the chooser is handled and the callback will be invoked.
                ExamWebViewActivity.this.filePathCallback = filePathCallback;
                LogUtil.d("openFileChooser fileChooserParams:" + fileChooserParams);
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                startActivityForResult(intent, 10000);
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100, and only 100 hides the bar.
                if (progress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(progress);
                }
            }
        });

        LogAppender.appendLog(new StringBuilder().append("url:"), url);

        // For this title the bar starts hidden, but onPageFinished sets its visibility again on
        // each new page.
        if (!TextUtils.isEmpty(title) && title.equals("学习考试")) {
            findViewById(R.id.rl_title).setVisibility(View.GONE);
        }

        //禁止长按
        webView.setLongClickable(true);
        // Returning true consumes the long press, which stops the WebView's default long-press
        // handling, such as text selection.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    @Override
    public void onBackPressed() {
        LogUtil.d("Webview onBackPressed");
        // webView is null after onDestroy, so this check lets back fall through to the default
        // behaviour.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }


    @Override
    public void onDestroy() {
        LogUtil.d("Webview onDestroy");
        // Stops loading and releases the WebView. Setting the field to null afterwards makes
        // onBackPressed use the default behaviour.
        if (webView != null) {
            webView.clearFormData();
            webView.stopLoading();
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }
}
