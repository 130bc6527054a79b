/*
 * Connects FgjjListActivity's title, refresh layout, list and three filter fields to the inflated
 * layout by id, and routes clicks on the search view to onViewClicked; unbind clears all of them
 * again.
 */
package com.dorvonia.tizi.activity.housingfund;

import butterknife.internal.Utils;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ClearEditText;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class FgjjListActivity_ViewBinding implements Unbinder {
  public FgjjListActivity target;

  public View searchView;

  public FgjjListActivity_ViewBinding(final FgjjListActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each castView checks the found view against the field's type and fails, citing the field
    // description, if the type does not match.
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.cyFgjjRv = Utils.castView(Utils.findRequiredView(source, R.id.recy_fgjj_list, "field 'cyFgjjRv'"), R.id.recy_fgjj_list, "field 'cyFgjjRv'", RecyclerView.class);
    target.edtStartAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_start_address, "field 'edtStartAddress'"), R.id.edt_start_address, "field 'edtStartAddress'", ClearEditText.class);
    target.edtEndAddress = Utils.castView(Utils.findRequiredView(source, R.id.edt_end_address, "field 'edtEndAddress'"), R.id.edt_end_address, "field 'edtEndAddress'", ClearEditText.class);
    target.edtGoodName = Utils.castView(Utils.findRequiredView(source, R.id.edt_good_name, "field 'edtGoodName'"), R.id.edt_good_name, "field 'edtGoodName'", ClearEditText.class);
    // The search view has no field on the activity; its reference is kept here so unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    // The debouncing listener filters rapid repeat taps before calling onViewClicked, which runs
    // loadList.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FgjjListActivity target = this.target;
    // Calling unbind twice throws. After the first call, target is null and every bound field on
    // the activity has been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mSwipeRefreshLayout = null;
    target.cyFgjjRv = null;
    target.edtStartAddress = null;
    target.edtEndAddress = null;
    target.edtGoodName = null;

    // Detaching the listener removes the view's reference to the activity.
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
