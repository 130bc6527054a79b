/*
 * Layout that inflates empty_view, adds it as a child and exposes setters for its image and two
 * message texts.
 */
package com.dorvonia.tizi.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvonia.tizi.R;

public class EmptyView extends LinearLayout {
    private TextView no_message;
    private TextView no_message_center;
    private ImageView iv_no_message;
    private OnTextClickListener onClickListener;
    private OnTextClickListener tvBtnEmpOnClickListener;

    public interface OnTextClickListener {
        /**
         * 点击回调
         */
        void onClick();
    }

    public EmptyView(Context context) {

        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    @SuppressLint("InflateParams")
    private void init(Context context) {
        // The view is inflated without a parent, so the layout_ attributes on the layout's root
        // are dropped and the LinearLayout's default child params apply when it is added.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.empty_view, null);
        iv_no_message = view.findViewById(R.id.iv_no_message);
        no_message = view.findViewById(R.id.no_message);
        no_message_center = view.findViewById(R.id.no_message_center);
        addView(view);
    }

    //设置空页面图片
    public void setEmptyImageView(int name) {
        // The resource becomes the ImageView's background, not its image source.
        iv_no_message.setBackgroundResource(name);
    }

    //设置空页面中间显示文字
    public void setNoMessageCenterText(CharSequence msg) {
        no_message_center.setText(msg);
        // Setting text also makes the view visible, and nothing here hides it again.
        no_message_center.setVisibility(View.VISIBLE);
    }

    //设置空页面底部显示文字
    public void setNoMessageText(CharSequence msg) {
        no_message.setText(msg);
        no_message.setVisibility(View.VISIBLE);
    }
}
