/*
 * Binds ShipOutActivity's annotated view fields to the views under the given layout root, and
 * clears them again on unbind. findRequiredView fails when an id is missing, and castView checks
 * the view's type. A layout that lacks or changes one of these views therefore fails at bind time,
 * not later in initView.
 */
package com.dorvonia.tizi.activity.shipout;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class ShipOutActivity_ViewBinding implements Unbinder {
  public ShipOutActivity target;

  public ShipOutActivity_ViewBinding(ShipOutActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    target.shipNameSpinner = Utils.castView(Utils.findRequiredView(source, R.id.ship_name_spinner, "field 'shipNameSpinner'"), R.id.ship_name_spinner, "field 'shipNameSpinner'", NiceSpinner.class);
  }

  @Override
  public void unbind() {
    ShipOutActivity target = this.target;
    // After the first unbind, target is null, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the binding no longer holds the activity even if a
    // later line fails.
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.rv = null;
    target.shipNameSpinner = null;
  }
}
