/*
 * Downloads a PDF from the URL passed as the first execute argument into the cache file
 * sign_temp.pdf and records that file on PdfTestActivity.pdfFile. Afterwards, on the UI thread, it
 * loads the file into the activity's pdfView; a failed download leaves the view untouched.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.os.AsyncTask;

import com.github.barteksc.pdfviewer.PDFView;

import java.io.File;

public class PdfDownloadTask extends AsyncTask<String, Void, File> {
    public final PdfTestActivity activity;

    public PdfDownloadTask(PdfTestActivity activity) {
        this.activity = activity;
    }

    /**
     * 将 params[0] 指向的 PDF 下载到缓存目录，失败时返回 null
     */
    @Override
    public File doInBackground(String... params) {
        // Stays null unless the whole copy succeeds, so any exception makes onPostExecute skip
        // loading.
        File pdfFile = null;
        try {
            activity.pdfFile = new File(activity.getCacheDir(), "sign_temp.pdf");
            try (java.io.InputStream input = new java.net.URL(params[0]).openStream();
                 java.io.FileOutputStream output = new java.io.FileOutputStream(activity.pdfFile)) {
                int bytesRead;
                byte[] buffer = new byte[1024];
                // Only bytesRead bytes are written on each pass, so the short final read is copied
                // exactly: a 2500-byte file goes out as 1024, 1024 and 452 bytes.
                while ((bytesRead = input.read(buffer)) != -1) {
                    output.write(buffer, 0, bytesRead);
                }
            }
            pdfFile = activity.pdfFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pdfFile;
    }

    @Override
    public void onPostExecute(File pdfFile) {
        if (pdfFile != null) {
            PDFView.Configurator configurator = activity.pdfView.fromFile(pdfFile);
            configurator.b = true;
            configurator.c = true;
            configurator.e = true;
            configurator.load();
        }
    }
}
