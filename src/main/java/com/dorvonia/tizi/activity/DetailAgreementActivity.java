/*
 * Shows an agreement page in a WebView. initView configures the view, then requests the page with
 * the stored access token and hands the reply to AgreementPdfCallback. The back image closes the
 * screen.
 */
package com.dorvonia.tizi.activity;

import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dorvonia.tizi.CarApplication;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.SharedFileUtil;
import com.dorvonia.tizi.util.URL;

import java.util.HashMap;

public class DetailAgreementActivity extends BaseActivity {
    @BindView(R.id.webView)
    public WebView webView;
    @BindView(R.id.line_up_back)
    public ImageView back;
    public String agreementUrl;

    @Override
    public void initView() {
        // 设置是否支持javascript
        webView.getSettings().setJavaScriptEnabled(true);
        // 是否让用户记住密码
        webView.getSettings().setSavePassword(false);
        // 开始debug
        WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        // 使用软件渲染
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // 长按事件直接消费掉
        webView.setLongClickable(true);
        // Returning true marks every long press as handled, so the WebView's own long-press
        // behavior does not run.
        webView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });
        HashMap<String, Object> params = new HashMap<>();
        try {
            SharedFileUtil prf = new SharedFileUtil(CarApplication.context);
            // The token is read with a null default, so with no stored token the request carries
            // accessToken mapped to null.
            params.put("accessToken", prf.getData("accessToken", null));
            XutilsHttp.getInstance().get(DetailAgreementActivity.this, URL.getInstance().CARRIER_SIGNFKHPAGE, params, new AgreementPdfCallback(DetailAgreementActivity.this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the window's decor view.
        // webView and back refer to those views afterward.
        ButterKnife.bind(this, getWindow().getDecorView());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_agreement;
    }

    @OnClick(R.id.line_up_back)
    public void onViewClicked() {
        finish();
    }
}
