/*
 * Shows either a web address or an HTML string, both passed in the starting intent, inside a
 * WebView with a title bar and a load progress bar. onCreate binds the view fields, and initView,
 * which needs those fields, reads the extras, configures the WebView, installs a chrome client and
 * a page client, and starts loading. When a page asks for a file, the chrome client stores the
 * page's callback in filePathCallback and opens a picker with request code 10000. onActivityResult
 * answers that callback and clears it. onDestroy wipes and destroys the WebView.
 */
package com.dorvonia.tizi.activity;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.util.Constants;
import com.dorvonia.tizi.util.StatusBarUtil;
import com.dorvonia.tizi.util.URL;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.xutils.common.util.LogUtil;

import com.dorvonia.tizi.event.PayResultEvent;

/**
 * Description:webview view
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.webView)
    public WebView webView;

    /**
     * These three start empty, but initView overwrites them with intent extras that may be null;
     * the later checks use TextUtils.isEmpty or an explicit null test, so both cases are handled.
     */
    public String url = "";
    public String title = "";
    public String htmlData = "";

    /**
     * Holds the page's pending file request between onShowFileChooser and onActivityResult; it is
     * nulled after one answer so a callback never receives two values.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(PayResultEvent payResultEvent) {
    }

    @Override
    public int getLayoutId() {
        return R.layout.user_center_webview;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding against the decor view fills the @BindView fields that initView depends on.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public void initView() {
        StatusBarUtil.setStatusBarDarkTheme(WebViewActivity.this, true);

        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            htmlData = intent.getStringExtra("htmlData");
            title = intent.getStringExtra("title");
        }
        // A title containing the field_guidance string also triggers a location permission
        // request; the same title test decides web permission grants in onPermissionRequest.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            if (title.contains(getResources().getString(R.string.field_guidance))) {
                requestLocationPermission(WebViewActivity.this);
            }
        }
        else {
            // Fallback title "消息通知" when no title extra is given.
            tvTitle.setText("消息通知");
        }
        LogAppender.appendLog(new StringBuilder("11tilte:").append(title).append("\t url:"), url);
        WebSettings webSettings = webView.getSettings();
        webSettings.setDefaultTextEncodingName("UTF-8");
        webSettings.setDomStorageEnabled(true);// H5
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSavePassword(false);

        webView.setWebChromeClient(new WebChromeClient() {
            // 进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // The bar is hidden only at exactly 100; for example, 40 keeps it visible and set
                // to 40.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                }
                else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }

            // 前端选择文件上传
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                WebViewActivity.this.filePathCallback = filePathCallback;
                LogUtil.d("openFileChooser fileChooserParams:" + fileChooserParams);
                // Opens any openable content of any MIME type; the request code 10000 must match
                // the check in onActivityResult, and returning true tells the WebView the callback
                // will be answered later.
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("*/*");
                WebViewActivity.this.startActivityForResult(intent, 10000);
                return true;
            }

            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // Page permission requests are denied unless the title contains the field_guidance
                // string, in which case every requested resource is granted.
                if (title == null || !title.contains(getResources().getString(R.string.field_guidance))) {
                    request.deny();
                }
                else {
                    request.grant(request.getResources());
                }
            }
        });
        LogAppender.appendLog(new StringBuilder("url:"), url);
        webView.setWebViewClient(new WebViewClient() {
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 页面开始加载时调用  
            }

            public void onPageFinished(WebView view, String url) {
                // 页面加载完时调用  
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("override Url");
                // String-based overload: tel: links open the dialer, and any other address is
                // loaded into this same WebView, so no link leaves the app.
                if (url.startsWith("tel:")) {
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    WebViewActivity.this.startActivity(intent);
                    return true;
                }
                view.loadUrl(url);
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.d("override Url  request:" + request.getUrl().toString());
                // Request-based overload: tel: links open the dialer; returning false lets the
                // WebView load every other address itself.
                if (request.getUrl().toString().startsWith("tel:")) {
                    final Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(request.getUrl().toString()));
                    WebViewActivity.this.startActivity(intent);
                    return true;
                }
                return false;
            }
        });

        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                url = "http://" + url;
            }
            // Agreement and privacy pages are shown at 200% text size.
            if (url.contains(URL.AGREE_MENT) || url.contains(URL.PRIVACY_MENT)) {
                webSettings.setTextZoom(200);
            }
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
            if (url.contains(Constants.ZXKFURL)) {
                webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);//根据cache-control决定是否从网络上取数据。
            }
            webView.loadUrl(url);
            LogAppender.appendLog(new StringBuilder("22tilte:").append(title).append("\t url:"), url);
        }
        else if (!TextUtils.isEmpty(htmlData)) {
            LogUtil.d("htmlData  length:" + htmlData.length());
            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);
            webSettings.setSupportZoom(true);
            webSettings.setTextZoom(200);
            webView.loadDataWithBaseURL(null, htmlData, "text/html", "UTF-8", null);
        }

        webView.setLongClickable(true);//长按webview时默认会有弹框“打开链接”“新链接打开”“复制链接”   
        // Consuming the long click suppresses the WebView's default link menu.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for the file picker started in onShowFileChooser are handled here.
        if (requestCode == 10000) {
            if (filePathCallback == null) {
                return;
            }
            if (data != null && resultCode == RESULT_OK) {
                data.getData();
            }

            Uri[] uris = null;
            if (filePathCallback == null) {
                return;
            }
            if (requestCode != 10000) {
                return;
            }

            // On cancel or empty data, uris stays null and the page's callback receives null. When
            // both a clip list and a data string are present, the single URI from the data string
            // is what gets passed.
            if (resultCode == RESULT_OK && data != null) {
                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                if (clipData != null) {
                    uris = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        uris[i] = item.getUri();
                    }
                }
                if (dataString != null) {
                    uris = new Uri[] { Uri.parse(dataString) };
                }
            }

            filePathCallback.onReceiveValue(uris);
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears history, cache (true also removes disk files) and form data before destroying;
        // the field is nulled, so nothing may use webView after this point.
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        webView.destroy();
        webView = null;

    }

}
