package com.dorvonia.tizi.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;

/**
 * Makes the target of a camera photo.
 */
public class PictureSelectUtils {

    private static File takePictureFile;

    /**
     * A new place for a camera photo: from API 29 an entry in the media store, before that a file
     * in the pictures folder (kept for getTakePictureFile). null when none can be made.
     */
    public static Uri createImagePathUri(Context context) {
        String name = "IMG_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            return context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null || (!dir.exists() && !dir.mkdirs())) {
            return null;
        }
        takePictureFile = new File(dir, name);
        return Uri.fromFile(takePictureFile);
    }

    /** The file the last createImagePathUri made before API 29. */
    public static File getTakePictureFile() {
        return takePictureFile;
    }
}
