// Stand-in for Luban's OnCompressListener (library not served): told when a compression starts,
// the compressed file, or the error.
package top.zibin.luban;

import java.io.File;

public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
