/*
 * Holds an app key. toString prints the key beside fixed values: null for channel and version, and
 * false for both flags.
 */
package n4;

import ai.telnovan.android.StringBuilderFactory;

/**
 * 上报信息封装类
 */
public class ReportInfo {
    public String appKey = null;

    public ReportInfo() {
    }

    @Override
    public String toString() {
        return StringBuilderFactory.create("StatSpecifyReportedInfo [appKey=").append(this.appKey).append(", installChannel=").append((String) null).append(", version=").append((String) null).append(", sendImmediately=").append(false).append(", isImportant=").append(false).append("]").toString();
    }
}
