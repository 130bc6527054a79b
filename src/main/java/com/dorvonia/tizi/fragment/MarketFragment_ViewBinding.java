/*
 * Binds MarketFragment's nine view fields from the inflated layout. Each id is looked up under
 * source and cast to the field's declared type, and no listeners are attached here, since the
 * fragment wires its own clicks in initView. unbind() nulls the fields once and throws if it is
 * called again.
 */
package com.dorvonia.tizi.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.compat.ImageTextView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import butterknife.internal.Utils;

public class MarketFragment_ViewBinding implements Unbinder {
  public MarketFragment target;

  public MarketFragment_ViewBinding(MarketFragment target, View source) {
    this.target = target;

    // A missing id, or a view of another class, raises IllegalStateException with a message naming
    // the field from the description string.
    target.refreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.market_refresh_layout, "field 'refreshLayout'"), R.id.market_refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.steelAppointment = Utils.castView(Utils.findRequiredView(source, R.id.steel_appointment, "field 'steelAppointment'"), R.id.steel_appointment, "field 'steelAppointment'", ImageTextView.class);
    target.saleEnterYhq = Utils.castView(Utils.findRequiredView(source, R.id.sale_enter_yhq, "field 'saleEnterYhq'"), R.id.sale_enter_yhq, "field 'saleEnterYhq'", ImageTextView.class);
    target.saleEnterTeam = Utils.castView(Utils.findRequiredView(source, R.id.sale_enter_team, "field 'saleEnterTeam'"), R.id.sale_enter_team, "field 'saleEnterTeam'", ImageTextView.class);
    target.saleEnterAppoint = Utils.castView(Utils.findRequiredView(source, R.id.sale_enter_appoint, "field 'saleEnterAppoint'"), R.id.sale_enter_appoint, "field 'saleEnterAppoint'", ImageTextView.class);
    target.saleJj = Utils.castView(Utils.findRequiredView(source, R.id.sale_jj, "field 'saleJj'"), R.id.sale_jj, "field 'saleJj'", ImageTextView.class);
    target.lineUp = Utils.castView(Utils.findRequiredView(source, R.id.market_line_up, "field 'lineUp'"), R.id.market_line_up, "field 'lineUp'", ImageTextView.class);
    target.loadingOrder = Utils.castView(Utils.findRequiredView(source, R.id.market_loading_order, "field 'loadingOrder'"), R.id.market_loading_order, "field 'loadingOrder'", ImageTextView.class);
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.market_waybill_info_list, "field 'recyclerView'"), R.id.market_waybill_info_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MarketFragment target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, refreshLayout is null, which MarketFragment.onActivityResult checks before
    // starting a refresh.
    target.refreshLayout = null;
    target.steelAppointment = null;
    target.saleEnterYhq = null;
    target.saleEnterTeam = null;
    target.saleEnterAppoint = null;
    target.saleJj = null;
    target.lineUp = null;
    target.loadingOrder = null;
    target.recyclerView = null;
  }
}
