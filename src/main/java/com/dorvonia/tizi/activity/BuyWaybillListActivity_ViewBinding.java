/*
 * Connects a BuyWaybillListActivity to its layout by looking up six required views by id, casting
 * each to its field's type and assigning it; unbind nulls those same fields. No listeners are set
 * here, so unbind only clears references. It throws if called again after target has been cleared.
 */
package com.dorvonia.tizi.activity;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BuyWaybillListActivity_ViewBinding implements Unbinder {
  public BuyWaybillListActivity target;

  public BuyWaybillListActivity_ViewBinding(BuyWaybillListActivity target, View source) {
    this.target = target;

    target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.waybill_title, "field 'title'"), R.id.waybill_title, "field 'title'", TextView.class);
    // The refresh container must be a TwinklingRefreshLayout in the layout, or castView throws
    // with the 'refreshLayout' description.
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    target.carListSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'carListSpinner'"), R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);
    target.searchBtn = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'searchBtn'"), R.id.search, "field 'searchBtn'", TextView.class);
  }

  @Override
  public void unbind() {
    BuyWaybillListActivity target = this.target;
    // target is nulled by the first unbind, so this check is what rejects a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMain = null;
    target.title = null;
    target.refreshLayout = null;
    target.rv = null;
    target.carListSpinner = null;
    target.searchBtn = null;
  }
}
