/*
 * Stamps the user's drawn signature onto the last page of the PDF held in PdfXyqsActivity.pdfFile,
 * then reloads the file and uploads it. doInBackground writes the signature bitmap to a temporary
 * PNG, copies the PDF through a PdfStamper into a sibling .tmp file with the image added, and
 * swaps that file in for the original. Its boolean result drives onPostExecute: on true it shows
 * the new file, uploads it with the plate number and driver name, and hands the reply to
 * UploadResultCallback.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.graphics.Bitmap;
import android.os.AsyncTask;

import com.dorvonia.tizi.activity.FileParamMap;
import com.dorvonia.tizi.entity.User;
import com.dorvonia.tizi.net.XutilsHttp;
import com.dorvonia.tizi.util.ToastUtil;
import com.dorvonia.tizi.util.URL;
import com.lowagie.text.Image;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfStamper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class PdfSignTask extends AsyncTask<Void, Void, Boolean> {
    public final PdfXyqsActivity activity;

    public PdfSignTask(PdfXyqsActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        // An exception in any step returns false, so onPostExecute shows the failure toast and
        // starts no upload.
        try {
            // 1. 生成签名图片
            File signatureFile = File.createTempFile("sign", ".png");
            FileOutputStream output = new FileOutputStream(signatureFile);
            activity.signView.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, output);
            output.close();

            // 2. 插入签名到 PDF 文件
            String toPdfFilePath = activity.pdfFile.getAbsolutePath() + ".tmp";
            PdfReader reader = new PdfReader(activity.pdfFile.getAbsolutePath());
            FileOutputStream pdfOutput = null;
            try {
                // The stamped copy goes to a separate path because the reader still has the source
                // file open.
                pdfOutput = new FileOutputStream(toPdfFilePath);
                PdfStamper stamper = new PdfStamper(reader, pdfOutput);

                // 2-A. 设置要追加签名
                String SIGNATURE = signatureFile.getAbsolutePath();             // name of the image
                Image image = Image.getInstance(SIGNATURE);
                float width = 180;
                float height = 110;
                // The image is forced to 180 by 110 units, and the position below uses this scaled
                // height. For a last page 842 units tall, y is 842 - 110 - 30 = 702, so the image
                // spans 702 to 812, with its top 30 units below the page top and 50 units from the
                // left edge.
                image.scaleAbsolute(width, height);
                // 基于 PDF 文档的最后一页自动计算 x y 坐标
                image.setAbsolutePosition(50, reader.getPageSize(reader.getNumberOfPages()).getTop() - image.getScaledHeight() - 30);

                int pageNumber = reader.getNumberOfPages();                    // last page
                // 签名到某页之上
                // If the page were out of range, overContent would be null and addImage would throw.
                // The outer catch then reports false.
                PdfContentByte overContent = stamper.getOverContent(pageNumber);
                overContent.addImage(image);

                // Closing the stamper writes the finished PDF into pdfOutput, so it has to happen
                // before the streams are closed in the finally block.
                stamper.close();    // close PdfStamper

            } finally {
                // 关闭文件流
                // The source file is released here so it can be deleted below.
                reader.close();
                if (pdfOutput != null) pdfOutput.close();
            }

            // 3. 清除此次副产品
            signatureFile.delete();
            // The original is deleted before the rename so the .tmp file can take its name.
            activity.pdfFile.delete();
            new File(toPdfFilePath).renameTo(activity.pdfFile);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    @Override
    public void onPostExecute(Boolean success) {
        if (success) {
            activity.pdfView.fromFile(activity.pdfFile)
                    .load();

            //上传文件参数
            HashMap files = FileParamMap.toFileMap("file", activity.pdfFile);
            //上传文件之外的其他参数
            HashMap<String, String> args = new HashMap<>();
            args.put("vehicleNumber", User.getInstance().getPlateNumber());
            args.put("driverName", User.getInstance().getName());
            //上传文件
            XutilsHttp.getInstance().upLoadFile(
                    activity,
                    URL.getInstance().WL_XYQS,
                    args,
                    files,
                    new UploadResultCallback(activity)
            );

            // This toast follows the start of the upload, not its completion; UploadResultCallback
            // handles the upload reply.
            ToastUtil.show(activity, "保存成功");
        } else
        {
            ToastUtil.show(activity, "保存失败");
        }
    }
}
