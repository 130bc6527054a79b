/*
 * Binds the title view, header layout and RecyclerView of ChooseHangOnActivity by id from the
 * source view, and unbind nulls them again. No click listeners are set here, so unbind has none to
 * remove, and a second unbind throws IllegalStateException.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ChooseHangOnActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how a repeated unbind is detected.
     */
    public ChooseHangOnActivity target;

    public ChooseHangOnActivity_ViewBinding(ChooseHangOnActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source, and the string names the field in
        // the error.
        target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ChooseHangOnActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llHead = null;
        target.rv = null;
    }
}
