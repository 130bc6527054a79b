/*
 * Sets a view's visibility by id and returns a new StringBuilder seeded with the label, for the
 * value to be appended.
 */
package com.dorvonia.tizi.adapter;

import android.view.View;

public final class ViewUtils {
    public static StringBuilder showLabel(BaseViewHolder holder, int id, int visibility, String label) {
        View view = holder.findView(id);
        view.setVisibility(visibility);
        return new StringBuilder().append(label);
    }
}
