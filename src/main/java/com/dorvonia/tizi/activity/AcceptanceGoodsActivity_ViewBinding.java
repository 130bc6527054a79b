/*
 * Binds AcceptanceGoodsActivity's image, submit button and goods list by id, and routes submit
 * taps through a DebouncingOnClickListener to onViewClicked. unbind may run once; it nulls the
 * fields and removes that listener.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class AcceptanceGoodsActivity_ViewBinding implements Unbinder {
    public AcceptanceGoodsActivity target;
    /**
     * Kept only so unbind can detach the submit listener.
     */
    public View submitView;

    public AcceptanceGoodsActivity_ViewBinding(AcceptanceGoodsActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'");
        target.imageMain = Utils.castView(view, R.id.image_main, "field 'imageMain'",
                ImageView.class);
        // A missing id or a view of the wrong class throws here, so the layout must contain all
        // three ids with these types.
        view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'onViewClicked'");
        target.submit = Utils.castView(view, R.id.submit, "field 'submit'", TextView.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.acceptance_goods_list, "field 'acceptanceGoodsList'");
        target.acceptanceGoodsList = Utils.castView(view, R.id.acceptance_goods_list, "field 'acceptanceGoodsList'",
                RecyclerView.class);
    }

    @Override
    public void unbind() {
        AcceptanceGoodsActivity target = this.target;
        // A second call finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imageMain = null;
        target.submit = null;
        target.acceptanceGoodsList = null;

        submitView.setOnClickListener(null);
        submitView = null;
    }
}
