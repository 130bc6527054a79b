/*
 * Wires DetailCarOrderActivity to its layout. The constructor looks up each widget in source,
 * checks its class, and stores it in the activity's field. Clicks on order_num and btn_sure go to
 * the activity's single onViewClicked(View). unbind can be called once: it clears every field the
 * constructor set, then detaches the two listeners through the View references kept here.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.ObservableScrollView;

public class DetailCarOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. A second unbind sees null and throws.
   */
  public DetailCarOrderActivity target;

  /**
   * Raw references to the two clickable views, kept only so unbind can remove their listeners.
   */
  public View orderNumView;

  public View btnSureView;

  public DetailCarOrderActivity_ViewBinding(DetailCarOrderActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a widget of another class, fails here with the quoted field named in the
    // error. So the layout must keep every id below with the listed types.
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.order_num, "field 'orderNum' and method 'onViewClicked'");
    target.orderNum = Utils.castView(view, R.id.order_num, "field 'orderNum'", TextView.class);
    orderNumView = view;
    // The debounced listener ignores a click that arrives before the reset posted after an earlier
    // click has run, so a quick double tap on order_num calls onViewClicked once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.customerName = Utils.castView(Utils.findRequiredView(source, R.id.customer_name, "field 'customerName'"), R.id.customer_name, "field 'customerName'", TextView.class);
    target.orderAddress = Utils.castView(Utils.findRequiredView(source, R.id.order_address, "field 'orderAddress'"), R.id.order_address, "field 'orderAddress'", TextView.class);
    target.name = Utils.castView(Utils.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'", TextView.class);
    target.telephone = Utils.castView(Utils.findRequiredView(source, R.id.telephone, "field 'telephone'"), R.id.telephone, "field 'telephone'", TextView.class);
    target.date = Utils.castView(Utils.findRequiredView(source, R.id.date, "field 'date'"), R.id.date, "field 'date'", TextView.class);
    target.type = Utils.castView(Utils.findRequiredView(source, R.id.type, "field 'type'"), R.id.type, "field 'type'", TextView.class);
    target.oldType = Utils.castView(Utils.findRequiredView(source, R.id.old_type, "field 'oldType'"), R.id.old_type, "field 'oldType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btnSure' and method 'onViewClicked'");
    target.btnSure = Utils.castView(view, R.id.btn_sure, "field 'btnSure'", Button.class);
    btnSureView = view;
    // btn_sure shares the same handler. onViewClicked tells the two apart by the id of v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // recyclerView and scroll are bound as plain fields. The scroll-syncing listener is attached
    // later by the activity, not here.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.rv, "field 'recyclerView'"), R.id.rv, "field 'recyclerView'", RecyclerView.class);
    target.tvStatus = Utils.castView(Utils.findRequiredView(source, R.id.tv_status, "field 'tvStatus'"), R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.chehao = Utils.castView(Utils.findRequiredView(source, R.id.chehao, "field 'chehao'"), R.id.chehao, "field 'chehao'", TextView.class);
    target.sijiTelephone = Utils.castView(Utils.findRequiredView(source, R.id.siji_telephone, "field 'sijiTelephone'"), R.id.siji_telephone, "field 'sijiTelephone'", TextView.class);
    target.yunshudanwei = Utils.castView(Utils.findRequiredView(source, R.id.yunshudanwei, "field 'yunshudanwei'"), R.id.yunshudanwei, "field 'yunshudanwei'", TextView.class);
    // scroll must be the ObservableScrollView class, because the activity calls
    // setScrollViewListener on it.
    target.scroll = Utils.castView(Utils.findRequiredView(source, R.id.scroll, "field 'scroll'"), R.id.scroll, "field 'scroll'", ObservableScrollView.class);
  }

  @Override
  public void unbind() {
    DetailCarOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated call fail at once instead of nulling the fields
    // twice.
    this.target = null;

    target.tvTitle = null;
    target.llHead = null;
    target.orderNum = null;
    target.customerName = null;
    target.orderAddress = null;
    target.name = null;
    target.telephone = null;
    target.date = null;
    target.type = null;
    target.oldType = null;
    target.btnSure = null;
    target.recyclerView = null;
    target.tvStatus = null;
    target.chehao = null;
    target.sijiTelephone = null;
    target.yunshudanwei = null;
    target.scroll = null;

    // Listeners are removed after the fields are cleared. This releases the anonymous listeners,
    // which capture the activity.
    orderNumView.setOnClickListener(null);
    orderNumView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
  }
}
