package com.dorvonia.tizi.util;

/**
 * Static repeat-click guards over OneClick: each call counts as a click and answers whether it
 * came too soon after the last accepted one.
 */
public class OneClickUtil {

    private static final OneClick FAST_CLICK = new OneClick("isFastClick");
    private static final OneClick FAST_DOUBLE_CLICK = new OneClick("isFastDoubleClick");

    public static synchronized boolean isFastClick() {
        return FAST_CLICK.check();
    }

    public static synchronized boolean isFastDoubleClick() {
        return FAST_DOUBLE_CLICK.check();
    }
}
