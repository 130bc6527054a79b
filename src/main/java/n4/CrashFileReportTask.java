/*
 * Report task whose report step deletes the named file under the "mtajcrash" folder, resolved
 * against b_2.r, and then logs the deletion. Its cleanup step does nothing.
 */
package n4;

import com.tencent.stat.b_2;

import p4.FileUtil;

import java.io.File;

/**
 * JAVA的Crash上报任务，支持指定crash文件
 */
public final class CrashFileReportTask implements ReportTask {
    public final String fileName;

    public CrashFileReportTask(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final void onReport() {
        String path = FileUtil.getFilePath(b_2.r, "mtajcrash", this.fileName);
        File f = new File(path);
        f.delete();
        FileUtil.logger.debug("success deleteFile fname:" + path);
        b_2.n.c("java crash has been reported.");
    }

    @Override
    public final void onCleanup() {
    }
}
