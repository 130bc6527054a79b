package com.dorvonia.tizi.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import butterknife.internal.Utils;

/**
 * Assigns the eight ItemViewHolder TextView fields from the source view, each found by id and cast
 * to TextView.
 */
public class PayHistoryAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public PayHistoryAdapter.ItemViewHolder target;

    public PayHistoryAdapter$ItemViewHolder_ViewBinding(PayHistoryAdapter.ItemViewHolder target, View source) {
        this.target = target;

        target.tvXfcp = Utils.castView(Utils.findRequiredView(source, R.id.tv_xfcp, "field 'tvXfcp'"), R.id.tv_xfcp, "field 'tvXfcp'", TextView.class);
        target.tvFkje = Utils.castView(Utils.findRequiredView(source, R.id.tv_fkje, "field 'tvFkje'"), R.id.tv_fkje, "field 'tvFkje'", TextView.class);
        target.tvYhje = Utils.castView(Utils.findRequiredView(source, R.id.tv_yhje, "field 'tvYhje'"), R.id.tv_yhje, "field 'tvYhje'", TextView.class);
        target.tvGpdj = Utils.castView(Utils.findRequiredView(source, R.id.tv_gpdj, "field 'tvGpdj'"), R.id.tv_gpdj, "field 'tvGpdj'", TextView.class);
        target.tvYhdj = Utils.castView(Utils.findRequiredView(source, R.id.tv_yhdj, "field 'tvYhdj'"), R.id.tv_yhdj, "field 'tvYhdj'", TextView.class);
        target.tvSfdj = Utils.castView(Utils.findRequiredView(source, R.id.tv_sfdj, "field 'tvSfdj'"), R.id.tv_sfdj, "field 'tvSfdj'", TextView.class);
        target.tvsiteName = Utils.castView(Utils.findRequiredView(source, R.id.tv_site_name, "field 'tvsiteName'"), R.id.tv_site_name, "field 'tvsiteName'", TextView.class);
        // tvStatus is bound like the others, so tv_status must also be a TextView in the item
        // layout.
        target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    }

    @Override
    public void unbind() {
        PayHistoryAdapter.ItemViewHolder target = this.target;
        // Only one unbind is allowed; a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The holder's fields are null afterwards and must not be read until bound again.
        target.tvXfcp = null;
        target.tvFkje = null;
        target.tvYhje = null;
        target.tvGpdj = null;
        target.tvYhdj = null;
        target.tvSfdj = null;
        target.tvsiteName = null;
        target.tvStatus = null;
    }
}
