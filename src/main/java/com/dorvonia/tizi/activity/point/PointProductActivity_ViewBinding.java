/*
 * Binds PointProductActivity's view fields by id, routes clicks on the order button and the
 * go-exchange view to onViewClicked, and undoes all of this on unbind. Lookups go through
 * findRequiredView, which throws when the id is missing, and castView, which checks the type. The
 * quoted names appear only in those error messages. Both click handlers are
 * DebouncingOnClickListener instances, which ignore repeat clicks that arrive before the listener
 * re-enables itself on the main thread. The two clickable views are kept in fields so that unbind
 * can detach their listeners.
 */
package com.dorvonia.tizi.activity.point;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

import butterknife.internal.Utils;

public class PointProductActivity_ViewBinding implements Unbinder {
  public PointProductActivity target;

  /**
   * Holds the order button only so that unbind can remove its listener.
   */
  public View btnOrderView;

  public View goExchangeView;

  public PointProductActivity_ViewBinding(final PointProductActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'tvAction'"), R.id.action, "field 'tvAction'", TextView.class);
    target.tvJf = Utils.castView(Utils.findRequiredView(source, R.id.tv_jf, "field 'tvJf'"), R.id.tv_jf, "field 'tvJf'", TextView.class);
    target.tvTotalJf = Utils.castView(Utils.findRequiredView(source, R.id.tv_total_jf, "field 'tvTotalJf'"), R.id.tv_total_jf, "field 'tvTotalJf'", TextView.class);
    target.tvPortName = Utils.castView(Utils.findRequiredView(source, R.id.tv_port_name, "field 'tvPortName'"), R.id.tv_port_name, "field 'tvPortName'", TextView.class);
    // One local serves each clickable view, which is needed both for the typed field and for
    // attaching the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_order, "field 'btnOrder' and method 'onViewClicked'");
    target.btnOrder = Utils.castView(view, R.id.btn_order, "field 'btnOrder'", Button.class);
    btnOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlBtm = Utils.castView(Utils.findRequiredView(source, R.id.rl_btm, "field 'rlBtm'"), R.id.rl_btm, "field 'rlBtm'", RelativeLayout.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.rv = Utils.castView(Utils.findRequiredView(source, R.id.point_product_rv, "field 'rv'"), R.id.point_product_rv, "field 'rv'", RecyclerView.class);
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    // tv_go_exchange has a method binding and no activity field, so goExchangeView is the only
    // reference to it.
    view = Utils.findRequiredView(source, R.id.tv_go_exchange, "method 'onViewClicked'");
    goExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PointProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind fails the null check above and throws.
    this.target = null;

    target.tvTitle = null;
    target.tvAction = null;
    target.tvJf = null;
    target.tvTotalJf = null;
    target.tvPortName = null;
    target.btnOrder = null;
    target.rlBtm = null;
    target.mSwipeRefreshLayout = null;
    target.rv = null;
    target.rlEmpty = null;

    // The listeners are removed and the view references dropped, so the binding holds no views and
    // sends no clicks after unbind.
    btnOrderView.setOnClickListener(null);
    btnOrderView = null;
    goExchangeView.setOnClickListener(null);
    goExchangeView = null;
  }
}
