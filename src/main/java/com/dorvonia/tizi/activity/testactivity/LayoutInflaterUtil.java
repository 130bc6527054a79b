/*
 * Inflates layout xmlId with an inflater from contView's context; when isToRoot is true the view
 * is attached to home and home is returned.
 */
package com.dorvonia.tizi.activity.testactivity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * LayoutInflater 简化封装
 */
public final class LayoutInflaterUtil {
    /**
     * 转换XML
     */
    public static View inflate2(ViewGroup contView, int xmlId, ViewGroup home, boolean isToRoot) {
        return LayoutInflater.from(contView.getContext()).inflate(xmlId, home, isToRoot);
    }
}
