/*
 * Appends the list's size to the given prefix builder and writes the result as a debug log line;
 * the caller's builder is changed in place.
 */
package com.dorvonia.tizi.activity;

import java.util.List;

import org.xutils.common.util.LogUtil;

public final class ListSizeLogger {
    public static void logListSize(List list, StringBuilder builder) {
        builder.append(list.size());
        LogUtil.d(builder.toString());
    }
}
