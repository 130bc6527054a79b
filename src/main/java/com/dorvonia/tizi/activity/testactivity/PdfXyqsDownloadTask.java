package com.dorvonia.tizi.activity.testactivity;

import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

/**
 * Same flow as PdfDownloadTask, and it uses the same cache file name. PdfSignTask later rewrites
 * this file in place.
 */
public class PdfXyqsDownloadTask extends AsyncTask<String, Void, File> {
    public final PdfXyqsActivity activity;

    public PdfXyqsDownloadTask(PdfXyqsActivity activity) {
        this.activity = activity;
    }

    /**
     * 将 params[0] 指向的 PDF 下载到缓存目录，失败时返回 null
     */
    @Override
    public File doInBackground(String... params) {
        File pdfFile = null;
        try {
            // The path is shared with PdfSignTask, which reads and replaces activity.pdfFile. It is
            // set only once the whole file is written, so the save button waits for the download.
            File file = new File(activity.getCacheDir(), "sign_temp.pdf");
            try (java.io.InputStream input = new java.net.URL(params[0]).openStream();
                 java.io.FileOutputStream output = new java.io.FileOutputStream(file)) {
                int bytesRead;
                byte[] buffer = new byte[1024];
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            }
            activity.pdfFile = file;
            pdfFile = file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pdfFile;
    }

    @Override
    public void onPostExecute(File pdfFile) {
        // A null file means the download failed, and nothing is shown.
        if (pdfFile != null) {
            PDFView.Configurator configurator = activity.pdfView.fromFile(pdfFile);
            configurator.b = true;
            configurator.c = true;
            configurator.e = true;
            configurator.load();
        }
    }
}
