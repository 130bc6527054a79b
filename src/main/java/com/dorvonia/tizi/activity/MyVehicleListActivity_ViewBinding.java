/*
 * Connects MyVehicleListActivity's four view fields to views found under a given root, and later
 * clears them. The constructor looks each id up as a required view and casts it to the field's
 * type. unbind may run only once: it nulls target, so a second call throws IllegalStateException.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class MyVehicleListActivity_ViewBinding implements Unbinder {
  public MyVehicleListActivity target;

  public MyVehicleListActivity_ViewBinding(MyVehicleListActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field if the id is missing or the view has
    // another type, so a layout without these views fails at bind time.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myVehicleList = Utils.castView(Utils.findRequiredView(source, R.id.my_vehicle_list, "field 'myVehicleList'"), R.id.my_vehicle_list, "field 'myVehicleList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
  }

  @Override
  public void unbind() {
    MyVehicleListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.myVehicleList = null;
    target.llHead = null;
    target.mSwipeRefreshLayout = null;
  }
}
