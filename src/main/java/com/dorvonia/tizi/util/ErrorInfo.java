package com.dorvonia.tizi.util;

/**
 * Text for a route calculation error code.
 */
public class ErrorInfo {

    public static String getError(int errorCode) {
        return "路线计算失败，错误码：" + errorCode;
    }
}
