/*
 * Connects PurchaseAppointActivity's views to its fields and routes clicks on the seven @OnClick
 * ids to onViewClicked. Each clickable view is kept in a field so that unbind can detach its
 * listener. unbind nulls every bound field and clears target, so a second call throws.
 */
package com.dorvonia.tizi.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import butterknife.internal.Utils;

import com.dorvonia.tizi.R;
import com.dorvonia.tizi.view.EmptyView;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class PurchaseAppointActivity_ViewBinding implements Unbinder {
  public PurchaseAppointActivity target;

  /**
   * Views that carry a click listener. The first four are also bound to activity fields; the last
   * three only carry clicks.
   */
  public View storeRoomView;

  public View startClearView;

  public View endClearView;

  public View warehouseClearView;

  public View startTimeView;

  public View endTimeView;

  public View searchView;

  /**
   * Every lookup is required. A missing id fails in findRequiredView with a message naming the
   * field or method, and a wrong view type fails in castView, so the layout and the activity
   * fields must change together.
   */
  public PurchaseAppointActivity_ViewBinding(final PurchaseAppointActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id, so it is saved to its own field before the next lookup
    // overwrites it.
    View view;
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.unLoadWareHouse = Utils.castView(Utils.findRequiredView(source, R.id.unloading_warehouse, "field 'unLoadWareHouse'"), R.id.unloading_warehouse, "field 'unLoadWareHouse'", TextView.class);
    target.purchaseAppointmentList = Utils.castView(Utils.findRequiredView(source, R.id.purchase_appointment_list, "field 'purchaseAppointmentList'"), R.id.purchase_appointment_list, "field 'purchaseAppointmentList'", RecyclerView.class);
    target.llHead = Utils.castView(Utils.findRequiredView(source, R.id.ll_head, "field 'llHead'"), R.id.ll_head, "field 'llHead'", LinearLayout.class);
    target.titleAction = Utils.castView(Utils.findRequiredView(source, R.id.action, "field 'titleAction'"), R.id.action, "field 'titleAction'", TextView.class);
    target.mSwipeRefreshLayout = Utils.castView(Utils.findRequiredView(source, R.id.refreshLayout, "field 'mSwipeRefreshLayout'"), R.id.refreshLayout, "field 'mSwipeRefreshLayout'", TwinklingRefreshLayout.class);
    target.timePeriodDesc = Utils.castView(Utils.findRequiredView(source, R.id.time_period_desc, "field 'timePeriodDesc'"), R.id.time_period_desc, "field 'timePeriodDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_storeroom, "field 'rlStoreRoom' and method 'onViewClicked'");
    target.rlStoreRoom = Utils.castView(view, R.id.rl_storeroom, "field 'rlStoreRoom'", RelativeLayout.class);
    storeRoomView = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous debounced
    // click has been handled, so a quick double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlEmpty = Utils.castView(Utils.findRequiredView(source, R.id.rl_empty, "field 'rlEmpty'"), R.id.rl_empty, "field 'rlEmpty'", EmptyView.class);
    target.tvStartTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime'"), R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.castView(Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime'"), R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_stime_clear, "field 'ivStartClear' and method 'onViewClicked'");
    target.ivStartClear = Utils.castView(view, R.id.iv_stime_clear, "field 'ivStartClear'", ImageView.class);
    startClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_etime_clear, "field 'ivEndClear' and method 'onViewClicked'");
    target.ivEndClear = Utils.castView(view, R.id.iv_etime_clear, "field 'ivEndClear'", ImageView.class);
    endClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvStoreRoom = Utils.castView(Utils.findRequiredView(source, R.id.tv_storeroom, "field 'tvStoreRoom'"), R.id.tv_storeroom, "field 'tvStoreRoom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_warehouse_clear, "field 'ivWareClear' and method 'onViewClicked'");
    target.ivWareClear = Utils.castView(view, R.id.iv_warehouse_clear, "field 'ivWareClear'", ImageView.class);
    warehouseClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three ids have no field in the activity; only the click is wired, and onViewClicked
    // tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "method 'onViewClicked'");
    startTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_end_time, "method 'onViewClicked'");
    endTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.search, "method 'onViewClicked'");
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PurchaseAppointActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.unLoadWareHouse = null;
    target.purchaseAppointmentList = null;
    target.llHead = null;
    target.titleAction = null;
    target.mSwipeRefreshLayout = null;
    target.timePeriodDesc = null;
    target.rlStoreRoom = null;
    target.rlEmpty = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.ivStartClear = null;
    target.ivEndClear = null;
    target.tvStoreRoom = null;
    target.ivWareClear = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which capture
    // the activity through target.
    storeRoomView.setOnClickListener(null);
    storeRoomView = null;
    startClearView.setOnClickListener(null);
    startClearView = null;
    endClearView.setOnClickListener(null);
    endClearView = null;
    warehouseClearView.setOnClickListener(null);
    warehouseClearView = null;
    startTimeView.setOnClickListener(null);
    startTimeView = null;
    endTimeView.setOnClickListener(null);
    endTimeView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
