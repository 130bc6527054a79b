/*
 * Assigns ApplyGoodsActivity2's title, header, waybill number, divider and image views by id,
 * throwing if any id is missing or of the wrong class. It installs no listeners, so unbind, which
 * may run once, only nulls those fields.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;

import butterknife.internal.Utils;

public class ApplyGoodsActivity2_ViewBinding implements Unbinder {
    public ApplyGoodsActivity2 target;

    public ApplyGoodsActivity2_ViewBinding(ApplyGoodsActivity2 target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
        target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'");
        target.llHead = Utils.castView(view, R.id.ll_head, "field 'llHead'",
                LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.bill_number, "field 'billNumber'");
        target.billNumber = Utils.castView(view, R.id.bill_number, "field 'billNumber'",
                TextView.class);
        view = Utils.findRequiredView(source, R.id.divider3, "field 'divider3'");
        // divider3 is declared as a plain View, so it is assigned without a cast.
        target.divider3 = view;
        view = Utils.findRequiredView(source, R.id.iv, "field 'iv'");
        target.iv = Utils.castView(view, R.id.iv, "field 'iv'", ImageView.class);
    }

    @Override
    public void unbind() {
        ApplyGoodsActivity2 target = this.target;
        // target is cleared first, so a second unbind throws instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.llHead = null;
        target.billNumber = null;
        target.divider3 = null;
        target.iv = null;
    }
}
