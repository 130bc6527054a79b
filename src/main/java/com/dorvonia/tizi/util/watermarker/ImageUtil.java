package com.dorvonia.tizi.util.watermarker;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Loads images for the watermark.
 */
public class ImageUtil {

    /** The image at path as a bitmap that can be drawn on; null when it cannot be read. */
    public static Bitmap getBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inMutable = true;
        return BitmapFactory.decodeFile(path, options);
    }
}
