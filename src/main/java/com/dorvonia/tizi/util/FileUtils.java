package com.dorvonia.tizi.util;

import android.content.Context;

import com.dorvonia.tizi.util.watermarker.ImageUtil;
import com.dorvonia.tizi.util.watermarker.WaterMask;

import java.io.File;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Compresses photos before upload (into the app's cache), optionally after stamping a watermark.
 */
public class FileUtils {

    /** Images up to this size in KB are not compressed. */
    private static final int IGNORE_SIZE_KB = 100;

    /** Compresses file in the background; the listener gets the compressed file. */
    public static void compressImg(Context context, File file, OnCompressListener listener) {
        Luban.with(context)
                .load(file)
                .ignoreBy(IGNORE_SIZE_KB)
                .setTargetDir(targetDir(context))
                .setCompressListener(listener)
                .launch();
    }

    /**
     * Stamps the watermark the context supplies (when it is a WaterMaskListener) onto file, then
     * compresses it as compressImg does.
     */
    public static void compressImgSy(Context context, File file, OnCompressListener listener) {
        if (context instanceof WaterMask.WaterMaskListener) {
            WaterMask.WaterMaskParam param = ((WaterMask.WaterMaskListener) context).onDraw();
            WaterMask.draw(context, ImageUtil.getBitmap(file.getAbsolutePath()), file.getAbsolutePath(), param);
        }
        compressImg(context, file, listener);
    }

    /** The default watermark: the current time in the lower left corner. */
    public static WaterMask.WaterMaskParam createWaterMaskParam() {
        WaterMask.WaterMaskParam param = new WaterMask.WaterMaskParam();
        param.txt.add(DateFormatUtils.TimeMill2Date());
        param.location = WaterMask.DefWaterMaskParam.Location.left_bottom;
        param.itemCount = 30;
        return param;
    }

    private static String targetDir(Context context) {
        File dir = new File(context.getCacheDir(), "compress");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
