/*
 * Agreement-signing screen. It downloads the PDF at URL.XY_WJ with PdfXyqsDownloadTask, shows it
 * above a SignatureView and starts PdfSignTask when save is pressed. Saving needs pdfFile to point
 * at an existing file and a signature that is not empty. The window fills the screen with a
 * transparent background and does not close on an outside touch. The left icon is hidden and back
 * does nothing, so the user cannot leave by those routes.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.dorvonia.tizi.view.SignatureView;

import java.io.File;

public class PdfXyqsActivity extends BaseActivity {

    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    @BindView(R.id.signView)
    public SignatureView signView;


    public String xyqsUrl = URL.XY_WJ;

    /**
     * Save checks this before signing. This class never assigns it, so it must be set elsewhere
     * before save can go ahead.
     */
    public File pdfFile;

    @Override
    public void initView() {
        tvTitle.setText("个体工商户协议签署");
        ivLeft.setVisibility(View.GONE);
        PdfXyqsDownloadTask downloadTask = new PdfXyqsDownloadTask(this);
        downloadTask.execute(xyqsUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        try {
            Window window = this.getWindow();
            if (window != null) {
                // An outside touch does not finish the activity, which keeps the signing screen
                // open.
                setFinishOnTouchOutside(false);
                WindowManager.LayoutParams lp = window.getAttributes();
                // MATCH_PARENT in both directions makes the window cover the whole screen.
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.MATCH_PARENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
                window.setBackgroundDrawableResource(android.R.color.transparent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_xyqs;
    }


    /**
     * Clear is checked first and returns at once. Save then checks, in order, that the PDF file
     * exists and that a signature was drawn. It shows a toast and stops at the first check that
     * fails.
     */
    @OnClick({R.id.btn_save,R.id.btn_clear})
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_clear) {
            signView.clearSignature();
            return;
        }
        if (view.getId() == R.id.btn_save) {
            if (pdfFile == null || !pdfFile.exists()) {
                ToastUtil.show(PdfXyqsActivity.this, "PDF未加载完成");
                return;
            }
            if (signView.isSignatureEmpty()) {
                ToastUtil.show(PdfXyqsActivity.this, "请先签名");
                return;
            }
            new PdfSignTask(this).execute();
        }
    }

    // 屏蔽返回键
    @Override
    public void onBackPressed() {

    }
}
