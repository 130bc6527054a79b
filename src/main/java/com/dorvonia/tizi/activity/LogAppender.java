package com.dorvonia.tizi.activity;

import org.xutils.common.util.LogUtil;

/**
 * Appends a message to a log line and writes it at debug level.
 */
public final class LogAppender {

    /**
     * 拼接日志消息并输出调试日志。
     */
    public static void appendLog(StringBuilder sb, String message) {
        // The caller's builder is changed in place, so reusing it repeats the earlier text in
        // later logs.
        sb.append(message);
        LogUtil.d(sb.toString());
    }
}
