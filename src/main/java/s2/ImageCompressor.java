package s2;

import android.content.Context;

import java.io.File;

import top.zibin.luban.Luban;

/**
 * Prepares a Luban compression of one image: files under ignoreKb stay as they are, the result is
 * written into targetDir. The caller adds its listener and calls launch().
 */
public final class ImageCompressor {
    public static Luban.Builder compress(Context context, File file, int ignoreKb, String targetDir) {
        return Luban.with(context).load(file).ignoreBy(ignoreKb).setTargetDir(targetDir);
    }
}
