package com.dorvonia.tizi.adapter;

import android.widget.TextView;

/**
 * 此类是一个工具
 */
public final class ViewTextHelper {


    /**
     * 设置View的文本内容
     *
     * @param holder holder
     * @param viewId view id
     * @param desc   内容
     */
    public static StringBuilder setViewText(BaseViewHolder holder, int viewId, String desc) {
        // The view must be a TextView or a subclass, or the cast throws.
        TextView tv = holder.findView(viewId);
        tv.setText(desc);
        // The returned builder is new and empty. It does not hold the text that was set.
        return new StringBuilder();
    }

}
