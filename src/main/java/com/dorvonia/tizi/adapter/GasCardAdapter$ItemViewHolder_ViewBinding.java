package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import butterknife.internal.Utils;

/**
 * Assigns each ItemViewHolder view field from the given source view, looked up by id and cast to
 * the field's type.
 */
public class GasCardAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public GasCardAdapter.ItemViewHolder target;

    public GasCardAdapter$ItemViewHolder_ViewBinding(GasCardAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
        target.balance = Utils.castView(Utils.findRequiredView(source, R.id.balance, "field 'balance'"), R.id.balance, "field 'balance'", TextView.class);
        target.detail = Utils.castView(Utils.findRequiredView(source, R.id.detail, "field 'detail'"), R.id.detail, "field 'detail'", TextView.class);
        target.bg = Utils.castView(Utils.findRequiredView(source, R.id.rl_bg, "field 'bg'"), R.id.rl_bg, "field 'bg'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        GasCardAdapter.ItemViewHolder target = this.target;
        // A binding can be cleared only once; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null until bound again.
        target.name = null;
        target.balance = null;
        target.detail = null;
        target.bg = null;
    }
}
