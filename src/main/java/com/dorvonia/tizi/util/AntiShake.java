package com.dorvonia.tizi.util;

import android.util.SparseArray;

/**
 * Drops repeated taps on the same view: a view id gets a new OneClick the first time and is then
 * checked against its own last accepted tap.
 */
public class AntiShake {

    private static final SparseArray<OneClick> CLICKS = new SparseArray<>();

    /** True when this tap on viewId came too soon after the last accepted one. */
    public static synchronized boolean check(int viewId) {
        OneClick oneClick = CLICKS.get(viewId);
        if (oneClick == null) {
            oneClick = new OneClick(String.valueOf(viewId));
            CLICKS.put(viewId, oneClick);
        }
        return oneClick.check();
    }
}
