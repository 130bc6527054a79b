/*
 * Copies a packaged asset into a file of the given name under the app cache directory, replacing
 * any file already there. Any IOException is caught and dropped, so the caller gets no signal that
 * the copy failed.
 */
package ai.telnovan.android;

import android.content.Context;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class AssetCopier {

    public static void copyAsset(Context context, String input, String output) {
        try (InputStream inputStream = context.getAssets().open(input);
             BufferedInputStream bufferedInputStream = new BufferedInputStream(inputStream);
             OutputStream outputStream = new FileOutputStream(new File(context.getCacheDir(), output))) {
            // Reads in 1024-byte chunks and writes only bytesRead bytes from each, so a short last
            // chunk is written without padding.
            byte[] buffer = new byte[1024];
            int bytesRead;
            while ((bytesRead = bufferedInputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, bytesRead);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.getMessage();
        }
    }
}
