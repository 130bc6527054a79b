/*
 * Shows a signing page in a WebView and lets the carrier confirm the agreement. initView
 * configures the WebView and back navigation, then wires the confirm button, which posts the
 * stored access token to one of three signing endpoints chosen by the "tag" intent extra. initView
 * also requests CARRIER_SIGNFKHPAGE with the same token and hands the result to
 * SignPdfLoadCallback. onActivityResult returns files picked under request code 274 to the pending
 * filePathCallback. The pause, resume and destroy overrides pass these lifecycle events on to the
 * WebView.
 */
package com.dorvonia.tizi.fragment;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class SignWebViewActivity extends BaseActivity {
    public static final int defaultTag = 0;
    public WebView webView;
    public ProgressBar progressBar;
    public String pendingUrl;


    @Override
    public int getLayoutId() {
        return R.layout.webview;
    }

    @Override
    public void onBackPressed() {
        // The back key first walks back through the WebView history and leaves the activity only
        // when there is no earlier page.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    public Button confirm;

    @Override
    public void initView() {
        // When the keyboard opens, the window pans instead of resizing, so the page layout keeps
        // its size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        confirm = findViewById(R.id.btn);
        progressBar = findViewById(R.id.pb_web_base);
        webView = findViewById(R.id.web_base);
        // 返回按钮监听
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });

        progressBar.setMax(100);
        WebSettings webSettings = webView.getSettings();//获取设置
        webSettings.setLoadsImagesAutomatically(true);//支持自动加载图片
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // This call comes after the software-layer call, so the WebView ends up on a hardware
        // layer.
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);
        webSettings.setJavaScriptEnabled(true);//设置支持js
        webSettings.setSupportZoom(true);//设置支持缩放
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        //开启数据库
        webSettings.setDatabaseEnabled(true);
        //保存密码
        webSettings.setSavePassword(true);
        //开启HTML5的localStorage
        webSettings.setDomStorageEnabled(true);
        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all of them.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setSaveEnabled(true);
        webView.setKeepScreenOn(true);
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        webView.getSettings().setBlockNetworkImage(false);
        webView.setWebViewClient(new WebViewClientImpl(this));
        //下载监听
        webView.setDownloadListener(new DownloadListenerImpl(this));
        // Sets a new listener on the same view as the one above, with the same back-or-finish
        // behaviour.
        findViewById(R.id.iv_finish).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }

            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // tag 0 selects CARRIER_SIGNFKH, 1 selects CARRIER_SIGNLHB and 2 selects
                // CARRIER_SIGNWCG. A missing extra gives -1, leaves the URL empty and ends in the
                // error toast below.
                int tag = getIntent().getIntExtra("tag", -1);
                String requestURL = "";
                if (tag == 0) {
                    requestURL = URL.getInstance().CARRIER_SIGNFKH;
                } else if (tag == 1) {
                    requestURL = URL.getInstance().CARRIER_SIGNLHB;
                } else if (tag == 2) {
                    requestURL = URL.getInstance().CARRIER_SIGNWCG;
                }
                if (TextUtils.isEmpty(requestURL)) {
                    ToastUtil.show(SignWebViewActivity.this, "协议类型错误");
                    return;
                }
                String finalRequestURL = requestURL;
                HashMap<String, String> params = new HashMap<String, String>();
                try {
                    SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
                    // The token is read at click time and put into the request even when nothing
                    // is stored and the call yields null.
                    String accessToken = sharedFileUtil.getData("accessToken", null);
                    params.put("accessToken", accessToken);
                    XutilsHttp.getInstance().post(SignWebViewActivity.this, finalRequestURL, params, new SignWebViewToastCallback(SignWebViewActivity.this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // Initial page request, made once per initView, with the result handled by
        // SignPdfLoadCallback.
        HashMap<String, Object> params = new HashMap<>();

        try {
            SharedFileUtil sharedFileUtil = new SharedFileUtil(CarApplication.context);
            String accessToken = sharedFileUtil.getData("accessToken", null);
            params.put("accessToken", accessToken);
            XutilsHttp.getInstance().get(this, URL.getInstance().CARRIER_SIGNFKHPAGE, params, new SignPdfLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pending file-chooser callback. onActivityResult calls it at most once and then clears it.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results for any other request code are left to the superclass call above.
        if (requestCode != 274) {
            return;
        }
        if (filePathCallback == null) {
            return;
        }
        Uri uri = null;
        if (data != null && resultCode == RESULT_OK) {
            uri = data.getData();
        }
        if (filePathCallback != null && requestCode == 274) {
            Uri[] results = null;
            // Check that the response is a good one
            if (resultCode == RESULT_OK) {
                if (data == null) {
                } else {
                    String dataString = data.getDataString();
                    ClipData clipData = data.getClipData();
                    // A multi-select result arrives as ClipData with one Uri per item. If a data
                    // string is also present, the line below replaces that array with a single
                    // Uri. For example, 3 clip items plus a data string yield one Uri.
                    if (clipData != null) {
                        results = new Uri[clipData.getItemCount()];
                        for (int i = 0; i < clipData.getItemCount(); i++) {
                            ClipData.Item item = clipData.getItemAt(i);
                            results[i] = item.getUri();
                        }
                    }
                    if (dataString != null)
                        results = new Uri[]{Uri.parse(dataString)};
                }
            }
            filePathCallback.onReceiveValue(results);
            // Cleared so that a later result cannot reuse a callback the WebView has already
            // received.
            filePathCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            // Releases the WebView's resources when the activity goes away. The null check covers
            // an activity destroyed before initView assigned the field.
            webView.destroy();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (webView != null) {
            webView.onResume();
        }
    }
}
