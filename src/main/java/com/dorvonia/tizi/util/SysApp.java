package com.dorvonia.tizi.util;

/**
 * Masks parts of personal data for display.
 */
public class SysApp {

    /** text with the characters from start (inclusive) to end (exclusive) replaced by '*'. */
    public static String replaceWithAsterisk(String text, int start, int end) {
        if (text == null) {
            return null;
        }
        int from = Math.max(0, Math.min(start, text.length()));
        int to = Math.max(from, Math.min(end, text.length()));
        StringBuilder sb = new StringBuilder(text);
        for (int i = from; i < to; i++) {
            sb.setCharAt(i, '*');
        }
        return sb.toString();
    }
}
