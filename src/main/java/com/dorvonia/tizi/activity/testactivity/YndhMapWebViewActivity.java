/*
 * Shows a web page in a WebView whose url and title come from the launching Intent, with
 * geolocation, JavaScript and DOM storage on and caching off. The WebChromeClient handles file
 * picks by starting a content chooser with request code 10000. It keeps the page's callback in
 * mUploadCallbackAboveL until onActivityResult delivers the chosen Uris. It also drives the
 * progress bar and asks the user in a dialog before granting geolocation to an origin. The
 * WebViewClient sends tel: links to the dialer and keeps other links inside the WebView. onDestroy
 * clears the WebView and detaches it.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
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
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.activity.LogAppender;
import com.dorvonia.tizi.util.StatusBarUtil;

import org.xutils.common.util.LogUtil;

public class YndhMapWebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;

    /**
     * Overwritten from the Intent in initView; getStringExtra returns null for an absent extra, so
     * either field can become null.
     */
    public String url = "";
    public String title = "";

    //安卓上传文件需要
    public ValueCallback<Uri[]> mUploadCallbackAboveL;

    @Override
    public int getLayoutId() {
        return R.layout.user_center_webview;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 is the request code onShowFileChooser passes to startActivityForResult.
        if (requestCode == 10000) {
            // No pending callback means there is nothing to deliver.
            if (mUploadCallbackAboveL == null) {
                return;
            }
            Uri result = data == null || resultCode != RESULT_OK ? null
                    : data.getData();

            if (mUploadCallbackAboveL != null && requestCode == 10000) {
                // results stays null on cancel or when no data comes back, and the WebView
                // receives that as no selection.
                Uri[] results = null;
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String dataString = data.getDataString();
                        ClipData clipData = data.getClipData();
                        // Multiple picks arrive as ClipData with one Uri per item, e.g. three
                        // picked files give an array of length 3.
                        if (clipData != null) {
                            results = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                ClipData.Item item = clipData.getItemAt(i);
                                results[i] = item.getUri();
                            }
                        }
                        // A non-null data string replaces any ClipData array with a one-element
                        // array, so the single Uri wins when both are present.
                        if (dataString != null)
                            results = new Uri[]{Uri.parse(dataString)};
                    }
                }
                // The callback is cleared after delivery so a later result with the same code is
                // not delivered twice.
                mUploadCallbackAboveL.onReceiveValue(results);
                mUploadCallbackAboveL = null;
            }
        }
    }
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this, this.getWindow().getDecorView());
    }

    @Override
    public void initView() {
        // Sets the status bar to a dark theme before the page content is set up.
        StatusBarUtil.setStatusBarDarkTheme(this, true);
        Intent intent = getIntent();
        if (intent != null) {
            url = intent.getStringExtra("url");
            String htmlData = intent.getStringExtra("htmlData");
            title = intent.getStringExtra("title");
        }
        // TextUtils.isEmpty also covers a null title, which then falls back to the default
        // heading.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
            // Location permission is requested only when the title contains the field_guidance
            // string resource.
            if(title.contains(getResources().getString(R.string.field_guidance))){
                requestLocationPermission(this);
            }

        } else {
            tvTitle.setText("地点引导");
        }
        LogAppender.appendLog(ai.telnovan.android.StringBuilderFactory.create("YndhMapWebViewActivity 11tilte:").append(title).append("\t url:"), url);

        // 获取WebView的设置
        WebSettings webSettings = webView.getSettings();
        //支持获取手机位置
        webSettings.setGeolocationEnabled(true);
        //打开JavaScript的新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置默认编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //启用DOM存储
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式
        // LOAD_NO_CACHE不使用缓存，只从网络加载。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        // 启用JavaScript
        webSettings.setJavaScriptEnabled(true);
        //安全考虑
        webSettings.setSavePassword(false);


        ///////设置chrome跟WebView连接
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            //安卓选择文件
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                // Only one pick can be pending: a new request overwrites the stored callback.
                mUploadCallbackAboveL = filePathCallback;
                LogUtil.d("openFileChooser fileChooserParams:"+fileChooserParams);
                Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                i.addCategory(Intent.CATEGORY_OPENABLE);
                i.setType("*/*");
                // Returning true tells the WebView the app will answer the callback, here through
                // onActivityResult.
                startActivityForResult(i, 10000);
                return true;
            }
            @Override
            public void onPermissionRequest(PermissionRequest request) {
                // 不处理其他情况
            }
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 100 means fully loaded and hides the bar; any other value, e.g. 40, shows the
                // bar at that level.
                if (newProgress == 100) {
                    // 加载完成，隐藏进度条
                    progressBar.setVisibility(View.GONE);
                } else {
                    // 加载中，显示进度条
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
            //权限
            @Override
            public void onGeolocationPermissionsShowPrompt(final String origin,final GeolocationPermissions.Callback callback) {
                super.onGeolocationPermissionsShowPrompt(origin, callback);
                LogUtil.d("YndhMapWebViewActivity WebView定位收到定位权限请求，来源: $origin");
                // The dialog cannot be cancelled, so the user must choose. The third invoke
                // argument is false, so the decision is not remembered and the origin is asked
                // again next time.
                new AlertDialog.Builder(YndhMapWebViewActivity.this)
                        .setMessage(origin + " 请求获取您的位置信息")
                        .setCancelable(false)
                        .setPositiveButton("允许", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, true, false); // 授权定位权限
                            }
                        })
                        .setNegativeButton("拒绝", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                callback.invoke(origin, false, false);
                            }
                        })
                        .show();
                LogUtil.d("YndhMapWebViewActivity WebView定位已询问用户定位权限");
                super.onGeolocationPermissionsShowPrompt(origin,callback);
            }
        });

        LogAppender.appendLog(new StringBuilder().append("YndhMapWebViewActivity url:"), url);

        // 设置WebViewClient
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // 在页面开始加载时触发的操作
            }
            @Override
            public void onPageFinished(WebView view, String url) {

            }
            //解决跳转拨打电话app
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d("override Url");
                // The String overload loads every non-tel URL itself and always returns true.
                if (url.startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                    startActivity(intent);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                LogUtil.d(ai.telnovan.android.StringBuilderFactory.create("override Url  request:").append(request.getUrl().toString()).toString());
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(request.getUrl().toString()));
                    startActivity(intent);
                } else {
                    return false;
                }
                return true;
            }
        });

        // 加载网页
        webView.loadUrl(url);

        LogAppender.appendLog(new StringBuilder().append("YndhMapWebViewActivity 22tilte:").append(title).append("\t url:"), url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The WebView is cleared, then removed from its parent before destroy, and destroy runs
        // last.
        webView.clearHistory();
        webView.clearCache(true);
        webView.clearFormData();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        webView = null;
    }
}
