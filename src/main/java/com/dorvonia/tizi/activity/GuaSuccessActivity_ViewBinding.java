/*
 * Binds GuaSuccessActivity's title, header and button, and routes button clicks to onViewClicked.
 * The button's view is looked up once and used both for the btn field and for the click listener.
 * btnView keeps it so unbind can remove that listener after clearing the fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

public class GuaSuccessActivity_ViewBinding implements Unbinder {
    public GuaSuccessActivity target;

    public View btnView;

    public GuaSuccessActivity_ViewBinding(final GuaSuccessActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        View view;
        // One lookup serves both bindings, so its description mentions both the field and the
        // method for the error message.
        view = Utils.findRequiredView(source, R.id.btn, "field 'btn' and method 'onViewClicked'");
        target.btn = Utils.castView(view, R.id.btn, "field 'btn'", Button.class);
        btnView = view;
        // Debounced, so a rapid second tap does not call finish again.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GuaSuccessActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llHead = null;
        target.btn = null;
        // Detaching the listener drops the anonymous instance that captures target, so it no
        // longer references the activity.
        btnView.setOnClickListener(null);
        btnView = null;

    }
}
