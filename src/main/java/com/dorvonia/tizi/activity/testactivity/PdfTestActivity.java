/*
 * Help-manual screen that sets its title and starts a PdfDownloadTask on helpUrl when initView
 * runs.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.barteksc.pdfviewer.PDFView;
import com.dorvonia.tizi.R;
import com.dorvonia.tizi.activity.BaseActivity;
import com.dorvonia.tizi.util.URL;

import java.io.File;

public class PdfTestActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.pdfView)
    public PDFView pdfView;

    public String helpUrl = URL.HELP_MENT;

    /**
     * This class never assigns it, so any value must come from outside.
     */
    public File pdfFile;

    @Override
    public void initView() {
        tvTitle.setText("帮助手册");
        PdfDownloadTask downloadTask = new PdfDownloadTask(this);
        // The download runs as a task started here, so initView returns before the PDF arrives.
        downloadTask.execute(helpUrl);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pdf_test;
    }


}
