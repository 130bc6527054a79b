/*
 * Connects BlackKouFeiListActivity's six view fields to an inflated layout by resource id, casting
 * each to its declared type, among them a TwinklingRefreshLayout and a NiceSpinner. A missing view
 * or a wrong type makes the constructor throw. No listeners are set, so unbind only has to null
 * the fields, and it may run only once.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class BlackKouFeiListActivity_ViewBinding implements Unbinder {
  public BlackKouFeiListActivity target;

  @UiThread
  public BlackKouFeiListActivity_ViewBinding(BlackKouFeiListActivity target, View source) {
    this.target = target;

    // Each description string appears only in the exception message when its id is absent.
    target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'title'"), R.id.tv_title, "field 'title'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    target.carListSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'carListSpinner'"), R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);
    target.searchBtn = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'searchBtn'"), R.id.search, "field 'searchBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BlackKouFeiListActivity target = this.target;
    // target doubles as the cleared flag: after the first unbind it is null, and a second call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be collected even while the activity object lives on.
    target.imageMain = null;
    target.title = null;
    target.refreshLayout = null;
    target.rv = null;
    target.carListSpinner = null;
    target.searchBtn = null;
  }
}
