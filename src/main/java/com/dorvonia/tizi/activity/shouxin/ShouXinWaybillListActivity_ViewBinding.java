/*
 * Butter Knife binding for ShouXinWaybillListActivity: the constructor looks up eight views in
 * source by id, casts each to its field's type and stores it on the activity, and unbind nulls the
 * same fields.
 */
package com.dorvonia.tizi.activity.shouxin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.spinner.NiceSpinner;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class ShouXinWaybillListActivity_ViewBinding implements Unbinder {
  public ShouXinWaybillListActivity target;

  /**
   * Every view is required: a missing id or a view of another class makes the lookup throw with a
   * message naming the field, so the layout must contain all eight ids.
   */
  public ShouXinWaybillListActivity_ViewBinding(ShouXinWaybillListActivity target, View source) {
    this.target = target;

    target.imageMain = Utils.castView(Utils.findRequiredView(source, R.id.image_main, "field 'imageMain'"), R.id.image_main, "field 'imageMain'", ImageView.class);
    // The title field is bound to waybill_title, not tv_title as in the other screens' bindings.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.waybill_title, "field 'title'"), R.id.waybill_title, "field 'title'", TextView.class);
    target.rightHistory = Utils.castView(Utils.findRequiredView(source, R.id.right_history, "field 'rightHistory'"), R.id.right_history, "field 'rightHistory'", TextView.class);
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.rv_layout, "field 'refreshLayout'"), R.id.rv_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'", RecyclerView.class);
    // The car spinner must be the app's NiceSpinner class for this cast to succeed.
    target.carListSpinner = Utils.castView(Utils.findRequiredView(source, R.id.car_list, "field 'carListSpinner'"), R.id.car_list, "field 'carListSpinner'", NiceSpinner.class);
    target.searchBtn = Utils.castView(Utils.findRequiredView(source, R.id.search, "field 'searchBtn'"), R.id.search, "field 'searchBtn'", TextView.class);
    target.chooseCarLayout = Utils.castView(Utils.findRequiredView(source, R.id.choose_car_layout, "field 'chooseCarLayout'"), R.id.choose_car_layout, "field 'chooseCarLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShouXinWaybillListActivity target = this.target;
    // A second unbind throws, because the first one nulls target before clearing the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageMain = null;
    target.title = null;
    target.rightHistory = null;
    target.refreshLayout = null;
    target.rv = null;
    target.carListSpinner = null;
    target.searchBtn = null;
    target.chooseCarLayout = null;
  }
}
