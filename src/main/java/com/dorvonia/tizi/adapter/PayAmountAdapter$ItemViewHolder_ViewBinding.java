package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import butterknife.internal.Utils;

/**
 * Fills the ten ItemViewHolder view fields from the source view, each looked up by its id and cast
 * to the field's type.
 */
public class PayAmountAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public PayAmountAdapter.ItemViewHolder target;

    public PayAmountAdapter$ItemViewHolder_ViewBinding(PayAmountAdapter.ItemViewHolder target, View source) {
        this.target = target;

        // Ids must exist in the item layout with matching widget types: TextViews, except
        // layoutPlateNum and ll_info, which are LinearLayouts.
        target.tvDescription = Utils.castView(Utils.findRequiredView(source, R.id.tv_description, "field 'tvDescription'"), R.id.tv_description, "field 'tvDescription'", TextView.class);
        target.tvJe = Utils.castView(Utils.findRequiredView(source, R.id.tv_je, "field 'tvJe'"), R.id.tv_je, "field 'tvJe'", TextView.class);
        target.tvDate = Utils.castView(Utils.findRequiredView(source, R.id.tv_date, "field 'tvDate'"), R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvAfterCharge = Utils.castView(Utils.findRequiredView(source, R.id.tv_after_charge, "field 'tvAfterCharge'"), R.id.tv_after_charge, "field 'tvAfterCharge'", TextView.class);
        target.tvPlateNum = Utils.castView(Utils.findRequiredView(source, R.id.amount_plate_number, "field 'tvPlateNum'"), R.id.amount_plate_number, "field 'tvPlateNum'", TextView.class);
        target.layoutPlateNum = Utils.castView(Utils.findRequiredView(source, R.id.amount_plate_number_layout, "field 'layoutPlateNum'"), R.id.amount_plate_number_layout, "field 'layoutPlateNum'", LinearLayout.class);
        target.businessNum = Utils.castView(Utils.findRequiredView(source, R.id.tv_business_num, "field 'businessNum'"), R.id.tv_business_num, "field 'businessNum'", TextView.class);
        target.ll_info = Utils.castView(Utils.findRequiredView(source, R.id.ll_info, "field 'll_info'"), R.id.ll_info, "field 'll_info'", LinearLayout.class);
        target.tvKk = Utils.castView(Utils.findRequiredView(source, R.id.tv_kk, "field 'tvKk'"), R.id.tv_kk, "field 'tvKk'", TextView.class);
        target.tvBt = Utils.castView(Utils.findRequiredView(source, R.id.tv_bt, "field 'tvBt'"), R.id.tv_bt, "field 'tvBt'", TextView.class);
    }

    @Override
    public void unbind() {
        PayAmountAdapter.ItemViewHolder target = this.target;
        // A binding can be cleared once; a second unbind throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is nulled, so the holder holds no views until bound
        // again.
        target.tvDescription = null;
        target.tvJe = null;
        target.tvDate = null;
        target.tvAfterCharge = null;
        target.tvPlateNum = null;
        target.layoutPlateNum = null;
        target.businessNum = null;
        target.ll_info = null;
        target.tvKk = null;
        target.tvBt = null;
    }
}
